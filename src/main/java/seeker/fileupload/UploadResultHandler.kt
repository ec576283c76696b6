/*
 * Interprets a result by mode, always through the presenter's view, which must be a
 * FileUploadActivity. Mode 0 takes a SeekerProfileResponse and copies its progress into
 * activity.counter, the value the click listener compares with 20. Mode 1 turns a Throwable into a
 * toast. Any other mode takes a ResumeResponse. On success it announces the uploaded file name and
 * opens MainActivity on "profile".
 */
package seeker.fileupload

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.ResumeResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity
import retrofit2.HttpException

class UploadResultHandler(private val presenter: FileUploadPresenter, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        if (mode == 0) {
            (param as SeekerProfileResponse).let { baseDataResponse ->
                if (baseDataResponse.success != null && baseDataResponse.success == 1
                    && baseDataResponse.data != null
                ) {
                    val seekerData = baseDataResponse.data!!
                    val activity = presenter.view as FileUploadActivity
                    if (seekerData.progress != null) {
                        activity.counter = seekerData.progress!!
                    }
                }
            }
        } else if (mode == 1) {
            (param as Throwable).let { throwable ->
                val message = if (throwable is HttpException) {
                    // For HttpException errors the text is parsed from the error body. Other errors use
                    // their message, or an empty string.
                    val errorBody = throwable.response()!!.errorBody()?.string()
                    ActionDispatcher.parseErrorMessage(errorBody!!)
                } else {
                    throwable.message ?: ""
                }
                val view = presenter.view as FileUploadActivity
                // "Unauthenticated" is the only message not shown. An empty message still produces
                // a toast.
                if (message != "Unauthenticated") {
                    Toast.makeText(view, message, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            (param as ResumeResponse?)?.let { baseDataResponse ->
                if (baseDataResponse.success != null && baseDataResponse.success == 1) {
                    Log.e("epk", baseDataResponse.success.toString())
                    // A success without data shows no toast and does not navigate.
                    if (baseDataResponse.data != null) {
                        val view = presenter.view as FileUploadActivity
                        Toast.makeText(
                            view,
                            baseDataResponse.data?.uploaded_file_name + " is successfully uploaded",
                            Toast.LENGTH_SHORT
                        ).show()

                        // The "profile" argument is passed to MainActivity.createIntent after the
                        // toast.
                        view.startActivity(MainActivity.createIntent(view, "profile"))
                    }
                }
            }
        }
    }
}

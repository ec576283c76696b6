/*
 * Handles the results of the generated-CV screen's requests, chosen by action. Action 0 takes the
 * PDF body, reads it into bytes, stores them on VelviRoActivity, loads the PDF view and shows the
 * save button. Action 2 takes the seeker profile and, when progress is at least 80, starts the
 * generateCV request, whose results come back here as actions 0 and 1. Action 1 and any other
 * action treat the value as a Throwable and show its message through handleError.
 */
package velviro

import android.util.Log
import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv.VelviRoActivity
import okhttp3.ResponseBody
import app.seeker.select.Function1Consumer as ConsumerAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.IOException
import app.seeker.job_detail.ActionDispatcher
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import retrofit2.HttpException
import io.reactivex.rxjava3.schedulers.Schedulers
import util.ViewInflater
class VelviRoCallback(
    private val presenter: VelviRoPresenter,
    private val action: Int
) : Function1<Any, Unit> {
    override fun invoke(response: Any) {
        when (action) {
            0 -> {
                val data = response as ResponseBody

                Log.d("cv_response", data.contentType().toString())
                val view = presenter.view
                // Reads the whole body and checks it against the declared content length
                val file_bytes = data.contentLength()
                // A ByteArray cannot hold more than Int.MAX_VALUE bytes, so larger declared
                // lengths are rejected before reading.
                if (file_bytes > Int.MAX_VALUE) {
                    throw IOException(ViewInflater.concat("Cannot buffer entire body for content length: ", file_bytes))
                }
                // The use block closes the source after reading, even if reading throws.
                val responseBytes: ByteArray = data.source().use {
                    it.readByteArray()
                }
                val length = responseBytes.size
                // A length of -1 means unknown, so the check is skipped. A declared 5000 with 4990
                // bytes read throws.
                if (file_bytes != -1L && file_bytes != length.toLong()) {
                    throw IOException("Content-Length ($file_bytes) and stream length ($length) disagree")
                }

                val binary_data = responseBytes
                (view as VelviRoActivity).let{
                    // Set before the save button is shown, so VelviRoClickListener finds these
                    // bytes.
                    it.pdfBytes = binary_data
                    val pdfView = it.binding.pdfView
                    // The PDF view may be absent from the binding. The bytes are still stored, and
                    // the save button is still shown.
                    if (pdfView != null) {
                        pdfView.fromBytes(binary_data).load()
                    }
                    it.binding.imageView1?.setVisibility(View.VISIBLE)
                }
            }
            1 -> {
                handleError(response as Throwable)
            }
            2 -> {
                val response_profile = response as SeekerProfileResponse
                // The profile must report success 1 with data. Otherwise nothing happens.
                if (response_profile.success != null && response_profile.success as Int == 1 && response_profile.data != null) {
                    val profile_data =  response_profile.data!!

                    (presenter.view as VelviRoActivity).let {
                        // A null uuid or null progress does nothing, with no message and no
                        // navigation.
                        if(profile_data.uuid!=null) {
                            if(profile_data.progress!=null) {
                                // For example, progress 80 starts CV generation, while 79 shows
                                // the toast and opens the profile tab of MainActivity.
                                if(profile_data.progress!! >= 80) {
                                    val d: VelviRoPresenter = it.presenter as VelviRoPresenter
                                    val uuid_in:String? = profile_data.uuid
                                    val langInput = it.type
                                    d.view as VelviRoView
                                    d.prefHelper.getString("PREF_TOKEN")
                                    // The first argument is fixed at "en". The activity's type is
                                    // the other language input, and the stored uuid identifies the
                                    // profile.
                                    val cvRequest = d.seekerApi.generateCV("en", langInput!!, uuid_in!!)
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(VelviRoRetryTask(d, 1))
                                    // Results come back into VelviRoCallback, with action 0 for the
                                    // bytes and action 1 for errors.
                                    val observer = ConsumerSingleObserver(
                                        ConsumerAction(3, VelviRoCallback(d, 0)),
                                        ConsumerAction(4, VelviRoCallback(d, 1))
                                    )
                                    cvRequest.subscribe(observer)
                                    // This replaces the stored observer, so onViewDestroyed
                                    // disposes the CV request rather than the profile request.
                                    d.subscription = observer
                                }
                                else{
                                    Toast.makeText(it,"Your profile progress needs to be greater than or equal 80%. Please  fill your account information to continue.",Toast.LENGTH_SHORT).show()
                                    it.startActivity(MainActivity.createIntent(it, "profile"))
                                }
                            }
                        }

                    }



                }
            }
            else ->  handleError(response as Throwable)

        }
    }
    /**
     * For HttpException errors the message is parsed from the error body, which must be non-null. Other
     * throwables use their message or "".
     */
    fun handleError(e: Throwable) {
        val error_message: String = if (e is HttpException) {
            val responseBody: ResponseBody? = e.response()!!.errorBody()
            val errorMessage: String = ActionDispatcher.parseErrorMessage(responseBody?.string()!!)
            errorMessage
        } else e.message ?: ""
        // The when has only an else branch, so every action shows the message through the
        // activity's showError. This requires the view to be non-null.
        presenter.view!!.let {
            when(action){
            else->{
                (it as VelviRoActivity).showError(error_message)
            }

            }

        }
    }
}

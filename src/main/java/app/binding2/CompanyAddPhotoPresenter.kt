/*
 * Uploads a company photo, with its name and description, to the employer API as a multipart
 * request, and then updates the add-photo screen with the result. createPhoto builds text parts
 * and an optional image part, shows the screen's progress dialog, and subscribes a
 * ConsumerSingleObserver. On success that observer clears the form and resets the preview; on
 * error it shows a toast. The observer is kept in disposable so that onViewDestroyed can dispose
 * it. The view is cast to CompanyAddPhotoActivity in every branch, so the presenter only works
 * with that view type.
 */
package app.binding2
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import android.util.Log
import android.widget.Toast
import app.core.ClickIdListener
import app.core.StringUtils
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.employer.photo.CompanyAddPhotoActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import com.bumptech.glide.Glide
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CompanyAddPhotoPresenter(
    companyView: CompanyPhotoView,
    spAppPrefHelper: AppPrefHelper
): BasePresenter<CompanyPhotoView>(companyView){

    val prefHelper: AppPrefHelper
    val employerApi: EmployerApi
    /**
     * Replaced on each createPhoto call, so onViewDestroyed disposes only the observer of the
     * latest upload.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    init {
        prefHelper = spAppPrefHelper
        employerApi = ApiFactory.employerApi
    }

    override fun onViewCreated(){}

    /**
     * Disposing stops callbacks from touching the activity after it is gone; nothing happens if no
     * upload was started.
     */
    override fun onViewDestroyed() {
       disposable?.let {
           DisposableHelper.dispose(it)
       }
    }

    /**
     * A null file sends the request with no image part.
     */
    fun createPhoto(name: String, description: String, file: File?){
        var requestFile: RequestBody? = null
        if (file != null) {
            requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        }

        // The token is read on every call and sent as "Bearer <token>".
        val token = prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val name = name.toRequestBody("text/plain".toMediaTypeOrNull())
        val description = description.toRequestBody("text/plain".toMediaTypeOrNull())

        var image: MultipartBody.Part? = null
        if (requestFile != null){
            // requestFile is non-null only when file was non-null, so file!! holds here; the
            // file's own name becomes the part's filename under the "image" field.
            image = MultipartBody.Part.createFormData("image", file!!.name, requestFile)
        }
        (view as CompanyAddPhotoActivity).progressDialog?.show()

        // The request runs on the io scheduler and its result is delivered on the main thread; the
        // doFinally action runs after either callback.
        val request = employerApi.createComPhoto(name!!, description!!, image, "Bearer $token")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(ClickIdListener(this, 27))
        // Only success == 1 resets the form; a null success or any other value only logs and
        // leaves the form as it was.
        val observer = ConsumerSingleObserver(Consumer {
                (it as StandardResponse?)?.let{ response ->
                    if (response.success != null){
                        Log.d("msis", "1")
                        if (response.success == 1) {
                            Log.d("msis", "2")
                            val activity = view as CompanyAddPhotoActivity
                            Toast.makeText(activity, "You successfully created company image.", Toast.LENGTH_SHORT).show()
                            activity.binding.nameEditText?.text?.clear()
                            activity.binding.descriptionEditText?.text?.clear()
                            // Clearing photoFile means the next upload sends no image unless a new
                            // one is picked.
                            activity.photoFile = null
                            // reset the preview to the default drawable
                            val imageRequest = Glide.with(activity).load(2131165273)
                            imageRequest.into(activity.binding.photoImageView!!)
                        }else{
                            Log.d("msis", "3")
                        }
                    }
                }
            },
            Consumer {
                val error = it as Throwable?
                if (error is HttpException) {
                    // For HTTP errors, the message is parsed from the error body;
                    // "Unauthenticated" is not shown as a toast.
                    val message: String = ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                    Log.d("ggwp", "one")
                    val activity = view as CompanyAddPhotoActivity
                    if (message != "Unauthenticated") {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // Other errors use the throwable's message, or an empty string when it has
                    // none.
                    val message = error!!.message ?: ""
                    Log.d("ggwp", "two")
                    Log.d("ggwp", error.toString())
                    val activity = view as CompanyAddPhotoActivity
                    if (message != "Unauthenticated") {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
        request.subscribe(observer)
        // Stored only after subscribe, replacing any earlier observer.
        disposable = observer
    }

}

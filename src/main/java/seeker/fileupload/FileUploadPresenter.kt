/*
 * Sends the chosen CV to the seeker API as a multipart part named "resume", with a bearer token
 * read from preferences. The request runs on the IO scheduler and delivers results on the main
 * thread. doFinally hides the loading dialog after both success and error. Success values go to
 * UploadResultHandler in mode 2, its ResumeResponse branch. The observer is kept in disposable so
 * that onViewDestroyed can cancel a pending upload.
 */
package seeker.fileupload
import com.tallebex.jobspaceapplication.base.loadingDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import android.util.Log
import app.postjob.MultiPurposeLambda
import app.prefs.AppPrefHelper
import app.seeker.companydetail.FunctionConsumer
import app.jobalert.ResultConsumer
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody


class FileUploadPresenter(uploadView: FileUploadView, val spAppPrefHelper: AppPrefHelper) : BasePresenter<FileUploadView>(uploadView) {

    val seekerApi: SeekerApi = ApiFactory.seekerApi
    /**
     * Holds only the latest upload's observer, so only that one is disposed when the view goes
     * away.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    // The names the upload screen reads these by.
    val pref: AppPrefHelper get() = spAppPrefHelper
    val apiService: SeekerApi get() = seekerApi

    override fun onViewCreated() {}
    override fun onViewDestroyed() {
        // Disposing stops callbacks from reaching an activity that has been destroyed.
        if (disposable != null) DisposableHelper.dispose(disposable!!)
    }

    fun uploadFile(cacheFile: File) {
        (view as FileUploadActivity).loadingDialog?.show()
        val mediaType = "*/*".toMediaTypeOrNull()
        val requestFileMock = cacheFile.asRequestBody(mediaType)
        // The server receives the local file name as the part's file name.
        val body = MultipartBody.Part.createFormData("resume", cacheFile.name, requestFileMock)

        val token = spAppPrefHelper.getString(PREF_TOKEN)
        Log.d("epk", "reach")
        // subscribeOn makes the network call run on an IO thread. observeOn makes the handlers run
        // on the main thread, which they need because they show toasts and start activities.
        val request = seekerApi.uploadCV("Bearer $token", body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 1))
        val observer = ConsumerSingleObserver(
            /* onSuccess = */ FunctionConsumer(27, UploadResultHandler(this, 2)),
            /* onError = */ ResultConsumer(28, MultiPurposeLambda.LOG_ERROR)
        )
        // The observer is stored after subscribing so that onViewDestroyed can dispose it.
        request.subscribe(observer)
        disposable = observer
    }

    companion object {
        private const val PREF_TOKEN = "PREF_TOKEN"
    }

}

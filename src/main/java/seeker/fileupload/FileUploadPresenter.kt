package seeker.fileupload

import android.util.Log
import app.postjob.MultiPurposeLambda
import app.prefs.AppPrefHelper
import app.seeker.companydetail.FunctionConsumer
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity
import java.io.File

class FileUploadPresenter(uploadView: FileUploadView, val spAppPrefHelper: AppPrefHelper) : BasePresenter<FileUploadView>(uploadView) {

    val seekerApi: SeekerApi = ApiFactory.seekerApi
    var disposable: pd.a_2? = null

    override fun onViewCreated() {}
    override fun onViewDestroyed() {
        // Only the most recent upload's observer is held, so only that one is disposed here.
        if (disposable != null) md.b_2.b(disposable!!)
    }

    fun uploadFile(cacheFile: File) {
        (view as FileUploadActivity).loadingDialog?.show()
        val mediaType = com.bumptech.glide.e_2.I("*/*")
        val requestFileMock = fe.h0_2(cacheFile, mediaType, 0)
        // The multipart form field is named "resume" and carries the file's own name.
        val body = f5.a_2.f("resume", cacheFile.name, requestFileMock)

        // The stored token is sent as a Bearer authorization header.
        val token = spAppPrefHelper.getString(PREF_TOKEN)
        Log.d("epk", "reach")
        val request = seekerApi.uploadCV("Bearer $token", body)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a(HideLoadingRunnable(this, 1))
        // Success goes to UploadResultHandler mode 2. Errors are only logged.
        val observer = pd.a_2(
            /* onSuccess = */ FunctionConsumer(27, UploadResultHandler(this, 2)),
            /* onError = */ FunctionConsumer(28, MultiPurposeLambda.LOG_ERROR)
        )
        request.c(observer)
        disposable = observer
    }

    companion object {
        private const val PREF_TOKEN = "PREF_TOKEN"
    }

}

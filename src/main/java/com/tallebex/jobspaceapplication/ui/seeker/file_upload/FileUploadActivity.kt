/*
 * Drives the seeker's file upload screen. On creation it applies the stored language preference as
 * the locale and attaches click listeners to three views. It then loads the signed-in seeker's
 * profile through FileUploadPresenter's apiService.seekerMe, using a bearer token built from the
 * stored "PREF_TOKEN". The result comes back on the main thread to UploadResultHandler instances,
 * and a finally action runs afterwards. A document picked through resultLauncher is delivered to
 * DocumentPickedCallback. copyUriToCache copies a content Uri into the cache directory so it
 * exists as a real File.
 */
package com.tallebex.jobspaceapplication.ui.seeker.file_upload
import com.tallebex.jobspaceapplication.base.loadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import app.binding.ActivityFileUploadBinding
import app.seeker.companydetail.FunctionConsumer
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.seeker.select.Function1Consumer as ConsumerWrapper
import app.result.ActivityResultParser
import seeker.fileupload.FileUploadClickListener
import seeker.fileupload.HideLoadingRunnable as FileUploadFinallyAction
import seeker.fileupload.DocumentPickedCallback
import androidx.activity.result.ActivityResult
import android.content.Context

import seeker.fileupload.FileUploadPresenter
import seeker.fileupload.FileUploadView
import seeker.fileupload.UploadResultHandler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

class FileUploadActivity : BaseActivity(), FileUploadView {

    private var session: AppPrefHelper? = null
    private var language: String = "my"
    val binding by lazy { ActivityFileUploadBinding.inflate(layoutInflater) }
    var cacheFile: File? = null
    var uploadType: Int = 0
    // The seeker's profile completion in percent; picking a CV needs at least 20.
    var counter: Int = 0

    fun hideLoading() {
        loadingDialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        session = AppPrefHelper.getInstance(this)
        // A null or empty preference gives "my", any casing of "en" gives "en", and any other
        // value gives "my".
        if (session?.getString("language") != null) {
            language = session?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        binding.imageView?.setOnClickListener(FileUploadClickListener(this, 0))
        binding.recyclerView?.setOnClickListener(FileUploadClickListener(this, 1))
        binding.rootLayout?.setOnClickListener(FileUploadClickListener(this, 2))

        // Show the loading dialog and load the signed-in seeker's profile
        val uploadPresenter = presenter as FileUploadPresenter
        (uploadPresenter.view as FileUploadActivity).loadingDialog?.show()
        // The stored token is prefixed with "Bearer " to form the Authorization-style value that
        // seekerMe takes.
        val token = "Bearer " + uploadPresenter.pref.getString("PREF_TOKEN")
        // The io scheduler runs the call because subscribeOn applies upstream regardless of its
        // position, and observeOn delivers the success, error and finally callbacks on the main
        // thread.
        val request = uploadPresenter.apiService.seekerMe(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(FileUploadFinallyAction(uploadPresenter, 0))
        // The first consumer receives the profile and the second receives the error.
        val observer = ConsumerSingleObserver(
            ConsumerWrapper(25, UploadResultHandler(uploadPresenter, 0)),
            ConsumerWrapper(26, UploadResultHandler(uploadPresenter, 1))
        )
        request.subscribe(observer)
        // Storing the observer, which is Disposable, lets the presenter cancel the request.
        uploadPresenter.disposable = observer
    }


    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FileUploadActivity::class.java)

        fun createIntent(context: Context): Intent = newIntent(context)

        /**
         * Writes the content behind contentUri to a File named name in context.cacheDir and
         * returns that File. An existing file with the same name is overwritten.
         */
        fun copyUriToCache(
            context: FileUploadActivity,
            contentUri: Uri,
            name: String,
        ): File {

            val contentresolver = context.contentResolver
            val mimeType: String? = contentresolver.getType(contentUri)
            val fileExtension: String? =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val fileToUpload: File = File(context.cacheDir, name)

            // If the file already exists, createNewFile returns false. FileOutputStream then
            // truncates it. An IOException thrown here is outside the try and reaches the caller.
            fileToUpload.createNewFile()
            try {
                FileOutputStream(fileToUpload).use { fileOutputStream: FileOutputStream ->
                    contentresolver.openInputStream(contentUri).use { inputStream: InputStream? ->
                        var readLength: Int
                        val buffer: ByteArray = ByteArray(8 * 1024)
                        if (inputStream != null) {
                            // Copies in 8 KiB chunks until read returns -1 at end of stream. A
                            // null stream from openInputStream leaves the file empty.
                            while (inputStream.read(buffer).also { readLength = it } > 0) {
                                fileOutputStream.write(buffer, 0, readLength)
                            }
                        }
                        fileOutputStream.flush()
                    }
                }

            }catch (e: java.lang.Exception)
            {
                // Copy errors are only printed. The File is still returned and may be empty or
                // partial.
                e.printStackTrace()
            }
            return fileToUpload
        }

    }


    override fun instantiatePresenter(): BasePresenter<*> = FileUploadPresenter(this, AppPrefHelper.getInstance(this))

    fun setLocale(language: String) {
        val resources: Resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * This is declared above resultLauncher because property initializers run in declaration
     * order. If it were declared below, resultLauncher would receive 0 instead of 1.
     */
    val requestCode: Int = 1

    /**
     * Registering in a property initializer happens at construction, before onCreate. The Activity
     * Result API requires registration before the activity reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultParser<Intent, ActivityResult>(requestCode), DocumentPickedCallback(this)
    )

}

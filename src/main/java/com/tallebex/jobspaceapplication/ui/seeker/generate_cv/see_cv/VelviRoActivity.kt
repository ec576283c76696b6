/*
 * Shows a generated CV and lets the seeker save it as a PDF and open it in another app. onCreate
 * requests the seeker's profile on an IO thread and delivers the outcome on the main thread to
 * VelviRoCallback instances. The observer is stored on the presenter so the presenter can dispose
 * of it. The first image's click writes pdfBytes to a random file under Downloads/zentador. It
 * then opens that file through a FileProvider URI.
 */
package com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import app.binding.PdfViewerBinding
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import app.seeker.select.Function1Consumer as ConsumerAction
import velviro.VelviRoCallback
import velviro.VelviRoPresenter

import velviro.VelviRoView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VelviRoActivity : BaseActivity(), VelviRoView {

    lateinit var pdfBytes: ByteArray
    val binding: PdfViewerBinding by lazy {
        PdfViewerBinding.inflate(layoutInflater)
    }
    /**
     * Matched in onRequestPermissionsResult, which expects the write result at index 0 and the
     * read result at index 1.
     */
    val requestCode = 101
    var type: String? = null
    lateinit var fileName: String

    companion object {
        /** type names the CV template the server lays the PDF out with. */
        fun createIntent(context: Context, type: String): Intent =
            Intent(context, VelviRoActivity::class.java).putExtra("type", type)
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return VelviRoPresenter(
            this,
            AppPrefHelper.getInstance(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        type = intent.getStringExtra("type")
        // Request the seeker's profile and keep the subscription on the presenter
        val presenter = presenter as VelviRoPresenter
        val token = "Bearer " + presenter.prefHelper.getString("PREF_TOKEN")
        val request = presenter.apiService.seekerMe(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { }
        // The first consumer of ConsumerSingleObserver receives the success value and the second
        // receives the error. Each consumer wraps a VelviRoCallback built with the presenter and a
        // different code.
        val observer = ConsumerSingleObserver(ConsumerAction(1, VelviRoCallback(presenter, 2)), ConsumerAction(2, VelviRoCallback(presenter, 1)))
        request.subscribe(observer)
        // The observer is also a Disposable, so keeping it on the presenter lets the pending
        // request be cancelled there.
        presenter.disposable = observer
        // pdfBytes is lateinit, so a click before it has been assigned throws
        // UninitializedPropertyAccessException.
        binding.imageView1?.setOnClickListener { saveFile(this.pdfBytes) }
        binding.imageView2?.setOnClickListener { }
    }

    fun saveFile(value: ByteArray) {
        val directoryPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val appDir: File = File(directoryPath, "zentador")
        // The return value is ignored; an existing directory leaves it unchanged.
        appDir.mkdirs()
        // "zentador" plus a random number from 0 to 100000 inclusive, e.g. "zentador4217.pdf". If
        // the name exists, createNewFile returns false and the stream overwrites the old file.
        fileName = "zentador" + (0..100000).random() + ".pdf"
        val file: File = File(appDir, fileName)
        try {
            file.createNewFile()

            // use closes the stream even when write throws. That IOException is caught below, and
            // the method returns before the viewer is launched.
            FileOutputStream(file).use { fileOutput ->
                fileOutput.write(value)
                fileOutput.flush()
            }
        } catch (e: IOException) {
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, "Successfully downloaded!", Toast.LENGTH_SHORT).show();
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared for the app and the file must lie under
        // one of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        var contentUri: Uri = FileProvider.getUriForFile(
            this@VelviRoActivity,
            "com.github.barteksc.pdfviewer.provider", file
        )
        intent.setDataAndType(contentUri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Assigning flags replaces the grant flag added just above. For that reason, the loop
        // below grants URI access explicitly to every package that can handle the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        val resInfoList: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Each activity that resolves the ACTION_VIEW intent for "application/pdf" gets read and
        // write access to this one content URI.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(
                packageName,
                contentUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        startActivity(intent);
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            this.requestCode -> if (grantResults.size > 0) {
                val permissionWrite = grantResults[0]
                val permissionRead = grantResults[1]
                // Both permissions must be granted; if either is denied, the screen shows a toast
                // and closes.
                if (permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted..", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Permission Denied..", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    fun showError(error: String) {
        // An "Unauthenticated" error opens the sign-in screen without finishing this one. Any
        // other message is only shown as a short toast.
        if (error == "Unauthenticated") {
            startActivity(SeekerSignInActivity.createScreenIntent(this))
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }
}

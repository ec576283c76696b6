/*
 * Runs the upload screen's buttons, with the constructor's mode choosing the action. Mode 0 closes
 * the screen. Mode 1 opens a document picker, but only after three checks pass: the network is up,
 * the profile progress in activity.counter is at least 20, and storage access is allowed. Any
 * other mode hands activity.cacheFile to the presenter for upload. The picker's result goes to
 * activity.resultLauncher, so cacheFile must be filled from that result before an upload tap can
 * do anything.
 */
package seeker.fileupload

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import app.postjob.MultiPurposeLambda
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity

class FileUploadClickListener(private val activity: FileUploadActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                // With no network this branch does nothing and shows no message.
                if (UiHelper.isNetworkAvailable(activity)) {
                    // Uploading a CV requires a sufficiently completed profile
                    if (activity.counter >= 20) {
                        // From API 33 (TIRAMISU) the READ_EXTERNAL_STORAGE check is skipped. Below
                        // it, the picker opens only if the permission is already granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            val intent = Intent().apply {
                                action = Intent.ACTION_GET_CONTENT
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "*/*"
                                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"))
                            }
                            activity.resultLauncher.launch(intent)
                        } else {
                            // This tap does not open the picker. activity.requestCode identifies
                            // this request when the permission result comes back to the activity.
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.requestCode)
                        }
                    } else {
                        UiHelper.showOkDialog(
                            UiHelper(11),
                            activity,
                            "Alert!",
                            "You must complete your profile first before you can upload your own CV.",
                            MultiPurposeLambda.IGNORE_STRING_1
                        )
                    }
                }
            }
            else -> {
                // The upload starts only once a file has been picked. Otherwise a toast asks for
                // one.
                if (activity.cacheFile != null) {
                    (activity.presenter as FileUploadPresenter).uploadFile(activity.cacheFile!!)
                } else {
                    Toast.makeText(activity, "Please select your CV", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

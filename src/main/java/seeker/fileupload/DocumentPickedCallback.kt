package seeker.fileupload

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity

/**
 * Receives the document the system picker returns: it is copied into the app's cache under its own
 * name, becomes the file the upload button sends, and its name is shown. A cancelled pick changes
 * nothing.
 */
class DocumentPickedCallback(private val activity: FileUploadActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        val name = displayName(uri) ?: uri.lastPathSegment ?: "resume"
        activity.cacheFile = FileUploadActivity.copyUriToCache(activity, uri, name)
        activity.binding.tvFileName.text = name
    }

    private fun displayName(uri: Uri): String? =
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}

/*
 * Handles the generated-CV screen's buttons. Action 0 closes the activity. Any other action saves
 * the PDF bytes that VelviRoCallback stored, through the activity's saveFile. Below API 33 it
 * first requires both external storage permissions, and if either is missing it requests them and
 * saves nothing on this tap. From API 33 on, it saves without checking.
 */
package velviro

import androidx.core.app.ActivityCompat
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv.VelviRoActivity

class VelviRoClickListener(
    private val activity: VelviRoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
            else -> {
                // Only SDK levels below 33 need both read and write storage permissions before
                // saving.
                if (Build.VERSION.SDK_INT < 33) {
                    val write = ActivityCompat.checkSelfPermission(
                        activity.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    val read = ActivityCompat.checkSelfPermission(
                        activity.applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )

                    if (write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED) {
                        Log.d("doc_permission_check", "1")
                        // VelviRoCallback sets pdfBytes before it makes the save button visible.
                        activity.saveFile(activity.pdfBytes!!)
                    } else {
                        Log.d("doc_permission_check", "2")
                        // Both permissions are requested with the activity's requestCode. This tap
                        // does not save the file.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            activity.requestCode
                        )

                        Log.d("req_state", "ggwp")
                    }
                } else {
                    Log.d("doc_permission_check", "3")
                    activity.saveFile(activity.pdfBytes!!)
                }
            }
        }
    }
}

/*
 * Handles the version check on the role-selection screen. Mode 0 reads the Android entry of an
 * AppVersionResponse. If the server version is newer than activity.currentVersion and force_update
 * is true, it shows an update dialog with UpdateDialogCallback. Any other mode treats the
 * parameter as a Throwable and toasts its message unless the message is "Unauthenticated".
 * UserTypePresenter creates a new handler for each response or error.
 */
package seeker.usertype

import android.widget.Toast
import app.belrinex.UiHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.AppVersionResponse
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import retrofit2.HttpException

class AppVersionHandler(private val view: UserTypePresenter, private val mode: Int) : (Any?) -> Unit {
    /**
     * Returns a negative, zero or positive value, like compareTo. Both strings are split on dots
     * and compared position by position. A missing position counts as 0, so "2.1" and "2.1.0" are
     * equal. The first position that differs decides the result: "2.3.1" vs "2.4" gives 3 vs 4,
     * which is negative.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            // Only a part's leading digits count: "5rc1" reads as 5. A part with no leading
            // digits, or a number too large for an Int, gives null and then 0.
            val p = x.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val q = y.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (p != q) return p.compareTo(q)
        }
        return 0
    }

    override fun invoke(param: Any?) {
        if (mode != 0) {
            val throwable = param as Throwable
            val message = if (throwable is HttpException) {
                val errorBody = throwable.response()!!.errorBody()?.string()
                // For HttpException errors the text comes from the error body. An "Unauthenticated" message
                // is suppressed below.
                ActionDispatcher.parseErrorMessage(errorBody!!)
            } else {
                throwable.message ?: ""
            }
            val activity = view.view as UserTypeActivity
            if (message != "Unauthenticated") {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            (param as AppVersionResponse).let { baseDataResponse ->
                if (baseDataResponse.status != null && baseDataResponse.android != null) {
                    val versionData = baseDataResponse.android!!
                    val activity = view.view as UserTypeActivity
                    if (versionData.version != null) {
                        // currentVersion must be set before the response arrives. Versions compare
                        // part by part as numbers, so "1.10" counts as newer than "1.9".
                        val currentVersion = activity.currentVersion!!
                        // A newer version marked as forced blocks the app with an update dialog
                        if (compareVersions(currentVersion, versionData.version.toString()) < 0
                            && versionData.force_update != null
                            && versionData.force_update == true
                        ) {
                            UiHelper.showOkDialog(
                                UiHelper(11),
                                activity,
                                "App Update",
                                "Please must be update the latest version..",
                                UpdateDialogCallback(activity, 0)
                            )
                        }
                    }
                }
            }
        }
    }
}

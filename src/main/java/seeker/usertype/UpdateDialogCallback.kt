package seeker.usertype

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity

/**
 * OK on the forced "App Update" dialog: opens this app's store page (the store app, else the web
 * page) and closes the role chooser, so the old version goes no further.
 */
class UpdateDialogCallback(private val activity: UserTypeActivity, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
        activity.finish()
    }
}

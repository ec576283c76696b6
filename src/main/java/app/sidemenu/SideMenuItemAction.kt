package app.sidemenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tallebex.jobspaceapplication.ui.side_menu.EmployerSideMenuFragment

/**
 * OK on the employer menu's "download the app" dialog: opens the store page of the app the row
 * needs, 0 Facebook, 1 Telegram, 2 Viber, 3 WhatsApp; the web store page when no store app handles
 * it.
 */
class SideMenuItemAction(
    private val fragment: EmployerSideMenuFragment,
    private val app: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val packageName = when (app) {
            0 -> "com.facebook.katana"
            1 -> "org.telegram.messenger"
            2 -> "com.viber.voip"
            else -> "com.whatsapp"
        }
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}

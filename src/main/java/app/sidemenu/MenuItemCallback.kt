package app.sidemenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tallebex.jobspaceapplication.ui.side_menu.SeekerSideMenuFragment

/**
 * OK on the seeker menu's "download the app" dialog: opens the store page of the missing app
 * (index 0 Facebook, 1 Telegram, 2 Viber, 3 WhatsApp), in the store app if there is one, else on
 * the web.
 */
class MenuItemCallback(private val fragment: SeekerSideMenuFragment, private val index: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val appPackage = when (index) {
            0 -> "com.facebook.katana"
            1 -> "org.telegram.messenger"
            2 -> "com.viber.voip"
            else -> "com.whatsapp"
        }
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage"))
            )
        }
    }
}

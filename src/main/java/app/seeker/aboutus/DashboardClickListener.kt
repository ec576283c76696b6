package app.seeker.aboutus

import android.view.View
import app.news.c
import app.news.n
import app.news.s
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

/**
 * type 0 works the drawer and any other value opens settings. The drawer branch needs
 * fragment.drawerLayout set, or `!!` throws.
 */
class DashboardClickListener(val fragment: AboutUsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // toggle the navigation drawer
                if (fragment.drawerLayout!!.n())
                    fragment.drawerLayout!!.c()
                else
                    fragment.drawerLayout!!.s()
            }
            else -> {
                fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            }
        }
    }
}

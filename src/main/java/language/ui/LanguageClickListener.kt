/*
 * Click listener for the languages screen. Mode 0 starts MainActivity with "profile", and any
 * other mode posts a sticky SelectDataEvent and opens SeekerAddLanguageActivity.
 */
package language.ui

import android.content.Intent
import android.view.View
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.language.SeekerLanguageActivity
import org.greenrobot.eventbus.EventBus
class LanguageClickListener(
    private val activity: SeekerLanguageActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.startActivity(
                    MainActivity.createIntent(activity, "profile")
                )
            }
            else -> {
                // A sticky post replaces any earlier sticky SelectDataEvent, so a subscriber
                // registering later gets this null one instead of stale data.
                EventBus.getDefault().postSticky(SelectDataEvent(null))
                val intent = Intent(activity, SeekerAddLanguageActivity::class.java)
                // selectedIndex!! throws until the language list has loaded; LanguageResultHandler
                // sets it to 1 when languages exist and 0 when none do.
                intent.putExtra("isNew", activity.selectedIndex!!)
                activity.startActivity(intent)
            }
        }
    }
}

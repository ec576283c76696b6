/*
 * Turns a click on the skills screen into navigation, and each listener's mode is fixed when it is
 * built.
 */
package valbevio

import android.content.Intent
import android.view.View
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_skill.SeekerAddSkillActivity
import com.tallebex.jobspaceapplication.ui.seeker.skill.ValbeVioActivity
import org.greenrobot.eventbus.EventBus
// mode 0 opens the profile screen, any other mode opens the add-skill screen
class SkillClickListener(private val activity: ValbeVioActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.startActivity(MainActivity.createIntent(activity, "profile"))
            else -> {
                // The sticky post carrying null stays on the bus, so a subscriber that registers
                // later, such as the screen started next, still receives it.
                EventBus.getDefault().postSticky(SelectDataEvent(null))
                // Set after a skill load: 1 when skills exist, 0 when the list is empty; if it is
                // still null the !! throws.
                val isNew = activity.selectedPosition!!
                val intent = Intent(activity, SeekerAddSkillActivity::class.java)
                intent.putExtra("isNew", isNew)
                activity.startActivity(intent)
            }
        }
    }
}

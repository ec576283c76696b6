/*
 * Copies a switch's checked state into the work-experience activity: mode 0 sets swCurrent and any
 * other mode sets swOnline, and each change is written to the debug log under that flag's name.
 */
package experience

import android.util.Log
import android.widget.CompoundButton
import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity

class WorkExpSwitchListener (val activity: SeekerWorkExperienceActivity, val mode: Int)
    :  CompoundButton.OnCheckedChangeListener {

    override fun  onCheckedChanged (button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                activity.swCurrent = isChecked
                Log.d("swCurrent", isChecked.toString())
            }
            else -> {
                activity.swOnline = isChecked
                Log.d("swOnline", isChecked.toString())
            }
        }
    }

}

/*
 * Copies a checkbox's checked state into one skill flag of the add-language activity, chosen by
 * type: 0 sets read, 1 sets write, and any other value sets speak.
 */
package addlanguage

import android.widget.CompoundButton
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity

class AddLanguageCheckListener(seekerAddLanguageActivity: SeekerAddLanguageActivity?, val type: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Throws a null pointer error at construction if no activity is passed.
     */
    val activity: SeekerAddLanguageActivity = seekerAddLanguageActivity!!
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                activity.read = isChecked
            }

            1 -> {
                activity.write = isChecked
            }

            else -> {
                activity.speak = isChecked

            }
        }
    }
}

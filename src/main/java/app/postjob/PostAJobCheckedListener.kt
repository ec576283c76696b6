/*
 * Applies check changes on the job posting screen to the shared PostAJobActivity, with the action
 * chosen by the which code. The codes show or hide the extra options, choose the notify type and
 * whether its email field shows, or set the post option.
 */
package app.postjob

import android.view.View
import android.widget.CompoundButton
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity

class PostAJobCheckedListener(
    val activity: PostAJobActivity,
    val which: Int
): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(box: CompoundButton, checked: Boolean) {
        when (which) {
            0 -> {
                // Codes 0 to 4 act only when their button becomes checked, so unchecking one of
                // these buttons changes nothing.
                if (checked) {
                    activity.binding().extraOptionsLayout?.visibility = View.VISIBLE
                }
            }
            1 -> {
                if (checked) {
                    activity.binding().extraOptionsLayout?.visibility = View.GONE
                }
            }
            2 -> {
                if (checked) {
                    activity.binding().extraOptionsLayout?.visibility = View.GONE
                }
            }
            3 -> {
                if (checked) {
                    activity.notifyType = 1
                    activity.binding().notifyEmailEditText?.visibility = View.GONE
                }
            }
            4 -> {
                if (checked) {
                    activity.notifyType = 2
                    activity.binding().notifyEmailEditText?.visibility = View.VISIBLE
                }
            }
            else -> {
                // Any other code sets postOption both ways: checked gives 1 and unchecked gives 4.
                activity.postOption = if (checked) 1 else 4
            }
        }
    }
}

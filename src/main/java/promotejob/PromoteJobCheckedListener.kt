package promotejob

import android.widget.CompoundButton
import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity

/** Records a box's state as the flag sent with the promotion: 1 checked, 0 not. */
class PromoteJobCheckedListener(private val activity: PromoteJobActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(box: CompoundButton, checked: Boolean) {
        val flag = if (checked) 1 else 0
        when (kind) {
            0 -> activity.isUrgent = flag
            1 -> activity.isHighlight = flag
            else -> activity.isTop = flag
        }
    }
}

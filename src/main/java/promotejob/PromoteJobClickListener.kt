package promotejob

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity

/**
 * 0 back, 1 promote with the checked options, 2 to 4 a tap on the urgent, highlight or top row
 * toggles its box (the box's own listener then records the choice).
 */
class PromoteJobClickListener(private val activity: PromoteJobActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = activity.getBinding()
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    (activity.presenter as PromoteJobPresenter).promoteJob(
                        activity.postUuid, activity.isUrgent, activity.isHighlight, activity.isTop
                    )
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> binding.cbUrgent?.toggle()
            3 -> binding.cbHighlight?.toggle()
            else -> binding.cbTop?.toggle()
        }
    }
}

/*
 * Handles the two buttons of the check screen: index 0 closes it, and any other index hands the
 * ticked items back and then closes it. Handing the items back needs a network connection. The
 * chosen list is posted as a sticky EventBus event, so a subscriber that registers after this
 * screen finishes still receives it.
 */
package app.checkdata

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper.Companion.isNetworkAvailable
import com.tallebex.jobspaceapplication.event.CheckDataEvent
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import org.greenrobot.eventbus.EventBus
class CheckClickListener(
    private val activity: CheckActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> activity.finish()
            else -> {
                if (isNetworkAvailable(activity)) {
                    // With a status other than these two strings nothing is posted, yet the screen
                    // still finishes below.
                    if (activity.status == "job_categories") {
                        EventBus.getDefault().postSticky(
                            CheckDataEvent("check_job_categories",null,
                                activity.checkedJobCategories)
                        )

                    } else if(activity.status == "industries") {
                        EventBus.getDefault().postSticky(
                            CheckDataEvent("industries", activity.checkedIndustries,
                                null)
                        )
                    }

                    activity.finish()
                } else {
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!", Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }
}

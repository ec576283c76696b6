/*
 * Routes taps on the employer's job overview screen by the index the listener was built with.
 * Index 0 goes back with no network check. Every other index first confirms a network connection,
 * then opens PostedJobListActivity for the activity's jobUuid together with a number chosen by the
 * index; when offline it shows a toast instead. Any index above 7 takes the last branch.
 */
package app.evroro

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper.Companion.isNetworkAvailable
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity

class EvroRoClickListener(
    private val activity: EvroRoActivity,
    private val index: Int
) : View.OnClickListener {

    // Index 0 goes back; every other index opens the posted job list with its own filter value.
    override fun onClick(view: View?) {
        when (index) {
            // onBackPressed lets the activity's own back handling run rather than finishing it
            // directly.
            0 -> activity.onBackPressed()
            // Index 1 passes null where the other branches pass a number.
            1 -> if (isNetworkAvailable(activity)) {
                // jobUuid is force-unwrapped, so a tap before it is set throws
                // NullPointerException instead of opening the list.
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        null
                    )
                )
            } else {
                // Offline, nothing is started and the overview stays open.
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            // Index to number used from here on: 2 gives 7, 3 gives 1, 4 gives 6, 5 gives 3, 6
            // gives 2, 7 gives 4, and any other index gives 5.
            2 -> if (isNetworkAvailable(activity)) {
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        7
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            3 -> if (isNetworkAvailable(activity)) {
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        1
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            4 -> if (isNetworkAvailable(activity)) {
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        6
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            5 -> if (isNetworkAvailable(activity)) {
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        3
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            // Only the number differs between these branches; the intent itself is built by
            // createPostedJobListIntent, not here.
            6 -> if (isNetworkAvailable(activity)) {
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        2
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            7 -> if (isNetworkAvailable(activity)) {
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        4
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
            else -> if (isNetworkAvailable(activity)) {
                // Reached for index 8 or more and for negative indexes, opening the list with 5.
                activity.startActivity(
                    PostedJobListActivity.createPostedJobListIntent(
                        activity,
                        activity.jobUuid!!,
                        5
                    )
                )
            } else {
                // Same offline toast as every other list branch, with a fixed English message.
                Toast.makeText(
                    activity,
                    "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}

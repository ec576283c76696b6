/*
 * Routes clicks from a PostedJobListFragment's views by the action code fixed at construction: 0
 * toggles the drawer, 1 opens the seeker settings screen, and any other value runs a search. The
 * search path reads the fragment's search text, empties the shared job list and adapter, rewinds
 * paging, and then asks the fragment's presenter for results, or shows a toast when offline.
 */
package app.employer.postedjob

import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import app.belrinex.UiHelper

// ===================== ClickHandler =====================

class ClickHandler(
    val owner: PostedJobListFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Drawer toggle
                val f = owner
                // drawerLayout must be set before an action-0 click arrives, or the !! throws.
                val isOpen = f.drawerLayout!!.isOpen
                if (isOpen) {
                    f.drawerLayout!!.close()
                } else {
                    f.drawerLayout!!.open()
                }
            }
            1 -> {
                // Settings intent
                val h = owner
                h.startActivity(SeekerSettingActivity.createScreenIntent(h.requireContext()))
            }
            else -> {
                // Search button click
                val fragment = owner
                fragment.searchQuery = fragment.searchEditText?.text.toString()
                Toast.makeText(fragment.requireContext(), fragment.searchQuery, Toast.LENGTH_SHORT).show()
                fragment.lastPageReached = false
                fragment.postedJobs?.clear()
                fragment.postedJobsAdapter?.setItems(fragment.postedJobs)
                fragment.postedJobsAdapter?.notifyDataSetChanged()
                // Offset and end-of-list flag are reset before the load so the request starts from
                // the first page and later paging is allowed to continue.
                fragment.pageOffset = 0
                fragment.lastPageReached = false
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    fragment.presenter.loadPostedJobs(10, fragment.pageOffset, fragment.appliedFilterId, fragment.searchQuery)
                } else {
                    Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/*
 * Handles clicks on the job list screen's buttons, choosing the behaviour from the action code
 * given at construction. Codes 0 to 3 toggle the drawer, open settings, reset the filters or show
 * the filter dialog, and any other code runs a keyword search. The reset and search paths share
 * one sequence. Each copies the search box text into the fragment's keyword, clears isEndOfList
 * and the loaded jobs, returns to page 1 and pushes the emptied list to the adapter before
 * requesting results. Because of this, the new first page starts from an empty screen.
 */
package app.jobsearch

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentTransaction
import app.filter.FilterDialogFragment
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class JobListClickListener(private val fragment: JobListFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        var transaction: FragmentTransaction? = null
        when (this.action) {
            // Toggles the drawer. It closes the drawer if the start-side drawer is open and opens
            // it otherwise. The fragment must have found drawerLayout in onViewCreated, or the !!
            // throws.
            0 -> {
                val drawerLayout = this.fragment.drawerLayout!!
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    val drawerLayout2 = this.fragment.drawerLayout!!
                    drawerLayout2.closeDrawer(GravityCompat.START)
                    return
                }
                val drawerLayout3 = this.fragment.drawerLayout!!
                drawerLayout3.openDrawer(GravityCompat.START)
                return
            }
            // Opens the seeker settings screen on top of the current activity.
            1 -> {
                val uiHelper = SeekerSettingActivity.Companion
                val context = this.fragment.requireContext()
                this.fragment.startActivity(uiHelper.createScreenIntent(context))
                return
            }
            // Clears all four filters but keeps the typed keyword. loadData then repeats the jobs
            // and page reset, and it sets categoryUuid back as the category when one was passed to
            // the fragment.
            2 -> {
                this.fragment.industry = null
                this.fragment.category = null
                this.fragment.location = null
                this.fragment.sortBy = null
                this.fragment.keyword = this.fragment.binding.etSearch.text.toString()
                this.fragment.isEndOfList = false
                this.fragment.jobs.clear()
                this.fragment.page = 1
                this.fragment.adapter?.setData(this.fragment.jobs)
                this.fragment.adapter?.notifyDataSetChanged()
                this.fragment.loadData()
                return
            }
            // transaction stays null if no fragment manager is found. In that case the dialog is
            // created but never shown.
            3 -> {
                val activity = this.fragment.requireActivity()
                if (activity != null) {
                    val fragmentManager = activity.supportFragmentManager
                    if (fragmentManager != null) {
                        transaction = fragmentManager.beginTransaction()
                    }
                }
                val filterDialogFragment = FilterDialogFragment()
                // The dialog gets an empty Bundle, so it starts with no preset filter values from
                // here.
                filterDialogFragment.setArguments(Bundle())
                if (transaction != null) {
                    filterDialogFragment.show(transaction, "add")
                    return
                }
                return
            }
            else -> {
                // Unlike the reset branch, this one keeps industry, category, location and sortBy,
                // so the search runs with whichever filters were last applied.
                this.fragment.keyword = this.fragment.binding.etSearch.text.toString()
                this.fragment.isEndOfList = false
                this.fragment.jobs.clear()
                this.fragment.page = 1
                this.fragment.adapter?.setData(this.fragment.jobs)
                this.fragment.adapter?.notifyDataSetChanged()
                val context2 = this.fragment.requireContext()
                if (UiHelper.isNetworkAvailable(context2)) {
                    val keyword = this.fragment.keyword
                    if (keyword != null) {
                        Toast.makeText(this.fragment.requireContext(), "search click", 0).show()
                        // The fragment's type is sent as 0 when none was set from the arguments.
                        this.fragment.presenter.searchJobs(keyword, this.fragment.industry, this.fragment.category, this.fragment.location, this.fragment.sortBy, this.fragment.page, this.fragment.type ?: 0)
                        return
                    }
                    return
                }
                // The list was already cleared above, so when offline the screen is left empty and
                // only this toast appears.
                Toast.makeText(this.fragment.requireContext(), "Please check your internet connection!", 0).show()
                return
            }
        }
    }
}

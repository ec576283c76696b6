/*
 * Handles taps on the applicant list's toolbar buttons, picking a branch by the action code the
 * fragment gives it. Code 0 toggles the drawer, 1 opens settings, and any other code runs a fresh
 * search: it empties the shown list, resets paging and reloads from offset 0.
 */
package app.applicant

import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import app.belrinex.UiHelper

class ApplicantListClickListener(val fragment: ApplicantListFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (fragment.drawerLayout!!.isOpen) {
                    fragment.drawerLayout!!.close()
                } else {
                    fragment.drawerLayout!!.open()
                }
            }
            1 -> fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            else -> {
                fragment.searchText = fragment.binding.searchInput?.text.toString()
                Toast.makeText(fragment.requireContext(), fragment.searchText, Toast.LENGTH_SHORT).show()
                fragment.searchPending = false
                val applicants = fragment.applicants
                applicants?.clear()
                val adapters = fragment.adapter
                adapters?.setItems(fragment.applicants)
                val adapter = fragment.adapter
                adapter?.notifyDataSetChanged()
                // Starting again from offset 0 makes the new search begin at its first result; the
                // fragment's scroll listener then adds 9 for each further page.
                fragment.pageNumber = 0
                fragment.searchPending = false
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    val searchText = fragment.searchText
                    val pageNumber = fragment.pageNumber
                    // 9 is the page size, the same step the fragment's scroll listener adds to
                    // pageNumber.
                    fragment.presenter.loadApplicants(searchText, 9, pageNumber)

                } else {
                    Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

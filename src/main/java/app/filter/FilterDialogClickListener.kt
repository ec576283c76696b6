/*
 * Turns clicks in the filter dialog into actions on its FilterDialogFragment, using an action code
 * fixed at construction. The chip-list cases swap the adapter between the fragment's short and
 * full lists, relabel the see-more text, flip the matching expanded flag and refresh the adapter.
 * The apply case posts the fragment's four selected uuids as a FilterEvent on the default EventBus
 * and closes the dialog, but only when a network is available.
 */
package app.filter

import android.view.View
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.event.FilterEvent
import org.greenrobot.eventbus.EventBus
// action 0 closes the dialog, 1-3 switch a chip list between its short and full form, anything else applies the filter
class FilterDialogClickListener(private val dialog: FilterDialogFragment,
                                private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The action code is fixed per listener instance, so each listener serves one button and
        // holds no state of its own.
        when(action) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                // A null flag fails the false test, so it takes the collapse branch, shows the
                // short list and ends at false.
                if (dialog.divisionExpanded == false) {
                    dialog.divisionAdapter?.setItems(dialog.divisionFullList)
                    dialog.binding.divisionSeeMore?.text = "see less"
                    dialog.divisionExpanded = true
                }  else {
                    dialog.divisionAdapter?.setItems(dialog.divisionShortList)
                    dialog.binding.divisionSeeMore?.text = "see more"
                    dialog.divisionExpanded = false
                }

                // notifyDataSetChanged makes the recycler rebind every row after the list is
                // swapped.
                dialog.divisionAdapter?.notifyDataSetChanged()
            }

            2 -> {
                if (dialog.jobCategoryExpanded == false) {
                    dialog.jobCategoryAdapter?.setItems(dialog.jobCategoryFullList)
                    dialog.binding.jobCategorySeeMore?.text = "see less"
                    dialog.jobCategoryExpanded = true
                }  else {
                    dialog.jobCategoryAdapter?.setItems(dialog.jobCategoryShortList)
                    dialog.binding.jobCategorySeeMore?.text = "see more"
                    dialog.jobCategoryExpanded = false
                }

                dialog.jobCategoryAdapter?.notifyDataSetChanged()
            }

            3 -> {
                if (dialog.jobTypeExpanded == false) {
                    dialog.jobTypeAdapter?.setItems(dialog.jobTypeFullList)
                    dialog.binding.jobTypeSeeMore?.text = "see less"
                    dialog.jobTypeExpanded = true
                }  else {
                    dialog.jobTypeAdapter?.setItems(dialog.jobTypeShortList)
                    dialog.binding.jobTypeSeeMore?.text = "see more"
                    dialog.jobTypeExpanded = false
                }

                dialog.jobTypeAdapter?.notifyDataSetChanged()
            }

            else -> {
                // Offline, the dialog stays open with its selections; uuids never tapped are
                // posted as null.
                if (UiHelper.isNetworkAvailable(dialog.requireContext())) {
                    EventBus.getDefault().post(FilterEvent(dialog.selectedJobTypeUuid,
                        dialog.selectedJobCategoryUuid, dialog.selectedDivisionUuid, dialog.selectedSortByUuid))

                    dialog.dismiss()
                } else {
                    UiHelper.showPoorConnectionToast(dialog.requireContext())
                }
            }
        }
    }
}

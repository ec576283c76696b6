/*
 * Relays checkbox changes to whichever owner and delegate the kind selects. Kinds 0 and 1 expect a
 * JobItemViewHolder whose delegate gets onCheckItem or onUnCheckItem for an industry or a job
 * category. Kinds 2 and 3 expect a MultiTypeViewHolder whose delegate adds or removes an offer or
 * a qualification. Any other kind drives the password section of SeekerChangePassActivity.
 */
package app.holder

import android.view.View
import android.widget.CompoundButton

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.CheckIndustryDelegate
import com.tallebex.jobspaceapplication.delegate.CheckJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.OfferCheckBoxListDelegate
import com.tallebex.jobspaceapplication.delegate.QualificationCheckBoxListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity

/**
 * owner is typed Any because its real type depends on kind; a mismatched pair fails at the cast
 * inside onCheckedChanged, so whoever creates the listener must pass a kind that fits the owner.
 */
class CheckedChangeListener(val owner : Any, val kind : Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(p_v: CompoundButton?, p_isChecked: Boolean) {

        when(kind){

            0 -> {
                // The holder's SingleItem is read at each change, so the item reported is the one
                // currently bound, not the one bound when the listener was made.
                val holder = (owner as JobItemViewHolder)
                val delegate = (holder.delegate as CheckIndustryDelegate)
                if (p_isChecked) {
                    delegate.onCheckItem(holder.SingleItem as IndustryDataVO)
                } else {
                    delegate.onUnCheckItem(holder.SingleItem as IndustryDataVO)
                }
            }

            1 -> {
                val holder = (owner as JobItemViewHolder)
                val delegate = (holder.delegate as CheckJobCategoryDelegate)
                if (p_isChecked) {
                    delegate.onCheckItem(holder.SingleItem as JobCategoryDataVO)
                } else {
                    delegate.onUnCheckItem(holder.SingleItem as JobCategoryDataVO)
                }
            }

            2 -> {
                // Checking calls add and unchecking calls remove with the same bound item, so the
                // delegate sees matching pairs as the box toggles.
                val holder = (owner as MultiTypeViewHolder)
                val delegate = (holder.delegate as OfferCheckBoxListDelegate)
                if (p_isChecked) {
                    delegate.add(holder.SingleItem as StandardDataVO)
                } else {
                    delegate.remove(holder.SingleItem as StandardDataVO)
                }
            }

            3 -> {
                val holder = (owner as MultiTypeViewHolder)
                val delegate = (holder.delegate as QualificationCheckBoxListDelegate)
                if (p_isChecked) {
                    delegate.add(holder.SingleItem as QualificationDataVO)
                } else {
                    delegate.remove(holder.SingleItem as QualificationDataVO)
                }
            }

            else -> {
                // Checked stores 1 in loginAttempts and shows rlPassword. Unchecked stores 0 and
                // hides it, so the flag and the visibility always change together.
                val activity = (owner as SeekerChangePassActivity)
                val params = if (p_isChecked) 1 else 0
                activity.loginAttempts = params
                if (params == 1) {
                    activity.binding.rlPassword?.visibility = View.VISIBLE
                } else {
                    activity.binding.rlPassword?.visibility = View.GONE
                }
            }
        }
    }
}

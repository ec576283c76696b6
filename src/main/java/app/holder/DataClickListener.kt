/*
 * Handles taps that need a piece of data captured when the listener is made, rather than read from
 * a holder. Kind 0 sends a JobDataVO to the JobListViewHolder delegate's onTapFav, and kind 1
 * sends a WishListDataVO to a WishListDelegate. Any other kind opens a date picker.
 */
package app.holder

import android.app.DatePickerDialog
import android.view.View

import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.WishListDataVO
import com.tallebex.jobspaceapplication.delegate.WishListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity

import java.util.Calendar

class DataClickListener(val kind : Int, val owner : Any, val data : Any) : View.OnClickListener {

    override fun onClick(p_v: View?) {

        when(kind){

            0 -> {
                val holder = (owner as JobListViewHolder)
                holder.delegate.onTapFav(data as JobDataVO)
            }

            1 -> {
                val holder = (owner as ItemViewHolder)
                val delegate: WishListDelegate = holder.delegate as WishListDelegate
                delegate.onTapFav(data as WishListDataVO)
            }

            else -> {
                val activity = (owner as SeekerProfileDetailActivity)
                val dateSetListener = data as DatePickerDialog.OnDateSetListener
                // The picker opens on the activity's calendar date, which must be set beforehand;
                // Calendar.MONTH is zero-based, which is also what DatePickerDialog takes, so no
                // adjustment is needed.
                DatePickerDialog(
                    activity,
                    dateSetListener,
                    activity.calendar!!.get(Calendar.YEAR),
                    activity.calendar!!.get(Calendar.MONTH),
                    activity.calendar!!.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }

    }
}

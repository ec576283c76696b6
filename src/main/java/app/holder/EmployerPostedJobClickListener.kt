/*
 * Sends taps on a posted-job row to EmployerPostedJobListDelegate with the holder's bound
 * EmployerPostedJobDataVO: kind 0 calls onTapEdit, kind 1 calls onTapStatus and any other kind
 * calls onTapPromote.
 */
package app.holder

import android.view.View

import com.tallebex.jobspaceapplication.data.vo.EmployerPostedJobDataVO
import com.tallebex.jobspaceapplication.delegate.EmployerPostedJobListDelegate

class EmployerPostedJobClickListener(val owner : JobItemViewHolder, val kind : Int) : View.OnClickListener {

    override fun onClick(p_v: View?) {

        when(kind){

            0 -> {
                val delegate : EmployerPostedJobListDelegate = owner.delegate as EmployerPostedJobListDelegate
                delegate.onTapEdit(owner.SingleItem as EmployerPostedJobDataVO)
            }

            1 -> {
                // Kinds other than 0 cast to a nullable delegate and skip the call when it is
                // null, while kind 0 needs a non-null delegate for its cast.
                val delegate : EmployerPostedJobListDelegate? = owner.delegate as EmployerPostedJobListDelegate?
                if (delegate != null) {
                    delegate.onTapStatus(owner.SingleItem as EmployerPostedJobDataVO)
                }
            }

            else -> {
                val delegate : EmployerPostedJobListDelegate? = owner.delegate as EmployerPostedJobListDelegate?
                if (delegate != null) {
                    delegate.onTapPromote(owner.SingleItem as EmployerPostedJobDataVO)
                }
            }
        }

    }
}

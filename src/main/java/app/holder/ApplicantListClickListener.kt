/*
 * Turns a tap on an applicant row into a call on the owning holder's ApplicantListDelegate: kind 0
 * calls onTapProfile, 1 calls onTapDownloadCV and any other value calls onTapViewCV. The delegate
 * and SingleItem are cast when the click happens, so the holder must already be bound to an
 * ApplicantDataVO.
 */
package app.holder

import android.view.View

import com.tallebex.jobspaceapplication.data.vo.ApplicantDataVO
import com.tallebex.jobspaceapplication.delegate.ApplicantListDelegate

class ApplicantListClickListener(val owner : JobItemViewHolder, val kind : Int) : View.OnClickListener {

    override fun onClick(p_v: View?) {

        when(kind){

            0 -> {
                val delegate: ApplicantListDelegate = owner.delegate as ApplicantListDelegate
                delegate.onTapProfile(owner.SingleItem as ApplicantDataVO)
            }

            1 -> {
                val delegate: ApplicantListDelegate = owner.delegate as ApplicantListDelegate
                delegate.onTapDownloadCV(owner.SingleItem as ApplicantDataVO)
            }

            else -> {
                val delegate: ApplicantListDelegate = owner.delegate as ApplicantListDelegate
                delegate.onTapViewCV(owner.SingleItem as ApplicantDataVO)
            }
        }
    }
}

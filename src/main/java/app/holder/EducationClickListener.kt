/*
 * Forwards the edit and delete taps of an education row to the holder's EducationListDelegate with
 * the bound EducationDataVO: kind 0 calls onEditEdu and any other kind calls onDeleteEdu. The item
 * is read from the holder at tap time.
 */
package app.holder

import android.view.View

import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.delegate.EducationListDelegate

class EducationClickListener(val owner : JobItemViewHolder, val kind : Int) : View.OnClickListener {

    override fun onClick(p_v: View?) {

        when(kind){

            0 -> {
                val delegate: EducationListDelegate = owner.delegate as EducationListDelegate
                delegate.onEditEdu(owner.SingleItem as EducationDataVO)
            }

            else -> {
                val delegate: EducationListDelegate = owner.delegate as EducationListDelegate
                delegate.onDeleteEdu(owner.SingleItem as EducationDataVO)
            }
        }

    }
}

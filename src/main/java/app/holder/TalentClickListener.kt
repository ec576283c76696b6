/*
 * Sends a tap on a talent row's button to the ItemViewHolder delegate, cast to TalentListDelegate.
 * Action 0 calls onTapSeeDetail and any other value calls onTapVelviRo, each with the item current
 * at tap time.
 */
package app.holder

import android.view.View
import com.tallebex.jobspaceapplication.data.vo.TalentDataVO
import com.tallebex.jobspaceapplication.delegate.TalentListDelegate

class TalentClickListener(private val owner: ItemViewHolder, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (owner.delegate as TalentListDelegate).onTapSeeDetail(
                owner.currentItem() as TalentDataVO
            )
            else -> (owner.delegate as TalentListDelegate).onTapVelviRo(owner.currentItem() as TalentDataVO)
        }
    }
}

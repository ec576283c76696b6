/*
 * Sends a click on to the owner's delegate, cast to ShowExperienceListDelegate: action 0 calls
 * onDeleteItem and any other value calls onEditItem, each with the owner's current item read at
 * click time.
 */
package app.holder

import android.view.View
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.delegate.ShowExperienceListDelegate

class ExperienceClickListener(
    private val owner: MultiTypeViewHolder,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (owner.delegate as ShowExperienceListDelegate).onDeleteItem(
                owner.currentItem() as GetExperienceDataVO
            )
            else -> (owner.delegate as ShowExperienceListDelegate).onEditItem(
                owner.currentItem() as GetExperienceDataVO
            )
        }
    }
}

/*
 * Turns a radio-group change into 1 for rBTrue or 0 for any other id, stores it in the shared ref
 * and reports it with the bound item's uuid, skipping items whose uuid is null.
 */
package app.holder

import android.widget.RadioGroup
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import kotlin.jvm.internal.Ref

class AnswerChangeListener(val answer : Ref.IntRef, val holder : AdditionalQuestionViewHolder) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(rGroup: RadioGroup?, checkedId: Int) {
        answer.element = if(checkedId == R.id.rBTrue) 1 else 0
        val data = holder.currentItem() as AdditionalQuestionDataVO
        data.uuid?.let { holder.delegate.onTapAnswer(it,answer.element) }
    }
}

/*
 * Shows an additional-question item as question text with a true/false radio group, disabling both
 * buttons for role "emp" and hiding optionalView when viewMode is 1. bind restores the checked
 * button from the item's answer before attaching an AnswerChangeListener, which reports taps
 * through delegate.
 */
package app.holder

import android.content.Context
import android.view.View
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import com.tallebex.jobspaceapplication.delegate.AdditionalQuestionListDelegate
import app.binding.CardItemBinding
import kotlin.jvm.internal.Ref
import base.RecyclerViewHolder

class AdditionalQuestionViewHolder(context: Context,
val binding: CardItemBinding,
val delegate: AdditionalQuestionListDelegate,
val userRole: String?,
val viewMode: Int?
) : RecyclerViewHolder<AdditionalQuestionDataVO>(binding.root) {
    override fun onClick(v: View) {

    }


    override fun bind(data: AdditionalQuestionDataVO) {
        item = data
        // Shared with the listener, which writes each new choice into it.
        val answer = Ref.IntRef()
        if((currentItem() as AdditionalQuestionDataVO).question!=null)
            binding.questionText?.text = (currentItem() as AdditionalQuestionDataVO).question
        else
            binding.questionText?.text = "---"

        // Removing the listener first keeps the programmatic checks below, which on a recycled
        // view may change the selection, from being reported to the delegate as taps.
        binding.answerGroup.setOnCheckedChangeListener(null)
        if ((currentItem() as AdditionalQuestionDataVO).answer == null) binding.answerGroup.clearCheck()
        (currentItem() as AdditionalQuestionDataVO).answer?.let {
            // Any non-null answer other than 1 checks the false button; a null answer clears the
            // checked state.
            if(it==1) {
                binding.trueButton.isChecked = true
            }
            else {
                binding.falseButton?.isChecked = true
            }
        }

        binding.answerGroup.setOnCheckedChangeListener (AnswerChangeListener(answer,this@AdditionalQuestionViewHolder))

        if(userRole == "emp")
        {
            binding.trueButton.isEnabled = false
            binding.falseButton.isEnabled = false
        }

        (if(viewMode == 1) View.GONE else View.VISIBLE)?.let{ binding.optionalView?.visibility = it }
    }
}

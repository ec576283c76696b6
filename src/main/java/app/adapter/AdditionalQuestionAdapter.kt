package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.holder.AdditionalQuestionViewHolder
import base.ListAdapter
import com.tallebex.jobspaceapplication.delegate.AdditionalQuestionListDelegate

/**
 * The additional questions of a job post, each with its yes / no answer. userRole "emp" shows the
 * answers read-only; viewMode 1 hides the line under them.
 */
class AdditionalQuestionAdapter(
    private val context: Context,
    private val mDelegate: AdditionalQuestionListDelegate,
    private val userRole: String?,
    private val viewMode: Int?,
) : ListAdapter(context) {

    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = CardItemBinding.inflateQuestion(LayoutInflater.from(parent.context), parent)
        return AdditionalQuestionViewHolder(context, binding, mDelegate, userRole, viewMode)
    }
}

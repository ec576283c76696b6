package app.additionalquestion

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AdditionalQuestionAdapter
import app.binding.CardListBinding
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO
import com.tallebex.jobspaceapplication.delegate.AdditionalQuestionListDelegate

/**
 * Shows an applicant's answers to a job post's additional questions, for the employer. The
 * applicant comes in the arguments under "data" (a Serializable ApplicantForPostedJobDataVO).
 */
class AdditionalQuestionDialog : DialogFragment(), AdditionalQuestionListDelegate {
    /**
     * Built on first access, which is in onCreateView.
     */
    val binding by lazy { ViewBindingFactory(this, 1).invoke() as CardListBinding }
    var adapter: AdditionalQuestionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background leaves only the card visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Role "emp" makes the answers read-only, and view mode 1 hides the answer hint.
        adapter = AdditionalQuestionAdapter(requireContext(), this, "emp", 1)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val applicant = arguments?.getSerializable("data") as ApplicantForPostedJobDataVO?
        applicant?.additional_questions?.let {
            adapter?.setItems(it)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The answers are the applicant's and cannot be changed here, so a tap changes nothing.
     */
    override fun onTapAnswer(uuid: String, answer: Int) {
    }
}

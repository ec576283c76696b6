/*
 * Shows a dialog that compares one applied job against other applicants, using only the arguments
 * bundle that newInstance builds. onCreateView returns the root of the lazily created binding.
 * onViewCreated then reads the "salary" flag and either fills the six count views or shows dashes.
 * Last, it makes the window background transparent and attaches a ClickHandler to the button.
 */
package app.salary

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CompareDialogBinding
import app.core2.ClickHandler
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.data.vo.ComparisonsDataVO

class SalaryFragment : DialogFragment() {
    /**
     * The binding is created on first access, in onCreateView. onViewCreated reuses the same
     * instance, so the views it fills are the ones shown.
     */
    val binding by lazy { ViewBindingFactory(this, 5).invoke() as CompareDialogBinding }
    /**
     * getBoolean returns false for a missing key, so only an explicit true selects the counts.
     */
    var salaryShown: Boolean? = false

    companion object {
        const val FLAG = 0

        /**
         * The compare dialog for one applied job: "salary" tells whether the server compared it, and
         * the six counts are how many applicants rank lower, the same or higher on salary and on
         * experience (0 when absent).
         */
        @JvmStatic
        fun newInstance(comparisons: ComparisonsDataVO): SalaryFragment {
            val fragment = SalaryFragment()
            val bundle = Bundle()
            bundle.putBoolean("salary", comparisons.salary == true)
            bundle.putInt("sal_lower", comparisons.salaries?.lower ?: 0)
            bundle.putInt("sal_same", comparisons.salaries?.same ?: 0)
            bundle.putInt("sal_higher", comparisons.salaries?.higher ?: 0)
            bundle.putInt("exp_lower", comparisons.experiences?.lower ?: 0)
            bundle.putInt("exp_same", comparisons.experiences?.same ?: 0)
            bundle.putInt("exp_higher", comparisons.experiences?.higher ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nothing is read here; the arguments are used in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null)
            salaryShown = arguments?.getBoolean("salary")

        // With salary data the counts are shown, otherwise dashes and the divider
        if (salaryShown == true) {

            Log.e("state", "1")
            if (arguments != null)
                // The counts were already defaulted to 0 by newInstance, so salaries of lower 3,
                // same null and higher 5 show 3, 0 and 5. The arguments check matters because the
                // safe call returns Int?, whose toString would print null.
                binding?.salaryLower?.setText(arguments?.getInt("sal_lower").toString())
            if (arguments != null)
                binding?.salarySame?.setText(arguments?.getInt("sal_same").toString())
            if (arguments != null)
                binding?.salaryHigher?.setText(arguments?.getInt("sal_higher").toString())
            if (arguments != null)
                binding?.expLower?.setText(arguments?.getInt("exp_lower").toString())
            if (arguments != null)
                binding?.expSame?.setText(arguments?.getInt("exp_same").toString())
            if (arguments != null)
                binding?.expHigher?.setText(arguments?.getInt("exp_higher").toString())
            binding?.divider?.visibility = View.GONE
        } else {
            Log.e("state", "2")
            if (arguments != null)
                // Dashes replace every count, even nonzero ones in the bundle, because only the
                // flag decides.
                binding?.salaryLower?.setText("-")
            if (arguments != null)
                binding?.salarySame?.setText("-")
            if (arguments != null)
                binding?.salaryHigher?.setText("-")
            if (arguments != null)
                binding?.expLower?.setText("-")
            if (arguments != null)
                binding?.expSame?.setText("-")
            if (arguments != null)
                binding?.expHigher?.setText("-")
            binding?.divider?.visibility = View.VISIBLE
        }
        // dialog is null when the fragment is not shown as a dialog, and then the window step is
        // skipped.
        if (dialog != null)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding?.button?.setOnClickListener(ClickHandler(this, 22))

    }
}

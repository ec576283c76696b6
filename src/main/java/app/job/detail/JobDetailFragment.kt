/*
 * Shows one job's details in a dialog built from its arguments bundle. The string keys are uuid,
 * job_title, company_name, address, posted_at, job_type and company_logo. Each key that is present
 * fills a binding view, while a missing key leaves that view as the layout defines it. The logo
 * URL is loaded into d with Glide. Buttons b and c get JobDetailClickListener kinds 0 and 1, and
 * kind 1 relies on uuid having been set here.
 */
package app.job.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.WishlistDialogBinding as FragmentJobDetailBinding
import com.bumptech.glide.Glide

class JobDetailFragment : DialogFragment() {

    /**
     * Inflated once per dialog instance and returned from onCreateView.
     */
    val binding by lazy { FragmentJobDetailBinding.inflate(layoutInflater) }

    var uuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.a
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the window background transparent so only the layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // uuid stays null when the argument is missing, and the removal event then carries null.
        if (arguments?.getString("uuid") != null) {
            uuid = arguments?.getString("uuid")!!
        }
        if (arguments?.getString("job_title") != null) {
            binding.h?.text = arguments?.getString("job_title")!!
        }
        if (arguments?.getString("company_name") != null) {
            binding.e?.text = arguments?.getString("company_name")!!
        }
        if (arguments?.getString("address") != null) {
            binding.g?.text = arguments?.getString("address")!!
        }
        if (arguments?.getString("posted_at") != null) {
            binding.f?.text = arguments?.getString("posted_at")!!
        }
        if (arguments?.getString("job_type") != null) {
            binding.i?.text = arguments?.getString("job_type")!!
        }
        // Without a company_logo argument, d keeps whatever the layout shows.
        if (arguments?.getString("company_logo") != null) {
            val requestManager = Glide.with(requireContext())
            val requestBuilder = requestManager.load(arguments?.getString("company_logo"))
            // The !! throws if the binding has no d.
            requestBuilder.into(binding.d!!)
        }

        // Kind 0 only dismisses; kind 1 posts the wishlist removal first.
        binding.b?.setOnClickListener(JobDetailClickListener(this, 0))
        binding.c?.setOnClickListener(JobDetailClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}

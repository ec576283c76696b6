/*
 * Dialog with "posted" and "promote" buttons shown after a status change; each button posts a
 * StatusEvent and closes the dialog through StatusClickListener.
 */
package status

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.JobPostedDialogBinding
import app.ui.binding.ViewBindingFactory

class StatusUpdateFragment : DialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding by lazy { (ViewBindingFactory(this,7).invoke()) as JobPostedDialogBinding }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // True only when the "status" argument is exactly "Updated"; a missing argument yields
        // "null", so the promote button stays visible.
        val status = (arguments?.getString("status").toString() == "Updated")
        if (status){
            binding.promoteButton?.visibility=View.GONE
        }


        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Index 0 maps to the posted event and index 1 to promote.
        binding.postedButton?.setOnClickListener(StatusClickListener(this,0))

        binding.promoteButton?.setOnClickListener(StatusClickListener(this,1))

    }



}

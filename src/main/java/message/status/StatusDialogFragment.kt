package message.status

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CardTextBinding

/**
 * A simple [Fragment] subclass.
 */
class StatusDialogFragment : DialogFragment() {

    /**
     * Inflated once, on first access, from the fragment's own inflater, so onCreateView and
     * onViewCreated work on the same view tree.
     */
    val binding : CardTextBinding by lazy {
        CardTextBinding.inflate(layoutInflater)
    }

    var status : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View=
        binding.cardView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textView?.text = arguments?.getString("message").toString()
        status = arguments?.getString("status").toString()


        // A transparent window background leaves only the card visible, without the default dialog
        // frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.button?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

    }
}

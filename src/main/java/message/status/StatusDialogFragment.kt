package message.status

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CardTextBinding
import app.core2.ClickHandler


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
        binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textView?.text = arguments?.getString("message").toString()
        status = arguments?.getString("status").toString()


        // A transparent window background leaves only the card visible, without the default dialog
        // frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.button?.setOnClickListener {
            // OK closes the dialog; after an edit or a delete it also opens the list that changed.
            ClickHandler(this, 24).onClick(it)
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /** The message is shown on the card; the status names what was done (e.g. "editEdu"). */
        @JvmStatic
        fun newInstance(message: String, status: String): StatusDialogFragment =
            StatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("status", status)
                }
            }

        @JvmStatic
        fun newStatusDialog(message: String, status: String): StatusDialogFragment = newInstance(message, status)
    }
}

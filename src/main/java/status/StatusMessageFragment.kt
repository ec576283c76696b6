/*
 * Dialog that shows a status message, passed in its arguments, over a transparent window
 * background.
 */
package status

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.JobPostedPermissionDialogBinding
import app.core2.ClickHandler
import app.ui.binding.ViewBindingFactory

class StatusMessageFragment : DialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    var status : String? = null
    /**
     * Created lazily on first access, so onCreateView and onViewCreated share one binding
     * instance.
     */
    private val binding by lazy { (ViewBindingFactory(this,6).invoke()) as JobPostedPermissionDialogBinding }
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
        // A missing argument becomes the text "null", because toString is called on a nullable
        // value.
        status = arguments?.getString("status").toString()
        binding.statusText?.text = status

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The OK button is wired to ClickHandler with this fragment and index 23.
        binding.okButton?.setOnClickListener(ClickHandler(this,23))

    }




}

/*
 * Shows the logout confirmation dialog and holds the state that its click listener and response
 * handler read and change: the preference helper, the user type passed in the arguments and the
 * language saved before logout. onViewCreated loads that state and binds the two buttons.
 * setApplicationLocale both saves a language and applies it.
 */
package app.logout2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardActionsBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BaseDialogFragment
import java.util.Locale

class LogoutFragment : BaseDialogFragment<LogoutPresenter>(),
    LogoutView {
    /**
     * Inflated lazily on first access, which happens in onCreateView, so the buttons exist by the
     * time onViewCreated binds them.
     */
    private val binding: CardActionsBinding by lazy { CardActionsBinding.inflate(layoutInflater) }
    var prefHelper: AppPrefHelper?=null
    var userType : Int? = null
    var language : String? = null

    companion object

    /**
     * Told true once the user is logged out, false when the dialog is cancelled.
     */
    var listener: ((Boolean) -> Unit)? = null

    override fun hideLoading() {
        progressDialog?.hide()
    }

    override fun instantiatePresenter(): LogoutPresenter {
        // The presenter calls back into this fragment through its view, which it casts to
        // LogoutFragment.
        return LogoutPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.cardView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        language = prefHelper?.getString("language")
        // Bundle.getInt returns 0 when the "user" key is missing, so userType is null only when
        // there are no arguments; 0 takes the local logout path.
        userType = arguments?.getInt("user")

        // A transparent window background leaves only the card visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Position 0 makes button1 cancel and position 1 makes button2 log out.
        binding.button1?.setOnClickListener(LogoutClickListener(this,0))
        binding.button2?.setOnClickListener(LogoutClickListener(this,1))
    }

    fun setApplicationLocale(language: String){
        // Stores the parameter, so the applied language is the one saved.
        prefHelper?.putString("language", language)
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        // Locale("en") or Locale("my") sets only the language; updateConfiguration then applies it
        // to the resources returned by this fragment.
        config.locale = Locale(language)
        resources.updateConfiguration(config,dm)
    }
}

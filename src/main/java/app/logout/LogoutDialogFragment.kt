/*
 * A dialog that asks the user to confirm switching to the employer or seeker side. create stores
 * the user type in the arguments. onViewCreated loads the preferences and the stored language,
 * reads that type, sets the message and attaches LogoutButtonListener kind 0 for cancel and kind 1
 * for confirm. setLanguage and onConfigurationChanged keep the chosen locale applied to the
 * activity's resources. hideLoading is called when the logout request finishes.
 */
package app.logout

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardDualButtonBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BaseDialogFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import java.util.Locale

class LogoutDialogFragment :
    BaseDialogFragment<LogoutPresenter>(), LogoutView {
    /**
     * This is null until onViewCreated runs; the button listeners and result handlers read it
     * through safe calls.
     */
    var prefHelper: AppPrefHelper? = null
    var userType: Int? = null
    var locale: Locale? = null
    val binding: CardDualButtonBinding by lazy { CardDualButtonBinding.inflate(layoutInflater) }
    /**
     * The default "my" is used only when no language is stored in the preferences.
     */
    var lang: String? = "my"

    override fun instantiatePresenter(): BasePresenter<*> {
        return LogoutPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    /**
     * An empty language returns at once, leaving the locale, the preferences and the resources
     * unchanged.
     */
    fun setLanguage(language: String) {
        if (language == "") {
            return
        }
        Log.d("current_lang_check", language)
        locale = Locale(language)
        prefHelper?.putString("language", language)
        locale?.let { Locale.setDefault(it) }
        val configuration = Configuration()
        // The chosen locale is kept in the locale field so that onConfigurationChanged can apply
        // it again.
        configuration.locale = locale
        requireActivity().baseContext.resources.updateConfiguration(
            configuration,
            requireActivity().baseContext.resources.displayMetrics
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If setLanguage has never run, locale is null and the new configuration passes through
        // unchanged.
        locale?.let {
            newConfig.locale = it
            Locale.setDefault(it)
            requireActivity().baseContext.resources.updateConfiguration(
                newConfig,
                requireActivity().baseContext.resources.displayMetrics
            )
        }

    }
    companion object {
        const val DEFAULT_ROLE = 0

        /**
         * startLogoutState is the "user" argument: 1 a seeker going to the employer side, 2 an
         * employer going to the seeker side.
         */
        fun create(startLogoutState: Int): LogoutDialogFragment {
            val fragment = LogoutDialogFragment()
            val bundle = Bundle()
            bundle.putInt("user", startLogoutState)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This is the same as create.
         */
        fun newInstance(startLogoutState: Int): LogoutDialogFragment = create(startLogoutState)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated lazily on first access with the fragment's layoutInflater, and
        // its cardView becomes the dialog's root view.
        return binding.cardView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        lang = prefHelper?.getString("language") ?: lang
        Log.e("current_lang", lang!!)
        // getInt returns 0 for a missing key, so any value other than 1 shows the seeker message.
        userType = arguments?.getInt("user")
        if (userType == 1) {
            binding.textView?.text = "Are you sure go to employer."
        } else {
            binding.textView?.text = "Are you sure go to seeker."

        }
        // A transparent window background leaves only the card view visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        binding.button1?.setOnClickListener(LogoutButtonListener(this,0))
        binding.button2?.setOnClickListener(LogoutButtonListener(this,1))
    }

    /**
     * Hides the progressDialog from the base class; the logout request's doFinally calls this.
     */
    fun hideLoading() {
        progressDialog?.hide()
    }

}

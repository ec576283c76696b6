/*
 * A dialog that asks for an email to finish a social sign-in. It reads the token from its
 * arguments and wires two buttons to EmailClickListener. Its presenter shows and hides its
 * progress dialog.
 */
package app.emailrequest

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardFormBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BaseDialogFragment

 class EmailRequestFragment :
	BaseDialogFragment<EmailRequestPresenter>(),
	EmailRequestView {

	var socialToken: String? = null
	var prefHelper: AppPrefHelper? = null
	/**
	 * The local part is 1 to 256 allowed characters, followed by @ and a domain label. After that
	 * come one or more dot-prefixed labels. EmailClickListener matches the whole field against
	 * this pattern.
	 */
	val emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
			"\\@" +
			"[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
			"(" +
			"\\." +
			"[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
			")+"


	/**
	 * Lazy, so onCreateView and the click listener read the same binding instance.
	 */
	val binding by lazy { CardFormBinding.inflate(layoutInflater) }

	override fun instantiatePresenter() = EmailRequestPresenter(this, AppPrefHelper.getInstance(requireContext()))

	fun hideLoading() { progressDialog?.hide()}

	override fun onConfigurationChanged(newConfig: Configuration) { super.onConfigurationChanged(newConfig) }

	override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return binding.cardView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// prefHelper is set only here, so it is null until the view is created. The profile
		// callback reaches it through a safe call.
		prefHelper = AppPrefHelper.getInstance(requireContext())
		prefHelper?.getString("language")
		socialToken = arguments?.getString("social_token")
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Kind 0 is the close button and kind 1 is submit. These match the branches in
		// EmailClickListener.onClick.
		binding.button1?.setOnClickListener(EmailClickListener(0, this))
		binding.button2?.setOnClickListener(EmailClickListener(1, this))
		
	}
}

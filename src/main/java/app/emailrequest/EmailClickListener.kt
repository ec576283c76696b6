/*
 * Handles the two buttons of the email dialog. Kind 0 closes it. Any other kind first checks the
 * network. It then matches the typed email against the fragment's pattern. Only then does it ask
 * the presenter to sign in with the stored social token and that email.
 */
package app.emailrequest

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import util.LocaleUtils
class EmailClickListener(val kind: Int,val fragment: EmailRequestFragment):View.OnClickListener {


	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				fragment.dismiss()
			}
			else -> {
				 var proceed = true
				
				if (UiHelper.isNetworkAvailable(fragment.requireContext())){
				val logger = fragment.binding.editText
				// An empty field gets "Enter your email" and a non-matching one gets the
				// invalid-email error. Either case sets proceed to false, so no request is sent.
				if (LocaleUtils.isNotEmpty(logger?.text)) {
					if ((logger?.text!!.length > 0) && !Regex(fragment.emailPattern).matches(logger?.text!!)) {
						logger?.error = "Enter a valid email"
						logger?.requestFocus()
						proceed = false
					}
				} else {
					logger?.error = "Enter your email"
					logger?.requestFocus()
					proceed = false
				}
	
				// socialToken is asserted non-null here.
				if(proceed) fragment.presenter.presentEmail(fragment.socialToken!!,logger?.text.toString())}
				else{
					Toast.makeText(fragment.context, "Please check your internet connection!",Toast.LENGTH_SHORT).show()
				}
				
			}
		}
	}
}

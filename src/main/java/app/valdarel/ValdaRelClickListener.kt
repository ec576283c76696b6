/*
 * Handles clicks on the ValdaRel sign-in screen, with the action picked by the position given at
 * construction. Position 0 opens employer sign-up, 1 checks the inputs and signs in, 2 opens
 * password recovery, and any other position toggles whether the password is shown. Sign-in needs a
 * network connection and passes the email and password text to ValdaRelPresenter, whose response
 * handler takes over from there. Input problems are reported as errors on the input views, and
 * only the first problem found is shown.
 */
package app.valdarel

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.employer.signup.EmployerSignUpActivity
import com.tallebex.jobspaceapplication.ui.seeker.forget_password.ForgetPasswordActivity

class ValdaRelClickListener(
    private val activity: ValdaRelActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                activity.startActivity(EmployerSignUpActivity.createScreenIntent(activity))
            }
            1 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    var cancel = false
                    // The branches are checked in order and only the first failing one runs, so an
                    // empty email hides any password error until the email is filled in.
                    when {
                        "${activity.binding.emailInput?.text}".isEmpty() -> {
                            activity.binding.emailInput?.error = "Enter your username"
                            activity.binding.emailInput?.requestFocus()
                            cancel = true
                        }
                        "${activity.binding.passwordInput?.text}".isEmpty() -> {
                            activity.binding.passwordInput?.error = "Enter Password"
                            activity.binding.passwordInput?.requestFocus()
                            cancel = true
                        }
                        "${activity.binding.passwordInput?.text}".length<8 -> {
                            activity.binding.passwordInput?.error = "The password must be at least 8 characters."
                            activity.binding.passwordInput?.requestFocus()
                            cancel = true
                        }
                    }
                    // Reached only when every check passed; the cast assumes the activity's
                    // presenter is a ValdaRelPresenter.
                    if (!cancel) {
                        (activity.presenter as ValdaRelPresenter).valdaRel(
                            "${activity.binding.emailInput?.text}",
                            "${activity.binding.passwordInput?.text}"
                        )
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> {
                activity.startActivity(ForgetPasswordActivity.createScreenIntent(activity))

            }
            else -> {
                // Compares with the shared PasswordTransformationMethod instance: a masked field
                // is unmasked, and any other state is masked again.
                if (activity.binding.passwordInput?.transformationMethod!! == PasswordTransformationMethod.getInstance()) {
                    // The icon changes together with the transformation method, so the two stay in
                    // step on every tap.
                    activity.binding.passwordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_off_24)

                    //Show Password
                    activity.binding.passwordInput?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.passwordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_24)

                    //Hide Password
                    activity.binding.passwordInput?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }

            }
        }

    }
}

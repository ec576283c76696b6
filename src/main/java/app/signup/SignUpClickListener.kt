/*
 * Handles the seeker sign-up screen's clicks, with kind choosing the action. Kind 0 opens the
 * sign-in screen, 1 validates the form and sends the sign-up request, 2 toggles the password
 * field's visibility, and any other kind toggles the confirm-password field. The submit path
 * checks the network first, then runs the field checks in a fixed order. If they pass, it builds a
 * SignUpRequest and subscribes through the presenter's seekerApi with SignUpResultLambda kinds 0
 * and 1. The progress dialog is shown before the call and dismissed in doFinally, whether the call
 * succeeds or fails.
 */
package app.signup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.belrinex.UiHelper

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.SignUpRequest
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpActivity
class SignUpClickListener(
    val activity: SeekerSignUpActivity,
    val kind: Int
) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                activity.startActivity(SeekerSignInActivity.createScreenIntent(activity))
            }
            1 -> {
                // Without a network only a toast appears, and no field is checked.
                if (UiHelper.isNetworkAvailable(activity)) {
                    // The when stops at the first failing check: it sets that field's error,
                    // focuses the field and yields false, so each click flags at most one field.
                    // For example, an empty user name together with a 5-digit phone flags only the
                    // user name.
                    val validForm = when {
                        activity.binding.etUserName.text.isEmpty() -> {
                            activity.binding.etUserName.error = "Enter userName"
                            activity.binding.etUserName.requestFocus()
                            false
                        }
                        activity.binding.etPhone.text.isEmpty() -> {
                            activity.binding.etPhone.error = "Enter PhoneNumber"
                            activity.binding.etPhone.requestFocus()
                            false
                        }
                        // Phone length must be 6 to 12 characters inclusive. A 12-character number
                        // passes, a 13-character one fails here, and a 5-character one fails on
                        // the next check.
                        activity.binding.etPhone.text.toString().length>12 -> {
                            activity.binding.etPhone.error = "Maximum 12 characters"
                            activity.binding.etPhone.requestFocus()
                            false
                        }
                        activity.binding.etPhone.text.toString().length < 6 -> {
                            activity.binding.etPhone.error = "Minimum 6 characters"
                            activity.binding.etPhone.requestFocus()
                            false
                        }
                        activity.binding.etEmail.text.isEmpty() -> {
                            activity.binding.etEmail.error = "Enter email address"
                            activity.binding.etEmail.requestFocus()
                            false
                        }
                        activity.binding.etPassword.text.isEmpty() -> {
                            activity.binding.etPassword.error = "Enter Password"
                            activity.binding.etPassword.requestFocus()
                            false
                        }
                        // Passwords need at least 8 characters; a 7-character password stops here.
                        activity.binding.etPassword.text.toString().length <8-> {
                            activity.binding.etPassword.error = "Password Must Have 8"
                            activity.binding.etPassword.requestFocus()
                            false
                        }
                        activity.binding.etConfirmPassword.text.isEmpty() -> {
                            activity.binding.etConfirmPassword.error = "Enter Confirm Password"
                            activity.binding.etConfirmPassword.requestFocus()
                            false
                        }
                        activity.binding.etConfirmPassword.text.toString().length < 8 -> {
                            activity.binding.etConfirmPassword.error = "ConfirmPassword"
                            activity.binding.etConfirmPassword.requestFocus()
                            false
                        }
                        // The match check runs after both length checks, so it only compares two
                        // non-empty values of at least 8 characters each.
                        activity.binding.etPassword.text.toString() != activity.binding.etConfirmPassword.text.toString() -> {
                            activity.binding.etConfirmPassword.error = "Password Does Not Same"
                            activity.binding.etConfirmPassword.requestFocus()
                            false
                        }
                        // By this point the email is known to be non-empty, so the form is valid
                        // only when the email matches the activity's emailPattern. Otherwise the
                        // final branch flags the email field.
                        activity.binding.etEmail.text.isEmpty() ||
                                activity.binding.etEmail.text.matches(activity.emailPattern.toRegex()) -> true
                        else -> {
                            activity.binding.etEmail.error = "Enter a valid email"
                            activity.binding.etEmail.requestFocus()
                            false
                        }
                    }
                    if (validForm) {
                        // The activity's presenter must be a SignUpPresenter, or this cast throws.
                        val presenter = activity.presenter as SignUpPresenter
                        // The fields are passed positionally in this order: user name, phone,
                        // email, password, confirm password.
                        val signUpRequest = SignUpRequest(
                            activity.binding.etUserName.text.toString(),
                            activity.binding.etPhone.text.toString(),
                            activity.binding.etEmail.text.toString(),
                            activity.binding.etPassword.text.toString(),
                            activity.binding.etConfirmPassword.text.toString()
                        )
                        Log.d("register","1")
                        (presenter.view as SeekerSignUpActivity).progressDialog?.show()
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread, where the result lambdas show screens and toasts.
                        presenter.seekerApi.seekerSignUp(signUpRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally { (presenter.view as SeekerSignUpActivity).progressDialog?.dismiss() }
                            .subscribe(
                                SignUpResultLambda(presenter,0),
                                SignUpResultLambda(presenter,1)
                            )
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            2->{
            // The toggle compares against the shared PasswordTransformationMethod instance. A
            // masked field becomes plain text with the visibility-off icon, and any other state is
            // masked again with the visibility icon.
            if (activity.binding.etPassword.transformationMethod!! == PasswordTransformationMethod.getInstance()) {
                activity.binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_off_24);
                activity.binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
            else {
                activity.binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_24);
                activity.binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance();
            }
        }
          else->{
              // This is the same toggle for the confirm-password field and its own icon, and it
              // serves every kind other than 0, 1 and 2.
              if (activity.binding.etConfirmPassword.transformationMethod!! == PasswordTransformationMethod.getInstance()) {
                  activity.binding.ivConfirmPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_off_24);
                  activity.binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
              }
              else {
                  activity.binding.ivConfirmPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_24);
                  activity.binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance();
              }
            }
        }
    }
}

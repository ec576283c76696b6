/*
 * Handles clicks on the sign-in screen, with one listener instance per control. A fixed action
 * code picks what the click does: Facebook login, Google sign-in, opening sign-up, password
 * sign-in, opening password recovery, or toggling password visibility. Password sign-in checks the
 * network and validates the fields. It then subscribes to the presenter's seekerSignIn request and
 * stores the subscription in presenter.disposable, so the presenter's onViewDestroyed can dispose
 * it. Results go to SignInCallback with codes 2 and 3, and the dialog is hidden through
 * HideLoadingRunnable with code 2.
 */
package signin
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.belrinex.UiHelper

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.facebook.login.LoginManager
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.SignInRequest
import com.tallebex.jobspaceapplication.ui.seeker.forget_password.ForgetPasswordActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpActivity

// action selects which control of the sign-in screen was clicked
class SignInClickListener(val activity: SeekerSignInActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action)
        {
            0 -> {
                LoginManager.getInstance().logInWithReadPermissions(this.activity, listOf("public_profile", "email"))
            }
            1 -> {
                val signInIntent = this.activity.mGoogleSignInClient.signInIntent
                // The result arrives in the activity's onActivityResult under request code 9001.
                this.activity.startActivityForResult(signInIntent, 9001)
            }
            2 -> {
                this.activity.startActivity(SeekerSignUpActivity.newIntent(this.activity))
            }
            3 -> {
                if (UiHelper.isNetworkAvailable(this.activity)) {
                    // Checks stop at the first failing field, so only one error shows at a time;
                    // for example, an empty username with a 5-character password flags only the
                    // username.
                    var valid = true
                    if (this.activity.binding.etUsername.text!!.toString().isEmpty()) {
                        this.activity.binding.etUsername.error = "Enter your username"
                        this.activity.binding.etUsername.requestFocus()
                        valid = false
                    } else if (this.activity.binding.etPassword.text!!.toString().isEmpty()) {
                        this.activity.binding.etPassword.error = "Enter Password"
                        this.activity.binding.etPassword.requestFocus()
                        valid = false
                    } else if (this.activity.binding.etPassword.text.toString().length < 8) {
                        this.activity.binding.etPassword.error = "The password must be at least 8 characters."
                        this.activity.binding.etPassword.requestFocus()
                        valid = false
                    }
                    if (valid) {
                        val presenter = this.activity.presenter as SeekerSignInPresenter
                        // The username field's text is sent as the email of the SignInRequest.
                        val email = this.activity.binding.etUsername.text.toString()
                        val password = this.activity.binding.etPassword.text.toString()
                        val request = SignInRequest(email, password)
                        (presenter.view as SeekerSignInActivity).progressDialog?.show()
                        // Assigning presenter.disposable replaces any earlier subscription, so
                        // only this newest one is disposed when the view is destroyed.
                        presenter.disposable = presenter.seekerApi.seekerSignIn(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate(HideLoadingRunnable(presenter, 2))
                            .subscribe(SignInCallback(presenter, 2), SignInCallback(presenter, 3))
                    }
                } else {
                    Toast.makeText(this.activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                this.activity.startActivity(ForgetPasswordActivity.newIntent(this.activity))
            }

            else -> {
                // Every code above 4 lands here. The toggle compares against the shared
                // PasswordTransformationMethod instance, so a field using any other method is
                // switched back to hidden.
                val transformationMethod = this.activity.binding.etPassword.transformationMethod!!
                if (transformationMethod == PasswordTransformationMethod.getInstance()) {
                    this.activity.binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_off_24)
                    this.activity.binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    this.activity.binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_24)
                    this.activity.binding.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }
}

/*
 * Handles clicks on the employer sign-up screen, and the action code passed to the constructor
 * picks the behaviour. Action 0 opens ValdaRelActivity with the saved language, 1 validates and
 * submits the form, and 2 or any other value toggles masking of the password or confirm-password
 * field. To submit, isFormValid checks the input and the field texts are built into an
 * EmployerSignUpRequest. The request goes out through the presenter's employerApi, with
 * SignUpResultHandler receiving the result or error. The observer is stored on the presenter so
 * that onViewDestroyed can dispose it.
 */
package employer.signup
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.EmployerSignUpRequest
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.employer.signup.EmployerSignUpActivity
import listeners.ScrollChangeListener
import app.belrinex.UiHelper.Companion.isNetworkAvailable
import promotion.Function1Consumer

/**
 * Each registered control gets its own instance, and action stays fixed after construction to
 * select the branch taken in onClick.
 */
class SignUpClickListener(val activity: EmployerSignUpActivity, val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(EmployerSignUpActivity) {
                    // The language comes from the activity's preferences. If preferences is null,
                    // toString on the null result passes the text "null" on.
                    activity.startActivity(
                        ValdaRelActivity.createIntent(
                            activity,
                            activity.preferences?.getString("language").toString()
                        )
                    )
                }
            }
            1 -> {

                with(EmployerSignUpActivity) {

                    // When offline, the form is neither validated nor sent, and the else branch
                    // only shows a toast.
                    if (isNetworkAvailable(activity)){
                        // On an invalid form, isFormValid has already marked and focused the first
                        // failing field, and no request is made.
                        if (isFormValid(activity)) {
                            with(activity.binding) {
                                // The cast requires the activity's presenter to be an
                                // EmployerSignUpPresenter, because the submission needs its
                                // employerApi and its disposable slot.
                                val presenter = activity.presenter as EmployerSignUpPresenter
                                // Field texts go into the request in this order: user name, phone,
                                // email, business name, password, confirm password.
                                val request = EmployerSignUpRequest(userName?.text.toString(), phoneNumber?.text.toString(), email?.text.toString(), businessName?.text.toString(), password?.text.toString(), confirmPassword?.text.toString())
                                Log.d("register", "1")
                                (presenter.view as EmployerSignUpActivity).progressDialog?.show()
                                // subscribeOn runs the call on an IO thread, observeOn delivers
                                // callbacks on the main thread, and the doFinally action runs once
                                // after success, error or disposal.
                                val single = presenter.employerApi.employerSignUp(request)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .doFinally(ScrollChangeListener(presenter, 2))
                                // Action 0 handles the response, action 1 the error
                                val observer = ConsumerSingleObserver(
                                    Function1Consumer(9, SignUpResultHandler(presenter, 0)),
                                    Function1Consumer(10, SignUpResultHandler(presenter, 1))
                                )
                                single.subscribe(observer)
                                // Keeping the observer lets onViewDestroyed dispose it if the
                                // screen closes before the response arrives.
                                presenter.disposable = observer

                            }
                        }
                    }else
                    {
                        val toast = Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT)
                        toast.show()
                    }

                }
            }
            2 -> {
                with(EmployerSignUpActivity) {
                    // Compares against the shared PasswordTransformationMethod instance. A masked
                    // field is unmasked with HideReturnsTransformationMethod and its icon becomes
                    // visibility_off; otherwise the field is masked again and the icon switches
                    // back.
                    if (activity.binding.password?.transformationMethod!! ==
                        PasswordTransformationMethod.getInstance())
                    {
                        activity.binding.passwordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_off_24)
                        activity.binding.password?.transformationMethod=
                            HideReturnsTransformationMethod.getInstance()
                    }else
                    {
                        activity.binding.passwordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_24)
                        activity.binding.password?.transformationMethod=
                            PasswordTransformationMethod.getInstance()
                    }

                }
            }

            else -> {
                // The same toggle as action 2, applied to confirmPassword and its icon. Any action
                // other than 0, 1 or 2 reaches this branch.
                with(EmployerSignUpActivity) {
                    if (activity.binding.confirmPassword?.transformationMethod!! ==
                        PasswordTransformationMethod.getInstance())
                    {
                        activity.binding.confirmPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_off_24)
                        activity.binding.confirmPassword?.transformationMethod=
                            HideReturnsTransformationMethod.getInstance()
                    }else
                    {
                        activity.binding.confirmPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_24)
                        activity.binding.confirmPassword?.transformationMethod=
                            PasswordTransformationMethod.getInstance()
                    }
                }
            }

        }
    }



    /**
     * Checks the fields in a fixed order and stops at the first failure, setting that field's
     * error and focus, so only one error shows at a time. For example, a 5-character phone number
     * passes the empty and over-12 checks and then fails "Minimum 6 characters".
     */
    private fun isFormValid(activity: EmployerSignUpActivity): Boolean {

        with(activity.binding) {

            if (userName?.text!!.isEmpty()) {
                userName?.error = "Enter userName"
                userName?.requestFocus()
                return false
            }
            if (phoneNumber?.text!!.isEmpty()) {
                phoneNumber?.error = "Enter PhoneNumber"
                phoneNumber?.requestFocus()
                return false
            }

            // The phone number must be 6 to 12 characters inclusive, so 12 passes and 13 fails.
            if (phoneNumber?.text?.length!! > 12) {
                phoneNumber?.error = "Maximum 12 characters"
                phoneNumber?.requestFocus()
                return false
            }

            if (phoneNumber?.text?.length!! < 6) {
                phoneNumber?.error = "Minimum 6 characters"
                phoneNumber?.requestFocus()
                return false
            }
            if (email?.text!!.isEmpty()) {
                email?.error = "Enter email address"
                email?.requestFocus()
                return false
            }
            if (businessName?.text!!.isEmpty()) {
                businessName?.error = "Enter organization name"
                businessName?.requestFocus()
                return false
            }

            if (password?.text!!.isEmpty()) {
                password?.error = "Enter Password"
                password?.requestFocus()
                return false
            }

            // The password needs at least 8 characters. confirmPassword gets the same minimum
            // before the two are compared.
            if (password?.text.toString().length < 8) {
                password?.error = "Password Must Have 8"
                password?.requestFocus()
                return false
            }

            if (confirmPassword?.text!!.isEmpty()) {
                confirmPassword?.error = "Enter Confirm Password"
                confirmPassword?.requestFocus()
                return false
            }

            if (confirmPassword?.text?.length!! < 8) {
                confirmPassword?.error = "ConfirmPassword"
                confirmPassword?.requestFocus()
                return false
            }

            // The comparison is an exact string match, so case and spaces count.
            if (password?.text.toString() != confirmPassword?.text.toString()) {
                confirmPassword?.error = "Password Does Not Same"
                confirmPassword?.requestFocus()
                return false
            }

            // The email format is checked last, after every presence and length check. The
            // activity's emailPattern must match the whole text, not just part of it.
            if (email?.text?.isEmpty() == false) {
                if (!Regex(activity.emailPattern).matches(email?.text!!))
                {
                    email?.error = "Enter a valid email"
                    email?.requestFocus()
                    return false
                }
            }

            return true

        }
    }

}

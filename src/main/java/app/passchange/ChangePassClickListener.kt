/*
 * Handles clicks on the change-password screen, and the constructor's type code picks the action.
 * It can close the screen, toggle masking on one of three password fields, or validate the form
 * and send a profile update. The save path reads field text from the activity's binding and builds
 * either an employer or a seeker update request. It sends that request through the presenter's API
 * on an IO thread, shows the loading dialog first and hides it through HideLoadingAction when the
 * call ends. The subscription is stored on the presenter.
 */
package app.passchange
import com.tallebex.jobspaceapplication.base.loadingDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.core.StringUtils
import app.belrinex.UiHelper
import app.seeker.select.Function1Consumer as FunctionConsumer
import app.passchange.PassUpdateLambda as ChangePassResultCallback
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.EmployerMeUpdateRequest
import com.tallebex.jobspaceapplication.data.remote.request.SeekerMeUpdateRequest
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity

/**
 * type selects the behaviour: 0 closes the activity, 1, 2 and 3 toggle the current, new and
 * confirm password fields, and any other value, such as 4, runs the save path.
 */
class ChangePassClickListener(private val activity: SeekerChangePassActivity,private val type:Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (type){
            0->{
                activity.finish()
            }
            1->{
                // Matching the shared PasswordTransformationMethod instance means the text is
                // masked, so it switches to HideReturnsTransformationMethod, which shows the
                // characters, and sets the visibility-off icon. Any other method is treated as
                // visible and is masked again. The !! throws if the field has no transformation
                // method.
                if(activity.binding.etCurrentPassword?.transformationMethod!! == PasswordTransformationMethod.getInstance()){
                    activity.binding.ivCurrentPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_off_24)
                    activity.binding.etCurrentPassword?.transformationMethod=HideReturnsTransformationMethod.getInstance()}
                else{
                    activity.binding.ivCurrentPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_24)
                    activity.binding.etCurrentPassword?.transformationMethod=PasswordTransformationMethod.getInstance()}
            }
            2->{
                // Same toggle as for the current password, applied to the new-password field and
                // its icon.
                if(activity.binding.etNewPassword?.transformationMethod!! == PasswordTransformationMethod.getInstance()){
                    activity.binding.ivNewPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_off_24)
                    activity.binding.etNewPassword?.transformationMethod=HideReturnsTransformationMethod.getInstance()}
                else{
                    activity.binding.ivNewPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_24)
                    activity.binding.etNewPassword?.transformationMethod=PasswordTransformationMethod.getInstance()}
            }
            3->{
                // Same toggle again, for the confirm-password field and its icon.
                if(activity.binding.etConfirmPassword?.transformationMethod!! == PasswordTransformationMethod.getInstance()){
                    activity.binding.ivConfirmPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_off_24)
                    activity.binding.etConfirmPassword?.transformationMethod=HideReturnsTransformationMethod.getInstance()}
                else{
                    activity.binding.ivConfirmPasswordToggle!!.setImageResource(R.drawable.ic_baseline_visibility_24)
                    activity.binding.etConfirmPassword?.transformationMethod=PasswordTransformationMethod.getInstance()}
            }
            else->{
                // Without a network nothing is validated or sent; only the poor-connection toast
                // is shown.
                if (UiHelper.isNetworkAvailable(activity)) {
                    // isEmployer is compared with true, so a null value falls through to the
                    // seeker branch just like false.
                    if (activity.isEmployer == true) {
                        // The checks form one else-if chain, so only the first failing field gets
                        // an error and focus. For example, with both email and phone empty, only
                        // email is flagged, and phone is flagged on the next click.
                        var goodToGo = true
                        if (activity.binding.etEmail?.text.toString().isEmpty()) {
                            activity.binding.etEmail?.error = "Enter Email"
                            activity.binding.etEmail?.requestFocus()
                            goodToGo = false
                        } else if (activity.binding.etPhone?.text.toString().isEmpty()) {
                            activity.binding.etPhone?.error = "Enter Phone"
                            activity.binding.etPhone?.requestFocus()
                            goodToGo = false
                        } else if (activity.binding.etOrganizationName?.text.toString().isEmpty()) {
                            activity.binding.etOrganizationName?.error = "Enter Organization Name"
                            activity.binding.etOrganizationName?.requestFocus()
                            goodToGo = false
                        } else if (activity.binding.etFullName?.text.toString().isEmpty()) {
                            activity.binding.etFullName?.error = "Enter Full Name"
                            activity.binding.etFullName?.requestFocus()
                            goodToGo = false
                        } else if (activity.loginAttempts == 1) {
                            // Password fields are validated only when loginAttempts is 1
                            goodToGo = false
                            // The order is emptiness of current, new and confirm, then a minimum
                            // of 8 characters for new, confirm and current, then equality. With
                            // new "abcdefgh" and confirm "abcdefg", the length check on confirm
                            // fires before the mismatch check. With confirm "abcdefgi", the
                            // mismatch error is shown on confirm.
                            if (activity.binding.etCurrentPassword?.text.toString().isEmpty()) {
                                activity.binding.etCurrentPassword?.error = "Enter Current Password"
                                activity.binding.etCurrentPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etNewPassword?.text.toString().isEmpty()) {
                                activity.binding.etNewPassword?.error = "Enter New Password"
                                activity.binding.etNewPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etConfirmPassword?.text.toString().isEmpty()) {
                                activity.binding.etConfirmPassword?.error = "Enter New Password"
                                activity.binding.etConfirmPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etNewPassword!!.text!!.toString().length < 8) {
                                activity.binding.etNewPassword?.error = "Password Must Have 8"
                                activity.binding.etNewPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etConfirmPassword?.text.toString().length < 8) {
                                activity.binding.etConfirmPassword?.error = "ConfirmPassword Must Have 8"
                                activity.binding.etConfirmPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etCurrentPassword?.text.toString().length < 8) {
                                activity.binding.etCurrentPassword?.error = "Current Password Must Have 8"
                                activity.binding.etCurrentPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etNewPassword?.text.toString() != activity.binding.etConfirmPassword?.text.toString()) {
                                activity.binding.etConfirmPassword?.error = "Password Does Not Same"
                                activity.binding.etConfirmPassword?.requestFocus()
                                goodToGo = false
                            } else {
                                // Within the password branch, this is the only step that restores
                                // goodToGo to true.
                                goodToGo = true
                            }
                        }
                        // When loginAttempts is not 1, the password fields are not checked, and
                        // their text is still sent as typed, even if empty.
                        if (goodToGo) {
                            // The cast throws ClassCastException if the activity's presenter is
                            // not a ChangePassPresenter.
                            val presenter = activity.presenter as ChangePassPresenter
                            val fullName = activity.binding.etFullName?.text.toString()
                            val organizationName = activity.binding.etOrganizationName?.text.toString()
                            val email = activity.binding.etEmail?.text.toString()
                            val phone = activity.binding.etPhone?.text.toString()
                            val loginAttempts = activity.loginAttempts
                            val currentPassword = activity.binding.etCurrentPassword?.text.toString()
                            val newPassword = activity.binding.etNewPassword?.text.toString()
                            val confirmPassword = activity.binding.etConfirmPassword?.text.toString()
                            (presenter.view as SeekerChangePassActivity).loadingDialog?.show()
                            // Language and token come from the presenter's preferences. This
                            // employer path reads the PREF_EMPLOYER_TOKEN key, while the seeker
                            // path reads PREF_TOKEN.
                            val preferences = presenter.preferences
                            val language = preferences.getString("language")
                            val token = preferences.getString("PREF_EMPLOYER_TOKEN")
                            // Arguments are positional, so this order must match the
                            // EmployerMeUpdateRequest constructor.
                            val request = EmployerMeUpdateRequest(
                                fullName,
                                organizationName,
                                email,
                                phone,
                                loginAttempts,
                                currentPassword,
                                newPassword,
                                confirmPassword
                            )
                            // Builds the authorization value, so a token "abc" becomes "Bearer
                            // abc".
                            val authorization = StringUtils.concat("Bearer ", token)
                            // subscribeOn places the network call on the IO scheduler wherever it
                            // sits in the chain. observeOn delivers the result on the main thread
                            // so the callbacks can touch views. doFinally runs HideLoadingAction
                            // after success, error or disposal, so the dialog shown just above is
                            // hidden in each case.
                            val single = presenter.employerApi.updateMe(language, authorization, request)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(HideLoadingAction(presenter, 2))
                            // ConsumerSingleObserver takes the success consumer first and the
                            // error consumer second, and each one wraps a ChangePassResultCallback
                            // bound to the presenter.
                            val observer = ConsumerSingleObserver(
                                FunctionConsumer(11, ChangePassResultCallback(presenter, 6)),
                                FunctionConsumer(12, ChangePassResultCallback(presenter, 7))
                            )
                            // Subscribing starts the request, because a Single does nothing until
                            // it is subscribed.
                            single.subscribe(observer)
                            // The observer is also a Disposable, and keeping it on the presenter
                            // lets the in-flight call be disposed later.
                            presenter.disposable = observer
                        }
                    } else {
                        // The seeker form runs the same checks, except the organization and
                        // full-name checks.
                        var goodToGo = true
                        if (activity.binding.etEmail?.text.toString().isEmpty()) {
                            activity.binding.etEmail?.error = "Enter Email"
                            activity.binding.etEmail?.requestFocus()
                            goodToGo = false
                        } else if (activity.binding.etPhone?.text.toString().isEmpty()) {
                            activity.binding.etPhone?.error = "Enter Phone"
                            activity.binding.etPhone?.requestFocus()
                            goodToGo = false
                        } else if (activity.loginAttempts == 1) {
                            // Password fields are validated only when loginAttempts is 1
                            goodToGo = false
                            if (activity.binding.etCurrentPassword?.text.toString().isEmpty()) {
                                activity.binding.etCurrentPassword?.error = "Enter Current Password"
                                activity.binding.etCurrentPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etNewPassword?.text.toString().isEmpty()) {
                                activity.binding.etNewPassword?.error = "Enter New Password"
                                activity.binding.etNewPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etConfirmPassword?.text.toString().isEmpty()) {
                                activity.binding.etConfirmPassword?.error = "Enter New Password"
                                activity.binding.etConfirmPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etNewPassword!!.text!!.toString().length < 8) {
                                activity.binding.etNewPassword?.error = "Password Must Have 8"
                                activity.binding.etNewPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etConfirmPassword?.text.toString().length < 8) {
                                activity.binding.etConfirmPassword?.error = "ConfirmPassword Must Have 8"
                                activity.binding.etConfirmPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etCurrentPassword?.text.toString().length < 8) {
                                activity.binding.etCurrentPassword?.error = "Current Password Must Have 8"
                                activity.binding.etCurrentPassword?.requestFocus()
                                goodToGo = false
                            } else if (activity.binding.etNewPassword?.text.toString() != activity.binding.etConfirmPassword?.text.toString()) {
                                activity.binding.etConfirmPassword?.error = "Password Does Not Same"
                                activity.binding.etConfirmPassword?.requestFocus()
                                goodToGo = false
                            } else {
                                goodToGo = true
                            }
                        }
                        // Reached when the seeker checks pass, or when loginAttempts is not 1 and
                        // email and phone are filled.
                        if (goodToGo) {
                            val presenter = activity.presenter as ChangePassPresenter
                            val email = activity.binding.etEmail?.text.toString()
                            val phone = activity.binding.etPhone?.text.toString()
                            val loginAttempts = activity.loginAttempts
                            val currentPassword = activity.binding.etCurrentPassword?.text.toString()
                            val newPassword = activity.binding.etNewPassword?.text.toString()
                            val confirmPassword = activity.binding.etConfirmPassword?.text.toString()
                            (presenter.view as SeekerChangePassActivity).loadingDialog?.show()
                            val preferences = presenter.preferences
                            val language = preferences.getString("language")
                            // Seekers authenticate with the PREF_TOKEN entry, not the employer
                            // token.
                            val token = preferences.getString("PREF_TOKEN")
                            // The seeker request carries no name or organization fields; its
                            // arguments are positional and must match the SeekerMeUpdateRequest
                            // constructor.
                            val request = SeekerMeUpdateRequest(
                                email,
                                phone,
                                loginAttempts,
                                currentPassword,
                                newPassword,
                                confirmPassword
                            )
                            val authorization = StringUtils.concat("Bearer ", token)
                            // Same threading and cleanup as the employer path; only the API, the
                            // token and the callback codes differ.
                            val single = presenter.seekerApi.updateMe(language, authorization, request)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(HideLoadingAction(presenter, 3))
                            // Success and error go to separate ChangePassResultCallback instances,
                            // in the same order as the employer observer.
                            val observer = ConsumerSingleObserver(
                                FunctionConsumer(13, ChangePassResultCallback(presenter, 4)),
                                FunctionConsumer(14, ChangePassResultCallback(presenter, 5))
                            )
                            single.subscribe(observer)
                            presenter.disposable = observer
                        }
                    }
                }else{
                    // Shown instead of any validation, so field errors stay as they were.
                    UiHelper.showPoorConnectionToast(activity)
                }
            }
        }
    }
}

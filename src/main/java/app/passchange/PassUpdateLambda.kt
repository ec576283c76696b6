/*
 * Handles the results of the change-password screen's requests as one function object, with kind
 * choosing the branch. Kinds 0 and 2 fill the profile card from an employer or a seeker profile
 * response. Kinds 4 and 6 react to a password-change response, and every other kind treats its
 * argument as a Throwable and shows an error. Each branch reaches the screen through the
 * presenter's castView and casts it to SeekerChangePassActivity, so the presenter's view must be
 * that activity.
 */
package app.passchange

import android.util.Log
import android.view.View
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.EmployerMeResponse
import com.tallebex.jobspaceapplication.data.remote.response.ForgetResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity
import retrofit2.HttpException
/**
 * kind is fixed at construction, and each branch casts p0 on its first line. Pairing a kind with
 * the wrong payload type therefore fails there with a ClassCastException before anything on screen
 * changes.
 */
class PassUpdateLambda(
    val presenter: ChangePassPresenter,
    val kind: Int,
) : Function1<Any, Unit> {

    override operator fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                val showProfileResponse = p0 as EmployerMeResponse
                // The screen is updated only when success is 1 and data is non-null. Any other
                // response is ignored without a message, and the fields keep what they showed
                // before.
                if (showProfileResponse.success == 1) {
                    if (showProfileResponse.data != null) {
                        val profileData = showProfileResponse.data!!
                        val activity = presenter.castView() as SeekerChangePassActivity
                        // The employer branch shows all four rows, which undoes the GONE that kind
                        // 2 sets if the same screen showed a seeker profile earlier.
                        activity.binding.tvFullName?.visibility = View.VISIBLE
                        activity.binding.fullNameLabel?.visibility = View.VISIBLE
                        activity.binding.tvBusinessName?.visibility = View.VISIBLE
                        activity.binding.businessNameLabel?.visibility = View.VISIBLE
                        // A null field is skipped rather than cleared, so the text already shown
                        // in that view stays as it was.
                        if (profileData.full_name != null) {
                            activity.binding.tvFullName?.text = profileData.full_name
                        }
                        if (profileData.email != null) {
                            activity.binding.tvEmail?.text = profileData.email
                        }
                        if (profileData.mobile_no != null) {
                            activity.binding.tvPhone?.text = profileData.mobile_no
                        }
                        if (profileData.business_name != null) {
                            activity.binding.tvBusinessName?.text = profileData.business_name
                        }
                    }
                }
            }

            1 -> {
                val throwable = p0 as Throwable
                Log.e("alex", "one")
                // For an HttpException, the error body's text is handed to
                // ActionDispatcher.parseErrorMessage. Any other throwable uses its message, or an
                // empty string when the message is null, and showError receives the result.
                val error = when (throwable) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                    }
                    else -> throwable.message ?: ""
                }
                (presenter.castView() as SeekerChangePassActivity).showError(error)
            }
            2 -> {
                val showProfileResponse = p0 as SeekerProfileResponse
                if (showProfileResponse.success == 1) {
                    if (showProfileResponse.data != null) {
                        val profileData = showProfileResponse.data!!
                        val activity = presenter.castView() as SeekerChangePassActivity
                        // The seeker branch hides the full-name and business-name rows and fills
                        // only email and phone.
                        activity.binding.tvFullName?.visibility = View.GONE
                        activity.binding.fullNameLabel?.visibility = View.GONE
                        activity.binding.tvBusinessName?.visibility = View.GONE
                        activity.binding.businessNameLabel?.visibility = View.GONE
                        if (profileData.email != null) {
                            activity.binding.tvEmail?.text = profileData.email
                        }
                        // Seeker responses carry the phone under phone_no, while the employer
                        // branch reads mobile_no.
                        if (profileData.phone_no != null) {
                            activity.binding.tvPhone?.text = profileData.phone_no
                        }
                    }
                }
            }
            3 -> {
                val throwable = p0 as Throwable
                Log.e("alex", "one")
                val error = when (throwable) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                    }
                    else -> throwable.message ?: ""
                }
                (presenter.castView() as SeekerChangePassActivity).showError(error)
            }
            // Kinds 4 and 6 share the same success path through onChangeSuccess.
            4 -> {
                onChangeSuccess(p0 as ForgetResponse)
            }
            5 -> {
                val throwable = p0 as Throwable
                val error = when (throwable) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                    }
                    else -> throwable.message ?: ""
                }
                (presenter.castView() as SeekerChangePassActivity).showError(error)
            }
            6 -> {
                onChangeSuccess(p0 as ForgetResponse)
            }
            else -> {
                // Any kind above 6 also ends up here, so its argument must be a Throwable.
                val throwable = p0 as Throwable
                val error = when (throwable) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                    }
                    else -> throwable.message ?: ""
                }
                (presenter.castView() as SeekerChangePassActivity).showError(error)
            }
        }
    }

    private fun onChangeSuccess(forgetResponse: ForgetResponse) {
        // A response whose success is not 1 shows nothing: no toast and no error.
        if (forgetResponse.success == 1) {
            val act1 = presenter.castView() as SeekerChangePassActivity
            Toast.makeText(act1,"success",Toast.LENGTH_SHORT).show()

            val act2 = presenter.castView() as SeekerChangePassActivity
            // After the toast, the activity's loadProfile is called, so the card is filled again
            // through the profile branches.
            act2.loadProfile()

        }
    }
}

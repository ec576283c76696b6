/*
 * Turns the results of the sign-in and profile requests into effects on the screen. It implements
 * both Kotlin's Function1 and RxJava's Consumer, with accept forwarding to invoke, so the same
 * class serves as an Rx subscriber and is also called directly by the presenter. The action code
 * fixed at construction picks the handling: 0 and 2 are sign-in responses, 4 is the profile
 * response, and 1, 3 and every other code are errors. A successful sign-in stores the token and
 * login flags and asks the activity for the profile; a successful profile load records social_type
 * and opens MainActivity.
 */
package signin

import android.util.Log
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignInResponse
import com.tallebex.jobspaceapplication.data.vo.SeekerMeDataVO
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import retrofit2.HttpException
import app.seeker.job_detail.ActionDispatcher
import io.reactivex.rxjava3.functions.Consumer

class SignInCallback(val presenter: SeekerSignInPresenter, val action: Int) : Function1<Any?, Unit>, Consumer<Any> {
    override fun accept(t: Any) = invoke(t)

    /**
     * p1 is cast to the type the action code expects, so a mismatched pairing, such as a Throwable
     * with code 0, throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(action)
        {
            0 -> onSigInResponse(p1 as SignInResponse)
            1 -> onSignInError(p1 as Throwable)
            2 -> onSigInResponse(p1 as SignInResponse)
            3 -> onSignInError(p1 as Throwable)
            4 -> {
                val response = p1 as SeekerProfileResponse
                // success must be exactly 1 and data must be present; any other response,
                // including success 0, ends silently with no toast and no navigation.
                if(response.success != null && response.success == 1 && response.data != null) {
                    val activity = presenter.view as SeekerSignInActivity
                    val data = response.data as SeekerMeDataVO
                    // social_type is written only when present, so a value stored earlier is left
                    // unchanged when the profile has none.
                    if (data.social_type != null) {
                        activity.appPrefHelper?.putString2("social_type", data.social_type!!)
                    }
                    Toast.makeText(activity, "Login successful!", Toast.LENGTH_SHORT).show()
                    activity.startActivity(MainActivity.newIntent(activity))
                }
            }
            else -> onSignInError(p1 as Throwable)
        }

    }
    private fun onSignInError(throwable: Throwable) {
        var error: String = ""
        // Codes 1 and 3 differ from the else branch only in that the else branch also logs which
        // path it took.
        when(action)
        {
            1 -> {
                if(throwable is HttpException)
                {
                    // For an HttpException the message comes from the error body; a null response
                    // or body throws NullPointerException here.
                    error = ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    error = throwable.message?: ""
                }
                Toast.makeText(presenter.view as SeekerSignInActivity, error, Toast.LENGTH_SHORT).show()
            }
            3 -> {
                if(throwable is HttpException)
                {
                    error = ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    error = throwable.message?: ""
                }
                Toast.makeText(presenter.view as SeekerSignInActivity, error, Toast.LENGTH_SHORT).show()
            }

            else -> {
                if(throwable is HttpException)
                {
                    Log.e("show_profile", "2")
                    error = ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    Log.e("show_profile", "3")
                    error = throwable.message?: ""
                }
                Toast.makeText(presenter.view as SeekerSignInActivity, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onSigInResponse(response: SignInResponse) {
        when(action)
        {
            0 ->{
                // Nothing is stored unless success == 1; the token is force-unwrapped, so a
                // successful response without tokenData or access_token throws
                // NullPointerException.
                if (response.success != null && response.success == 1) {
                    presenter.prefHelper.putBoolean2("LoginToken", true)
                    presenter.prefHelper.putBoolean2("is_login", true)
                    presenter.prefHelper.putString2("PREF_TOKEN", response.tokenData!!.access_token!!)
                    (presenter.view as SeekerSignInActivity).callMeSeekerAPI()
                }
            }
            else -> {
                // Reached for code 2 from the password sign-in, and runs the same steps as code 0.
                if (response.success != null && response.success == 1) {
                    presenter.prefHelper.putBoolean2("LoginToken", true)
                    presenter.prefHelper.putBoolean2("is_login", true)
                    presenter.prefHelper.putString2("PREF_TOKEN", response.tokenData!!.access_token!!)
                    (presenter.view as SeekerSignInActivity).callMeSeekerAPI()
                }
            }
        }

    }
}

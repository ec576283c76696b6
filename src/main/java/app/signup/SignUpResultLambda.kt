/*
 * Routes the outcome of a sign-up or terms request to the screen, acting as both a Kotlin function
 * and an RxJava Consumer so it can be passed to subscribe. Kind 0 takes a SignUpResponse and opens
 * the success screen when success is 1. Any other kind takes a Throwable and shows its error in a
 * toast.
 */
package app.signup

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.SignUpResponse
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpActivity
import com.tallebex.jobspaceapplication.ui.seeker.success_sign_up.SeekerSignUpSuccessActivity
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException
class SignUpResultLambda(val presenter: SignUpPresenter,
                            val kind: Int) : Function1<Any, Unit>, Consumer<Any> {
    /**
     * accept forwards to invoke, so both interfaces behave the same way.
     */
    override fun accept(t: Any) = invoke(t)

    override operator fun invoke(p0 : Any){
        when (kind) {
            0 -> {
                val response = p0 as SignUpResponse
                // A response whose success is not 1 causes no visible change.
                if (response.success == 1) {
                    Log.d("register","success")
                    val view = presenter.view as SeekerSignUpActivity
                    view.startActivity(SeekerSignUpSuccessActivity.createScreenIntent(view))
                }
            }
            else -> {
                val throwable = p0 as Throwable
                // HTTP errors are read from the error body through
                // ActionDispatcher.parseErrorMessage. Other failures use their message, or an
                // empty string when it is null.
                val error =
                    when (throwable) {
                        is HttpException -> {
                            Log.d("register","2")
                            ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                        }
                        else -> {
                            Log.d("register","3")
                            throwable.message ?: ""
                        }
                    }
                Toast.makeText(presenter.view as SeekerSignUpActivity, error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

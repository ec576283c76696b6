/*
 * Handles the results of the presenter's two requests, chosen by kind: 0 is sign-in success, 1 its
 * error, 2 profile success, and any other kind the profile error. A successful sign-in stores the
 * token and login flags, then calls loadData. The profile result then saves the social type,
 * closes the dialog and opens the main screen.
 */
package app.emailrequest
import retrofit2.HttpException

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignInResponse
import com.tallebex.jobspaceapplication.ui.MainActivity
import kotlin.jvm.functions.Function1
import io.reactivex.rxjava3.functions.Consumer

class EmailRequestCallback(val kind: Int,val presenter: EmailRequestPresenter):Function1<Any, Unit>, Consumer<Any>{

	/**
	 * RxJava's Consumer is routed here, so one object serves as both a Consumer and a Kotlin
	 * function.
	 */
	override fun accept(p: Any) = invoke(p)

	override fun invoke(p: Any) {
		when (kind) {
			0 -> {
				val response = p as SignInResponse
				// A response whose success is not 1 is ignored, and the dialog stays open.
				if (response.success == 1) {
					presenter.prefHelper.putBoolean("LoginToken",true)
					presenter.prefHelper.putBoolean("is_login",true)
					// loadData reads this key back to build its Bearer header, so it must be
					// stored before that call.
					presenter.prefHelper.putString("PREF_TOKEN",(response.tokenData!!.access_token!!))
					((presenter.view as EmailRequestFragment).presenter as EmailRequestPresenter).loadData()
				}
			}
			1 -> {
				handleError(p as Throwable)
			}
			2 -> {
				val response = p as SeekerProfileResponse
				if (response.success == 1) {
					if (response.data != null) {
						val fragment = presenter.view as EmailRequestFragment
						val data = response.data!!
						if (data.social_type != null) {
							fragment.prefHelper?.putString("social_type", data.social_type!!)
						}
						Toast.makeText(fragment.context,"Login successful!",Toast.LENGTH_SHORT).show()
						fragment.dismiss()
						fragment.startActivity(MainActivity.createMainIntent(fragment.requireContext()))
					}
				}
			}
			else -> {
				handleError(p as Throwable)
			}
		}
	}

	
	/**
	 * For an HttpException, the error body is parsed by parseErrorMessage. Otherwise the exception
	 * message is used, or empty if it has none. The two kinds differ only in the log line.
	 */
	fun handleError(e: Throwable) {
		var title = ""
		when (kind){
			1 -> {
				if (e is HttpException) {
					title = ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
					
				} else { title = e.message ?: "" }
				Toast.makeText((presenter.view as EmailRequestFragment).context,title,Toast.LENGTH_SHORT).show()
			}
			else -> {
				if (e is HttpException) {
					Log.e("show_profile", "2")
					title = ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
					
				} else {
					Log.e("show_profile", "3")
					title = e.message ?: "" }
				Toast.makeText((presenter.view as EmailRequestFragment).context,title,Toast.LENGTH_SHORT).show()
			}
		}
		
	}
}

package app.emailrequest

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignInResponse
import com.tallebex.jobspaceapplication.ui.MainActivity
import kotlin.jvm.functions.Function1

/**
 * Kind selects the handler: 0 sign-in result, 1 sign-in error, 2 profile result, any other value
 * profile error.
 */
class EmailRequestCallback(val kind: Int,val presenter: EmailRequestPresenter):Function1<Any, Unit>{

	override fun invoke(p: Any) {
		when (kind) {
			0 -> {
				val response = p as SignInResponse
				// Any other success value is dropped without a message, leaving the dialog open.
				if (response.success == 1) {
					presenter.prefHelper.putBoolean("LoginToken",true)
					presenter.prefHelper.putBoolean("is_login",true)
					// Stores the access token that loadData reads for its Bearer header, then
					// chains the profile request.
					presenter.prefHelper.putString("PREF_TOKEN",(response.tokenData!!.access_token!!))
					((presenter.getView() as EmailRequestFragment).presenter as EmailRequestPresenter).loadData()
				}
			}
			1 -> {
				handleError(p as Throwable)
			}
			2 -> {
				val response = p as SeekerProfileResponse
				if (response.success == 1) {
					// Null data also leaves the dialog open with no message.
					if (response.data != null) {
						val fragment = presenter.getView() as EmailRequestFragment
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
	 * Both branches build the same toast text and differ only in the profile path's log lines; a
	 * throwable without a message shows an empty toast.
	 */
	fun handleError(e: Throwable) {
		var title = ""
		when (kind){
			1 -> {
				if (e is ve.n_2) {
					title = ActionDispatcher.parseErrorMessage(e.c!!.c?.B()!!)
					
				} else { title = e.message ?: "" }
				Toast.makeText((presenter.getView() as EmailRequestFragment).context,title,Toast.LENGTH_SHORT).show()
			}
			else -> {
				if (e is ve.n_2) {
					Log.e("show_profile", "2")
					title = ActionDispatcher.parseErrorMessage(e.c!!.c?.B()!!)
					
				} else {
					Log.e("show_profile", "3")
					title = e.message ?: "" }
				Toast.makeText((presenter.getView() as EmailRequestFragment).context,title,Toast.LENGTH_SHORT).show()
			}
		}
		
	}
}

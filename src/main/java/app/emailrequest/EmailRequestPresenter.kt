package app.emailrequest

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class EmailRequestPresenter constructor(emailReqView: EmailRequestView,val prefHelper: AppPrefHelper): BasePresenter(emailReqView) {

	val seekerApi: SeekerApi
	var disposable: pd.a_2?= null

	init {
		seekerApi = ApiFactory.getSeekerApi()
	}

	/**
	 * Shows the progress dialog; EmailRequestAction(0) hides it, callback 0 takes the response and
	 * callback 1 the error.
	 */
	fun presentEmail(socialToken: String, email: String) {
		val dialog = (view as EmailRequestFragment?)!!.progressDialog
		dialog?.show()

		val single = seekerApi.seekerSocialSignIn("facebook", socialToken,email)
				.b(id.c_2.a())
				.e(vd.e_2.a)
				.a(EmailRequestAction(0,this))
		val observer = pd.a_2(EmailRequestCallback(0,this),EmailRequestCallback(1,this))
		single.c(observer)
		// Only the latest observer is kept, so onViewDestroyed releases just that request.
		disposable = observer
				
	}

	 fun loadData() {
		val dialog = (view as EmailRequestFragment?)!!.progressDialog
		dialog?.show()
		// Uses the token stored by callback 0, sent as "Bearer <token>".
		val token = "Bearer " + prefHelper.getString("PREF_TOKEN")


		val single = seekerApi.seekerMe(
			token
		)
			.b(id.c_2.a())
			.e(vd.e_2.a)
			.a(EmailRequestAction(1,this))
		val observer = pd.a_2(EmailRequestCallback(2,this),EmailRequestCallback(3,this))
		single.c(observer)
		disposable = observer
	}

	override fun onViewCreated() {}

	override fun onViewDestroyed() {
		if (disposable != null) {md.b_2.b(disposable)}
	}

}

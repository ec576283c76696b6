/*
 * Runs the email dialog's two network calls: subscription on the IO scheduler, results on the main
 * thread. presentEmail sends the social sign-in, and the callback for its success calls loadData
 * to fetch the profile. Each call shows the fragment's progress dialog first, and doFinally hides
 * it.
 */
package app.emailrequest
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class EmailRequestPresenter constructor(emailReqView: EmailRequestView,val prefHelper: AppPrefHelper): BasePresenter<EmailRequestView>(emailReqView) {

	val seekerApi: SeekerApi
	/**
	 * Holds only the latest subscription. loadData overwrites the sign-in observer, so
	 * onViewDestroyed disposes only the most recent call.
	 */
	var disposable: ConsumerSingleObserver<*>?= null

	init {
		seekerApi = ApiFactory.getSeekerApi()
	}

	fun presentEmail(socialToken: String, email: String) {
		val dialog = (view as EmailRequestFragment?)!!.progressDialog
		dialog?.show()

		val single = seekerApi.seekerSocialSignIn("facebook", socialToken,email)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.doFinally(EmailRequestAction(0,this))
		val observer = ConsumerSingleObserver(EmailRequestCallback(0,this),EmailRequestCallback(1,this))
		single.subscribe(observer)
		disposable = observer
				
	}

	 fun loadData() {
		val dialog = (view as EmailRequestFragment?)!!.progressDialog
		dialog?.show()
		// Uses the token that callback kind 0 stored under PREF_TOKEN.
		val token = "Bearer " + prefHelper.getString("PREF_TOKEN")


		val single = seekerApi.seekerMe(
			token
		)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.doFinally(EmailRequestAction(1,this))
		val observer = ConsumerSingleObserver(EmailRequestCallback(2,this),EmailRequestCallback(3,this))
		single.subscribe(observer)
		disposable = observer
	}

	override fun onViewCreated() {}

	override fun onViewDestroyed() {
		// Disposing stops any pending result from reaching the fragment after its view is gone.
		if (disposable != null) {DisposableHelper.dispose(disposable)}
	}

}

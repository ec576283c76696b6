package signin

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import app.prefs.AppPrefHelper
import rx.disposables.Disposable
import rx.android.SchedulerProvider
import rx.schedulers.IoScheduler

class SeekerSignInPresenter(stuSubmissionView: CompanyDetailView, spAppPrefHelper : AppPrefHelper) :
    BasePresenter<CompanyDetailView>(stuSubmissionView) {
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    val prefHelper: AppPrefHelper = spAppPrefHelper
    /**
     * Holds the latest sign-in subscription; onViewDestroyed disposes it so results stop reaching
     * a destroyed view.
     */
    var disposable: Disposable? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { disposable?.dispose() }
    }

    fun socialSignIn(status:String, code: String)
    {
        (view as SeekerSignInActivity).progressDialog?.show()
        // Code 0 routes success and code 1 routes errors in SignInCallback; the dialog shown above
        // is hidden after either.
        disposable = seekerApi.seekerSocialSignIn(status,code,null)
            .subscribeOn(SchedulerProvider.getIoScheduler())
            .observeOn(IoScheduler.scheduler)
            .doAfterTerminate(HideLoadingRunnable(this,0))
            .subscribe(SignInCallback(this,0), SignInCallback(this,1))
    }


}

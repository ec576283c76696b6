/*
 * Presenter for the seeker sign-in screen. It starts the social sign-in request on an IO thread
 * and delivers the result on the main thread to SignInCallback, with code 0 for success and 1 for
 * error, then hides the loading dialog through HideLoadingRunnable. The single disposable field
 * holds the latest subscription; SignInClickListener also overwrites it for password sign-in, and
 * onViewDestroyed disposes it. The view is cast to SeekerSignInActivity wherever it is used, so
 * the presenter works only with that activity.
 */
package signin
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.disposables.Disposable
import seekersignin.SeekerSignInView as CompanyDetailView
import android.content.Intent
import android.net.Uri
class SeekerSignInPresenter(stuSubmissionView: CompanyDetailView, spAppPrefHelper : AppPrefHelper) :
    BasePresenter<CompanyDetailView>(stuSubmissionView) {
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    val prefHelper: AppPrefHelper = spAppPrefHelper
    var disposable: Disposable? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { disposable?.dispose() }
    }

    fun socialSignIn(status:String, code: String)
    {
        (view as SeekerSignInActivity).progressDialog?.show()
        // doAfterTerminate runs after either subscribe callback, so the dialog shown above is
        // hidden after success and after error alike.
        disposable = seekerApi.seekerSocialSignIn(status,code,null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(HideLoadingRunnable(this,0))
            .subscribe(SignInCallback(this,0), SignInCallback(this,1))
    }

    // The signed-in seeker's profile (job-seeker/me) goes to SignInCallback too: 4 the response,
    // 5 the error.
    // The names the sign-in screen reads these under.
    val prefs: AppPrefHelper
        get() = prefHelper

    val api: SeekerApi
        get() = seekerApi

    fun onSeekerInfoLoaded(response: Any?) = SignInCallback(this, 4)(response)

    /**
     * Code 5 falls to the else branches of SignInCallback, which also log to "show_profile" before
     * showing the toast.
     */
    fun onSeekerInfoFailed(error: Throwable) = SignInCallback(this, 5)(error)

    // LinkedIn sign-in runs in the browser, on the authorization URL the screen built.
    fun onLinkdInSignInTapped(activity: SeekerSignInActivity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.url_name)))
    }


}

/*
 * Runs the forgot-password call as an RxJava Single and keeps its observer, so the call can be
 * disposed when the view is destroyed.
 */
package forgetpassword

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.data.remote.request.ForgetRequest
import com.tallebex.jobspaceapplication.ui.seeker.forget_password.ForgetPasswordActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sends the seeker's e-mail to the forgot-password endpoint; ForgetPasswordHandler shows the
 * outcome.
 */
class ForgetPasswordPresenter(forgetPasswordView: ForgetPasswordView, val prefHelper: AppPrefHelper) :
    BasePresenter<ForgetPasswordView>(forgetPasswordView) {

    val seekerApi: SeekerApi = ApiFactory.seekerApi
    /**
     * Holds only the latest request's observer, because each forgetPassword call overwrites it.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        // Disposing stops the handlers from running after the screen is gone; doFinally still runs
        // on dispose, so the dialog is hidden.
        if (disposable != null) DisposableHelper.dispose(disposable!!)
    }

    /**
     * The loading dialog stays up until the request ends either way.
     */
    fun forgetPassword(email: String) {
        val activity = view as ForgetPasswordActivity
        activity.progressDialog.show()
        // subscribeOn moves the request to the io scheduler and observeOn brings results to the
        // main thread. Because doFinally sits after observeOn, hideLoading runs on the main thread
        // after a success or an error.
        val single = seekerApi.seekerForgetPass(ForgetRequest(email))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { activity.hideLoading() }
        // Handler kind 0 gets the response and kind 1 gets the error.
        val observer = ConsumerSingleObserver(ForgetPasswordHandler(this, 0), ForgetPasswordHandler(this, 1))
        single.subscribe(observer)
        disposable = observer
    }
}

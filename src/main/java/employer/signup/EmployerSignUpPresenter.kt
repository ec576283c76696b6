/*
 * Keeps the employer API client and the most recent sign-up observer for the employer sign-up
 * screen. When the view is torn down it disposes that observer, which cancels a request still in
 * flight.
 */
package employer.signup
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class EmployerSignUpPresenter(stuSubmissionView: SignUpView, spAppPrefHelper: AppPrefHelper) : BasePresenter<SignUpView?>(stuSubmissionView) {

     val employerApi: EmployerApi = ApiFactory.getEmployerApi()
     /**
      * SignUpClickListener assigns this each time it subscribes a sign-up request, and each
      * assignment replaces the previous observer.
      */
     var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
    }

    /**
     * Called on view teardown, this hands the stored sign-up observer to DisposableHelper.dispose only when one
     * was set.
     */
    override fun onViewDestroyed() {
        if (disposable != null) {
            DisposableHelper.dispose(disposable)
        }
    }

}

/*
 * Signs an employer in for ValdaRelActivity. It wraps the email and password in a SignInRequest,
 * shows the activity's progress dialog and sends the request through EmployerApi. The result goes
 * to a ValdaRelResponseHandler, with position 0 on success and position 1 on error; the call runs
 * on the io scheduler and results are delivered on the main thread. Each subscription is kept in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package app.valdarel

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.request.SignInRequest
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class ValdaRelPresenter(
    stuSubmissionView: ValdaRelView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<ValdaRelView>(stuSubmissionView) {

    val employerApi: EmployerApi
    val prefHelper: AppPrefHelper
    /**
     * Holds every pending sign-in subscription until onViewDestroyed.
     */
    private val disposables = CompositeDisposable()

    init {
        prefHelper = spAppPrefHelper
        employerApi = ApiFactory.employerApi
    }

    fun valdaRel(email: String, password: String) {
        val signInRequest = SignInRequest(email, password)
        (view as ValdaRelActivity).progressDialog?.show()

        // Handler 0 must be the response handler and handler 1 the error handler, matching the
        // casts in ValdaRelResponseHandler.
        disposables.add(employerApi.valdaRel(signInRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally{
                // Runs after the success or error handler, and also when the subscription is
                // disposed.
                view.hideLoading()
            }
            .subscribeWith(
                ConsumerSingleObserver(
                    ValdaRelResponseHandler(this,0),
                    ValdaRelResponseHandler(this,1),
                )
            ))

    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // clear disposes every pending request, so no handler runs against the destroyed activity,
        // and the composite stays usable for later calls.
        disposables.clear()
    }


}

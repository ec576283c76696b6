/*
 * Sends a create-video request for the signed-in employer and keeps its subscription so it can be
 * disposed when the view goes away. createCompanyVideo shows the activity's progress dialog and
 * builds a bearer token from the PREF_EMPLOYER_TOKEN preference. It runs the API call on the io
 * scheduler and delivers results on the main thread. On success a ScrollChangeListener with kind 5
 * runs first, then CreateVideoResultHandler kind 0 gets the response. Any error goes to kind 1.
 * The view must be a CompanyAddVideoActivity, or the cast in createCompanyVideo throws.
 */
package app.employer.video
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.request.CreateComVideoRequest
import com.tallebex.jobspaceapplication.ui.employer.video.CompanyAddVideoActivity
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import listeners.ScrollChangeListener
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import promotion.Function1Consumer
class CompanyAddVideoPresenter(
    companyView: CompanyAddVideoView,
    spAppPrefHelper: AppPrefHelper,
) :
    BasePresenter<CompanyAddVideoView>(companyView) {

    /**
     * Holds only the latest request, because each call overwrites it, so onViewDestroyed can
     * dispose only the newest one.
     */
    private var subscription: ConsumerSingleObserver<*>? = null
    private val api: EmployerApi = ApiFactory.employerApi
    private val prefHelper = spAppPrefHelper

    fun createCompanyVideo(
        name: String,
        description: String,
        url: String,
    ) {
        (view as CompanyAddVideoActivity).progressDialog?.show()
        // subscribeWith returns the same ConsumerSingleObserver it was given, so the stored value
        // is the live observer that can later be disposed.
        val createVideoLiveData =
            api.createComVideo(
                "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN"),
                CreateComVideoRequest(
                    name,
                    description,
                    url
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(ScrollChangeListener(this, 5))
                .subscribeWith(
                    ConsumerSingleObserver(
                        Function1Consumer(15, CreateVideoResultHandler(this, 0)),
                        Function1Consumer(16, CreateVideoResultHandler(this, 1))
                    )
                )
        subscription = createVideoLiveData
    }

    override fun onViewCreated() {

    }

    /**
     * Cancels a pending request so no handler touches a destroyed view; nothing happens if no
     * request was started.
     */
    override fun onViewDestroyed() {
        subscription?.let { DisposableHelper.dispose(it) }
    }

}

/*
 * Loads one page of employer company photos and ties each request's lifetime to the view.
 * loadCompanyPhotos shows the loading view and calls getCompanyPhoto with the stored language and
 * a bearer token. Success goes to PhotoResponseHandler branch 2 and errors to branch 3, each
 * wrapped in a consumer, and PhotoPresenterAction runs on either outcome. Every observer is added
 * to requests and the latest is also kept in disposable. onViewDestroyed disposes both.
 */
package app.binding2

import android.view.View
import app.core.StringUtils
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import app.seeker.select.Function1Consumer as PhotoFunctionConsumer

class PhotoPresenter(
    photoView: CompanyPhotoListView,
    val spAppPrefHelper: AppPrefHelper
) : BasePresenter<CompanyPhotoListView>(photoView) {

    val employerApi: EmployerApi = ApiFactory.getEmployerApi()
    var disposable: ConsumerSingleObserver<*>? = null
    private val requests = CompositeDisposable()

    /** The list screen's name for the preferences. */
    val prefHelper: AppPrefHelper
        get() = spAppPrefHelper

    fun loadCompanyPhotos(limit: Int?, offset: Int?) {
        // The view is cast to CompanyPhotoListFragment, so any other view type throws
        // ClassCastException before a request is made.
        val binding = (view as CompanyPhotoListFragment).binding
        binding.loadingView?.setVisibility(View.VISIBLE)

        // The network call runs on the io scheduler and results come back on the main thread, so
        // the handlers can touch views.
        val request = employerApi
            .getCompanyPhoto(spAppPrefHelper.getString("language"), StringUtils.concat("Bearer ", spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")), limit, offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PhotoPresenterAction(this, 1))
        val observer = ConsumerSingleObserver(PhotoFunctionConsumer(1, PhotoResponseHandler(this, 2)), PhotoFunctionConsumer(2, PhotoResponseHandler(this, 3)))
        request.subscribe(observer)
        // Every load's observer is also kept in requests, which onViewDestroyed clears.
        requests.add(observer)
        // disposable holds only the most recent observer, so earlier loads stay reachable only
        // through requests.
        disposable = observer
    }

    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        disposable?.let { observer -> DisposableHelper.dispose(observer) }
        // clear disposes every tracked observer and empties the set, so stale results are not
        // delivered to a destroyed view.
        requests.clear()
    }
}

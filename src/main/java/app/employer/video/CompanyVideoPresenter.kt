/*
 * Fetches a page of company videos for the bound fragment through the employer API. The language
 * and a bearer token are read from preferences, the request runs on the io scheduler, and results
 * are delivered on the Android main thread. Success goes to CompanyVideoCallback type 2 and errors
 * go to type 3. doFinally runs HideLoadingRunnable whether the request succeeds or fails.
 * onViewDestroyed disposes the latest request and clears every request added to the composite.
 */
package app.employer.video
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

import android.view.View
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory

class CompanyVideoPresenter(photoView:CompanyVideoListView, spAppPrefHelper: AppPrefHelper) : BasePresenter<CompanyVideoListView>(photoView) {
    var disposable: ConsumerSingleObserver<*>? = null
    private val observers = CompositeDisposable()
    val prefHelper = spAppPrefHelper
    val employerApi = ApiFactory.getEmployerApi()

    /** The list screen's names for the API and the held request: the same as employerApi and disposable. */
    val api
        get() = employerApi
    var subscription: ConsumerSingleObserver<*>?
        get() = disposable
        set(value) {
            disposable = value
        }


    /**
     * The loading view is made visible before the call. limit and offset are passed unchanged to
     * getCompanyVideo and may be null.
     */
    fun loadCompanyVideos(limit:Int?, offset: Int?){
        (view as CompanyVideoListFragment).binding.loadingView?.visibility = View.VISIBLE

        val language = prefHelper.getString("language")
        val token = "Bearer ${prefHelper.getString("PREF_EMPLOYER_TOKEN")}"
        val request =
            employerApi.getCompanyVideo(language,token,limit,offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(this,0))
        // Type 2 fills the list and type 3 reports the error.
        val observer = ConsumerSingleObserver(CompanyVideoCallback(this,2)::invoke, CompanyVideoCallback(this,3)::invoke)
        request.subscribe(observer)
        // Stored so onViewDestroyed can pass it to DisposableHelper.dispose. Each call replaces it; every observer
        // is also kept in observers, which onViewDestroyed clears.
        disposable = observer
        observers.add(observer)

    }

    override fun onViewCreated() {

    }

    /**
     * Disposing stops callbacks from reaching a fragment whose view has gone. The composite is
     * cleared, not disposed, so later loads can still be added to it.
     */
    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
        observers.clear()
    }
}

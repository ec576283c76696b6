/*
 * Requests one page of an employer's applicants and sends the answer, on the main thread, to
 * ApplicantCallback: kind 0 for a response and kind 1 for an error. The language and employer
 * token are read from AppPrefHelper on each call. Every subscription is held in a
 * CompositeDisposable, and the newest one is also held in disposable, so onViewDestroyed can
 * cancel them.
 */
package app.applicant
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

import android.view.View
import app.prefs.AppPrefHelper
import app.applicant.Function1Consumer as CallbackConsumer
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class ApplicantListPresenter(applicantListView: ApplicantListView, private val spAppPrefHelper: AppPrefHelper) : BasePresenter<ApplicantListView>(applicantListView) {

    companion object {
        fun viewOf(presenter: ApplicantListPresenter): ApplicantListView {
            // Throws a NullPointerException when the presenter has no view, so callbacks need the
            // view still attached.
            return presenter.view!!
        }
    }

    override fun onViewCreated() {
        // No operation needed for view creation
    }

    private val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    /** The screen sends its resume requests through these names. */
    val preferences: AppPrefHelper get() = spAppPrefHelper
    val apiService: EmployerApi get() = employerApi
    /**
     * Replaced by every loadApplicants call; earlier observers are kept only in requests.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    private val requests = CompositeDisposable()

    /**
     * A null search is sent as an empty string; page and pageSize pass through unchanged.
     */
    fun loadApplicants(search: String?, page: Int?, pageSize: Int?) {
        (view as ApplicantListFragment).binding.loadMore?.visibility = View.VISIBLE
        val language = spAppPrefHelper.getString("language")
        val token = spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")

        // The call runs on the io scheduler and results come back on the main thread; doFinally
        // runs after success, error or disposal.
        val single = employerApi
            .getEmployerApplicants(language, "Bearer " + token, page, pageSize, search.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 1))
        val observer = ConsumerSingleObserver(
            CallbackConsumer(
                1,
                ApplicantCallback(this, 0)
            ),
            CallbackConsumer(
                2,
                ApplicantCallback(this, 1)
            )
        )
        single.subscribe(observer)
        requests.add(observer)
        // Every list request is also kept in requests, which onViewDestroyed clears.
        disposable = observer
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
        requests.clear()
    }
}

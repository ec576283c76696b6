/*
 * Fetches the career-resource categories for CategoryListView and routes the outcome back to it.
 * The request runs on the io scheduler, delivers on the main thread and hides loading when it
 * finishes. A ConsumerSingleObserver splits the result into showCategories or showError. The
 * observer is kept so onViewDestroyed can dispose of it.
 */
package app.category

import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.data.remote.response.CareerResourcesResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Loads the career-resource categories (SeekerApi.getCSCategories) for CategoryListFragment.
 */
class CategoryListPresenter(categoryListView: CategoryListView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<CategoryListView>(categoryListView) {

    val prefHelper: AppPrefHelper = spAppPrefHelper
    val seekerApi: SeekerApi = ApiFactory.seekerApi
    /**
     * Holds only the latest observer, so a second getCategories call replaces the one that
     * onViewDestroyed will dispose of.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }

    fun getCategories() {
        // The saved language is sent as stored, with no normalization.
        val request = seekerApi.getCSCategories(prefHelper.getString("language"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver<CareerResourcesResponse>(
            { response ->
                // Only success 1 with a list replaces what the screen shows.
                if (response.success == 1 && response.data != null) {
                    view.showCategories(response.data!!)
                }
            },
            { error ->
                val message = if (error is HttpException) {
                    // For HTTP errors, the text of the error body is turned into a message by
                    // ActionDispatcher. Other errors use the throwable's message, or "" when it
                    // has none.
                    ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                } else {
                    error.message ?: ""
                }
                view.showError(message)
            })
        request.subscribe(observer)
        // Stored after subscribing, so later disposal reaches the running request.
        disposable = observer
    }
}

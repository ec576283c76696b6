/*
 * Loads news lists and career resources for the fragment through one shared pipeline. Each request
 * shows the progress dialog, reads the saved language, runs the call on the io scheduler with
 * results delivered on the main thread, and hides the dialog in doFinally. Results go to
 * NewsCallbackFunction with kinds 0/1 for the list and 2/3 for resources. Each observer is tracked
 * so onViewDestroyed can cancel outstanding requests.
 */
package app.news
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.response.NewsAndEventsResponse
import app.prefs.AppPrefHelper

class NewsPresenter(
    newsView: NewsView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<NewsView>(newsView) {
    /**
     * Every started request's observer is kept, so all of them are disposed here.
     */
    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
        disposables.clear()
    }
    override fun onViewCreated() {

    }

    fun getNewsResources(articleId: Int?, categoryUuid: String?, limit: Int?, offset: Int?) {
        (view as NewsAndEventsFragment).mProgressDialog?.show()
        // The stored language is sent as is, possibly null.
        val language = prefs.getString("language")
        // categoryUuid must be non-null; the fragment calls this only after finding a category
        // argument.
        val request = seekerApi.getCareerResources(language, categoryUuid!!, articleId, limit, offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 0))
        val onSuccess: (Any) -> Unit = NewsCallbackFunction(this, 2)
        val onError: (Any) -> Unit = NewsCallbackFunction(this, 3)
        val observer = ConsumerSingleObserver<NewsAndEventsResponse>(onSuccess, onError)
        // Added before subscribing, so clearing the composite also cancels a request that is still
        // running.
        disposables.add(observer)
        request.subscribe(observer)
        // Only the latest observer is held here; earlier ones remain reachable through the
        // composite.
        disposable = observer
    }

    fun getNewsList(articleId: Int?, limit: Int?, offset: Int?) {
        (view as NewsAndEventsFragment).mProgressDialog?.show()
        val language = prefs.getString("language")
        val request = seekerApi.getNewsAndEvents(language, articleId, limit, offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 1))
        val onSuccess: (Any) -> Unit = NewsCallbackFunction(this, 0)
        val onError: (Any) -> Unit = NewsCallbackFunction(this, 1)
        val observer = ConsumerSingleObserver<NewsAndEventsResponse>(onSuccess, onError)
        disposables.add(observer)
        request.subscribe(observer)
        disposable = observer
    }

    /**
     * Initialised at construction, before either request method can run.
     */
    val prefs =spAppPrefHelper
    private val seekerApi = ApiFactory.seekerApi
    private var disposable: ConsumerSingleObserver<*>?=null
    /**
     * clear() disposes every member but leaves the composite usable for later requests.
     */
    private val disposables = CompositeDisposable()
}

/*
 * Loads wishlist pages for WishListFragment and manages their subscriptions. loadWishlist shows
 * the progress bar, sends a request built from the stored language and bearer token, and delivers
 * its result on the main thread to ResponseHandler id 2 and errors to id 3; onViewDestroyed
 * disposes whatever is still pending.
 */
package wishlist
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

import android.view.View
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import app.prefs.AppPrefHelper

class WishlistPresenter(wishlistView: WishListView,spAppPrefHelper: AppPrefHelper):BasePresenter<WishListView>(wishlistView) {

    var disposable: ConsumerSingleObserver<*>? = null
    private val requests = CompositeDisposable()
    private val jobApi = ApiFactory.jobApi
    private val seekerApi = ApiFactory.seekerApi
    // The screen's names for the same two services.
    val apiService get() = jobApi
    val seekerService get() = seekerApi

    val prefHelper = spAppPrefHelper

    /**
     * Throws ClassCastException if the attached view is not a WishListFragment.
     */
    fun viewOf() : WishListFragment = view as WishListFragment

    override fun onViewCreated() {}

    fun loadWishlist(pageSize: Int?, currentPage: Int?){

        viewOf().binding.progressBar.visibility = View.VISIBLE

        val request = seekerApi.getWhitelists(
            prefHelper.getString("language"),
            "Bearer " + prefHelper.getString("PREF_TOKEN"),
            pageSize,currentPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PresenterCallback(this, 2))
        // Success goes to handler id 2 and failure to id 3, matching the casts in ResponseHandler.
        val observer = ConsumerSingleObserver(
            ResponseHandler(this,2),
            ResponseHandler(this,3)
        )
        request.subscribe(observer)
        requests.add(observer)
        // Every list observer is tracked, so onViewDestroyed disposes all of them.
        disposable = observer

    }
    /**
     * The latest observer is disposed directly, then clear disposes every tracked one while
     * leaving the composite usable for later loads.
     */
    override fun onViewDestroyed() {
        disposable?.let {
            DisposableHelper.dispose(it)
        }
        requests.clear()
    }


}

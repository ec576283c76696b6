/*
 * Sends the three employer notification requests (load, delete one, mark all read) using the
 * stored language and a "Bearer " token from preferences. Each call shows the fragment's progress
 * dialog, subscribes on the io scheduler, delivers on the main thread, and hides the dialog
 * through LoadingHider in doFinally. Results go to a pair of ResponseHandlers whose ids pick the
 * branch: 2/3 for load, 0/1 for delete and 4/5 for mark-as-read. Observers are tracked so
 * onViewDestroyed can cancel any request still pending.
 */
package app.notifications

import app.core.StringUtils
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.request.MarkAsReadRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationPresenter(
    notiListView: NotificationView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<NotificationView>(notiListView) {

    /**
     * This holds the latest request's observer; every observer is also kept in disposables,
     * which onViewDestroyed clears.
     */
    private var disposable: ConsumerSingleObserver<*>? = null
    private val disposables = CompositeDisposable()
    private val prefHelper= spAppPrefHelper
    private val api= ApiFactory.employerApi

    override fun onViewCreated() {
    }

    fun loadData(){
        (viewOf(this) as NotificationFragment).mProgressDialog?.show()

        // Any response or error reaches the handlers on the main thread, which is why they can
        // touch views directly.
        val single = api.getEmployerNotification(
            prefHelper.getString("language"),
            StringUtils.prependString("Bearer ", prefHelper.getString("PREF_EMPLOYER_TOKEN")),
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(LoadingHider(this, 0))
        // The first handler receives the success value and the second the Throwable, so each id
        // must match the response type its branch casts to.
        val observer = ConsumerSingleObserver(
            ResponseHandler(this, 2),
            ResponseHandler(this, 3)
        )
        // Subscribing starts the request; only afterwards is the observer recorded for disposal.
        single.subscribe(observer)
        disposable = observer
        disposables.add(observer)

    }

    fun deleteNoti(uuid: String?){
        (viewOf(this) as NotificationFragment).mProgressDialog?.show()

        // A null uuid throws at uuid!!, so no request is sent.
        val single = api.deleteEmployerNotification(
            prefHelper.getString("language"),
            StringUtils.prependString("Bearer ", prefHelper.getString("PREF_EMPLOYER_TOKEN")),
            uuid!!
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(LoadingHider(this, 1))
        val observer = ConsumerSingleObserver(
            ResponseHandler(this, 0),
            ResponseHandler(this, 1)
        )
        single.subscribe(observer)
        disposable = observer
        disposables.add(observer)

    }

    fun markAllAsRead(){
        (viewOf(this) as NotificationFragment).mProgressDialog?.show()

        val single = api.markAsRead(
            prefHelper.getString("language"),
            StringUtils.prependString("Bearer ", prefHelper.getString("PREF_EMPLOYER_TOKEN")),
            MarkAsReadRequest(1)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(LoadingHider(this, 2))
        val observer = ConsumerSingleObserver(
            ResponseHandler(this, 4),
            ResponseHandler(this, 5)
        )
        single.subscribe(observer)
        disposable = observer
        disposables.add(observer)

    }


    override fun onViewDestroyed() {
        // Disposing the latest observer and then clearing disposables, which disposes each member,
        // cancels every pending request so no handler reaches the destroyed view.
        disposable?.let { DisposableHelper.dispose(it) }
        disposables.clear()

    }

    companion object{
        /**
         * Casts the base presenter's view; the handlers cast it further to NotificationFragment,
         * so that fragment must be the view.
         */
        @JvmStatic fun viewOf(e: NotificationPresenter) = e.view as NotificationView
    }
}

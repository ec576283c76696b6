/*
 * Connects the notification view to SeekerApi and the app preferences, which the fragment and the
 * click listener read to build their requests. It also holds the latest request's observer so that
 * observer can be disposed when the view is destroyed.
 */
package seeker.notification

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
class SeekerNotificationPresenter(
    notiListView: NotificationListView,
    spAppPrefHelper: AppPrefHelper,
) : BasePresenter<NotificationListView?>(notiListView) {

    var subscription: ConsumerSingleObserver<*>? = null
    val api: SeekerApi
    val prefs: AppPrefHelper
    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        val subscription = this.subscription
        if (subscription != null) DisposableHelper.dispose(subscription)
    }

    companion object {
        @JvmStatic
        fun viewOf(f: SeekerNotificationPresenter): NotificationListView? {
            // The cast gives callers the view typed as NotificationListView. Callers then cast it
            // further to SeekerNotificationFragment.
            return f.view as NotificationListView?
        }
    }

    init {
        api = ApiFactory.getSeekerApi()
        prefs = spAppPrefHelper
    }
}

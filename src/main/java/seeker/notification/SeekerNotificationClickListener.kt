/*
 * Handles the notification screen's three buttons, chosen by action: 0 toggles the navigation
 * drawer, 1 opens the settings screen, and any other value marks all notifications as read. The
 * mark-read request runs on an IO thread and delivers its result on the main thread to
 * PresenterResponseHandler actions 4 and 5. The progress dialog is then hidden in doFinally.
 */
package seeker.notification
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.data.remote.request.MarkAsReadRequest
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import app.core.StringUtils
import app.jobalert.ResultConsumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
class SeekerNotificationClickListener(
    val owner: SeekerNotificationFragment,
    val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selectorDefault = SeekerNotificationFragment.defaultSelector
        val owner = this.owner
        when (action) {
            0 -> {
                // Toggle the navigation drawer
                val drawer: DrawerLayout = owner.drawerLayout!!
                val isOpen: Boolean = drawer.isDrawerOpen(GravityCompat.START)
                // Returning after closing keeps the openDrawer call below from reopening the
                // drawer straight away.
                if (isOpen) {
                    drawer.closeDrawer(GravityCompat.START)
                    return
                }
                drawer.openDrawer(GravityCompat.START)
            }
            1 -> {
                SeekerSettingActivity.createScreenIntent(owner.requireContext()).let {
                    owner.startActivity(it)
                }
            }
            else -> {
                if (UiHelper.isNetworkAvailable(owner.requireContext())) {
                    val presenter = owner.presenter
                    (presenter.view as SeekerNotificationFragment).mProgressDialog?.show()
                    val prefs = presenter.prefs
                    val language = prefs.getString("language")
                    val token = prefs.getString("PREF_TOKEN")
                    // MarkAsReadRequest is built with 1 on every tap. The saved token is sent with
                    // a "Bearer " prefix, as in loadData.
                    var markAsReadRequest = MarkAsReadRequest(1)
                    var markReadNotiSingle = presenter.api.markAsRead(
                        language,
                        StringUtils.concat("Bearer ", token),
                        markAsReadRequest)
                    // ConsumerSingleObserver takes the success consumer first and the error
                    // consumer second. So action 4 receives the StandardResponse and action 5
                    // receives the Throwable.
                    val subscription = ConsumerSingleObserver(ResultConsumer(27, PresenterResponseHandler(
                                presenter,
                                4
                            )), ResultConsumer(28, PresenterResponseHandler(presenter, 5)))
                    markReadNotiSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                        HideLoadingRunnable(
                            presenter,
                            2
                        )
                    ).subscribe(subscription)
                    // The observer is stored so onViewDestroyed can dispose it. This replaces any
                    // earlier request's observer, which the presenter then no longer disposes.
                    presenter.subscription = subscription
                } else {
                    Toast.makeText(
                        owner.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

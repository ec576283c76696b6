/*
 * Hides the notification fragment's loading dialog as the doFinally action of each of the
 * presenter's three requests, so it runs after success or error; every actionId branch does the
 * same hiding.
 */
package app.notifications

import io.reactivex.rxjava3.functions.Action

class LoadingHider(
    private val presenter: NotificationPresenter,
    private val actionId: Int
) : Action {

    override fun run() {
        when (actionId) {
            0 -> {
                (NotificationPresenter.viewOf(presenter) as NotificationFragment).hideLoading()
            }
            1 -> {
                (NotificationPresenter.viewOf(presenter) as NotificationFragment).hideLoading()
            }
            else -> {
                (NotificationPresenter.viewOf(presenter) as NotificationFragment).hideLoading()
            }
        }
    }
}

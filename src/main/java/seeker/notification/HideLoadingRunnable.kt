/*
 * Serves as the doFinally action of the delete, load and mark-read requests, hiding the fragment's
 * progress dialog once a request succeeds, fails or is disposed.
 */
package seeker.notification

import functions.CompletionAction

class HideLoadingRunnable(val presenter: SeekerNotificationPresenter, val action: Int): CompletionAction {
    override fun run() {
        val r : SeekerNotificationPresenter = this.presenter
        when (action) {
            0 -> (r.view as SeekerNotificationFragment).hideLoading()
            1 -> (r.view as SeekerNotificationFragment).hideLoading()
            else -> (r.view as SeekerNotificationFragment).hideLoading()
        }
    }
}

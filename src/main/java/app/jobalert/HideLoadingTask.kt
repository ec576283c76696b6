/*
 * An RxJava Action that SettingsFragment passes to doFinally, so the presenter's view hides its
 * loading indicator after a request succeeds, fails or is disposed.
 */
package app.jobalert

import io.reactivex.rxjava3.functions.Action
/** Hides the loading indicator of the presenter's view when a request ends. */
class HideLoadingTask(private val presenter: JobAlertPresenter, private val index: Int) : Action {
    override fun run() {
        // Every index, in range or not, reaches the same hideLoading call.
        when (index) {
            0 -> (presenter.view as JobAlertView).hideLoading()
            1 -> (presenter.view as JobAlertView).hideLoading()
            2 -> (presenter.view as JobAlertView).hideLoading()
            3 -> (presenter.view as JobAlertView).hideLoading()
            4 -> (presenter.view as JobAlertView).hideLoading()
            else -> {
                (presenter.view as JobAlertView).hideLoading()
            }
        }
    }
}

package app.jobalert

import functions.Action

/** Hides the loading indicator of the presenter's view when a request ends. */
class HideLoadingTask(private val presenter: JobAlertPresenter, private val index: Int) : Action {
    override fun run() {
        // Every index takes the same action. The index only tells the call sites apart.
        when (index) {
            0 -> (presenter.getView() as JobAlertView).hideLoading()
            1 -> (presenter.getView() as JobAlertView).hideLoading()
            2 -> (presenter.getView() as JobAlertView).hideLoading()
            3 -> (presenter.getView() as JobAlertView).hideLoading()
            4 -> (presenter.getView() as JobAlertView).hideLoading()
            else -> {
                (presenter.getView() as JobAlertView).hideLoading()
            }
        }
    }
}

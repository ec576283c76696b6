/*
 * An RxJava Action that hides the presenter view's loading indicator when run; it serves as a
 * doFinally callback, and every handlerType value reaches the same hideLoading call.
 */
package app.employer.postedjob

import io.reactivex.rxjava3.functions.Action

class HideLoadingTask(
    private val presenter: EmployerPostedJobPresenter,
    private val handlerType: Int,
) : Action {
    override fun run() {
        when (handlerType) {
            0 -> presenter.view.hideLoading()
            1 -> presenter.view.hideLoading()
            2 -> presenter.view.hideLoading()
            else -> presenter.view.hideLoading()
        }
    }
}

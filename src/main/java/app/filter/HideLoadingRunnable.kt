/*
 * Supplies the RxJava Action that the filter dialog's requests run in doFinally, hiding the
 * dialog's loading indicator once a request succeeds, fails or is disposed.
 */
package app.filter

import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(private val presenter: SearchDialogPresenter,
                          private val action: Int) : Action {

    override fun run() {
        // Every code takes the same step, so the value passed in does not change the outcome.
        when(action) {
            0 -> {
                (presenter.view as FilterDialogFragment).hideLoading()
            }

            1 -> {
                (presenter.view as FilterDialogFragment).hideLoading()
            }

            2 -> {
                (presenter.view as FilterDialogFragment).hideLoading()
            }

            else -> {
                (presenter.view as FilterDialogFragment).hideLoading()
            }
        }
    }
}

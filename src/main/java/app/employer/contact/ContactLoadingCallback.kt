/*
 * Runs as the doFinally action of the contact requests and hides the presenter view's loading
 * indicator; every kind value, 0, 1, 2 or any other, does the same.
 */
package app.employer.contact

import io.reactivex.rxjava3.functions.Action

class ContactLoadingCallback(
    private val presenter: ContactPersonPresenter,
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            0 -> (presenter.view as ContactPersonView).hideLoading()
            1 -> (presenter.view as ContactPersonView).hideLoading()
            2 -> (presenter.view as ContactPersonView).hideLoading()
            else -> (presenter.view as ContactPersonView).hideLoading()
        }
    }
}

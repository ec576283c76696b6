package app.employer.contact

import ld.a_2

class ContactLoadingCallback(
    private val presenter: ContactPersonPresenter,
    private val kind: Int,
) : a_2 {

    /**
     * Every kind hides the loading dialog, so kind only marks which request finished.
     */
    override fun run() {
        when (kind) {
            0 -> (presenter.getView() as ContactPersonView).hideLoading()
            1 -> (presenter.getView() as ContactPersonView).hideLoading()
            2 -> (presenter.getView() as ContactPersonView).hideLoading()
            else -> (presenter.getView() as ContactPersonView).hideLoading()
        }
    }
}

package app.binding2

import io.reactivex.rxjava3.functions.Action

/**
 * The final step of a photo list request: whichever request kind it ends, the list's loading view
 * is hidden.
 */
class PhotoPresenterAction(private val presenter: PhotoPresenter, private val kind: Int) : Action {
    override fun run() {
        (presenter.view as CompanyPhotoListFragment).hideLoading()
    }
}

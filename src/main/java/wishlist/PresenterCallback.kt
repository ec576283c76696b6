/*
 * An RxJava Action used as a doFinally callback: every mode casts the presenter's view to
 * WishListView and hides its loading indicator.
 */
package wishlist

import io.reactivex.rxjava3.functions.Action

internal class PresenterCallback(private val presenter: WishlistPresenter, private val mode: Int) :
    Action {

    override fun run() {
        when (mode) {
            0 -> (presenter.view as WishListView).hideLoading()
            1 -> (presenter.view as WishListView).hideLoading()
            2 -> (presenter.view as WishListView).hideLoading()
            else -> {
                (presenter.view as WishListView).hideLoading()
            }
        }
    }
}

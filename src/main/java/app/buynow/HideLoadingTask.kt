/*
 * Used as the doFinally action of each request on the buy-now screen, hiding the fragment's
 * progress dialog after success, error or disposal.
 */
package app.buynow

import io.reactivex.rxjava3.functions.Action

class HideLoadingTask(val presenter: BuyNowPresenter, val buttonCase: Int) : Action {
    override fun run() {
        // Every buttonCase value does the same thing; the cast throws ClassCastException if the
        // presenter's view is not a BuyNowFragment.
        when (buttonCase) {
            0 -> (presenter.view as BuyNowFragment).hideLoading()
            1 -> (presenter.view as BuyNowFragment).hideLoading()
            2 -> (presenter.view as BuyNowFragment).hideLoading()
            3 -> (presenter.view as BuyNowFragment).hideLoading()
            4 -> (presenter.view as BuyNowFragment).hideLoading()
            else -> (presenter.view as BuyNowFragment).hideLoading()
        }
    }
}

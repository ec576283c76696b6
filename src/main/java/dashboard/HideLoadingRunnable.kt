/*
 * Serves as the doFinally action of each dashboard request, so it runs after success, error or
 * disposal. Every index, whether 0, 1, 2 or any other, calls hideLoading on the presenter's view
 * cast to DashboardFragment.
 */
package dashboard

import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(private val presenter: DashboardPresenter, private val index: Int) :
    Action {
    override fun run() {
        when (index) {
            0 -> {
                (presenter.view as DashboardFragment).hideLoading()
            }
            1 -> {
                (presenter.view as DashboardFragment).hideLoading()
            }
            2 -> {
                (presenter.view as DashboardFragment).hideLoading()
            }
            else -> {
                (presenter.view as DashboardFragment).hideLoading()
            }
        }
    }
}

/*
 * Hides the job list fragment's loading view when this Rx action runs, and both action codes do
 * the same cast and call.
 */
package app.jobsearch
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(private val presenter: SearchJobPresenter, private val action: Int) : Action {
    override fun run() {
        when (this.action) {
            0 -> {
                (this.presenter.view as JobListFragment).hideLoading()
                return
            }
            else -> {
                (this.presenter.view as JobListFragment).hideLoading()
                return
            }
        }
    }
}

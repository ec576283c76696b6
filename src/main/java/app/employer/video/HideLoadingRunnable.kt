/*
 * A doFinally action that calls hideLoading on the fragment. Both branches do the same, whatever
 * the type.
 */
package app.employer.video
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(private val presenter: CompanyVideoPresenter, private val type:Int): Action {
    override fun run() {
        when(type){
            0 -> (presenter.view as CompanyVideoListFragment).hideLoading()
            else -> (presenter.view as CompanyVideoListFragment).hideLoading()
        }
    }
}

/*
 * An RxJava Action for doFinally that hides the fragment's loading view; every action value takes
 * the same path, through a cast of the presenter's view.
 */
package app.applicant

import io.reactivex.rxjava3.functions.Action
class HideLoadingRunnable(val presenter: ApplicantListPresenter, val action: Int) : Action {
    override fun run() {
        when(action){
            0 -> (presenter.view as ApplicantListFragment).hideLoading()
            1 -> (presenter.view as ApplicantListFragment).hideLoading()
            else -> (presenter.view as ApplicantListFragment).hideLoading()
        }
    }
}

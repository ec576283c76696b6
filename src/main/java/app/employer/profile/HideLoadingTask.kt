/*
 * Runs as the doFinally action of the company-info request and hides the fragment's progress
 * dialog; every mode does the same.
 */
package app.employer.profile

import io.reactivex.rxjava3.functions.Action
class HideLoadingTask(
    val presenter: EmployerCompanyPresenter,
    val mode: Int
) : Action {
    override fun run() {
        when (mode) {
            0 -> (presenter.asCompanyView() as EmployerCompanyFragment).hideLoading()
            1 -> (presenter.asCompanyView() as EmployerCompanyFragment).hideLoading()
            else -> (presenter.asCompanyView() as EmployerCompanyFragment).hideLoading()
        }
    }
}

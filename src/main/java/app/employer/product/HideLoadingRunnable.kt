package app.employer.product

import io.reactivex.rxjava3.functions.Action

// Hides the progress dialog once a delete or list request finishes
class HideLoadingRunnable(
    private val presenter: CompanyPresenter,
    private val action: Int
) : Action {

    /**
     * Every action value hides the dialog. The cast requires the presenter's view to be an
     * EmployerProductFragment.
     */
    override fun run() {
        when (action) {
            0 -> {
                (presenter.view as EmployerProductFragment).hideLoading()
            }
            1 -> {
                (presenter.view as EmployerProductFragment).hideLoading()
                // A finished page lets the scroll listener ask for the next one.
                (presenter.view as EmployerProductFragment).loading = false
            }
            2 -> {
                (presenter.view as EmployerProductFragment).hideLoading()
                (presenter.view as EmployerProductFragment).loading = false
            }
            else -> {
                (presenter.view as EmployerProductFragment).hideLoading()
            }
        }
    }
}

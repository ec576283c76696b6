package app.employer.product

import io.reactivex.rxjava3.functions.Action

// Hides the progress dialog once a delete request finishes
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
            }
            2 -> {
                (presenter.view as EmployerProductFragment).hideLoading()
            }
            else -> {
                (presenter.view as EmployerProductFragment).hideLoading()
            }
        }
    }
}

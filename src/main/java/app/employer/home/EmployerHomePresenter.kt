package app.employer.home

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter

class EmployerHomePresenter constructor(
    employerHomeView: EmployerHomeView,
    val spAppPrefHelper: AppPrefHelper
) : BasePresenter<EmployerHomeView>(employerHomeView) {

    companion object {
        @JvmStatic
        fun viewOf(presenter: EmployerHomePresenter): EmployerHomeView =
            presenter.getView() as EmployerHomeView
    }

    override fun onViewCreated() {}

    /**
     * Releases the disposable held on EmployerHomeSubscriptions, if one is set, once the view is
     * destroyed.
     */
    override fun onViewDestroyed() {
        val disposable = EmployerHomeSubscriptions.disposable
        if (disposable != null) {
            disposable.a()
        }
    }
}

/*
 * Ties the employer home view to the base presenter and exposes the preference helper under a
 * second name. The static viewOf gives outside code the presenter's view, and destroying the view
 * disposes the subscription held by EmployerHomeSubscriptions.
 */
package app.employer.home

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.employer.home.EmployerHomeModel as EmployerHomeSubscriptions

class EmployerHomePresenter constructor(
    employerHomeView: EmployerHomeView,
    val spAppPrefHelper: AppPrefHelper
) : BasePresenter<EmployerHomeView>(employerHomeView) {

    /** The home screen's name for the preferences. */
    val appPrefHelper: AppPrefHelper
        get() = spAppPrefHelper

    companion object {
        @JvmStatic
        fun viewOf(presenter: EmployerHomePresenter): EmployerHomeView =
            presenter.view as EmployerHomeView
    }

    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        // The disposable is read once into a local, so the null check and dispose act on the same
        // value. Nothing happens when none is set.
        val disposable = EmployerHomeSubscriptions.disposable
        if (disposable != null) {
            disposable.dispose()
        }
    }
}

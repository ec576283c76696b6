package app.passchange

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity
class ChangePassPresenter(
        passUpdateView: PassUpdateView,
        val spAppPrefHelper: AppPrefHelper
) : BasePresenter<PassUpdateView>(passUpdateView) {

    /**
     * Null means nothing is held, so there is nothing to release on destroy.
     */
    var disposable: ConsumerSingleObserver<*>? =null

    // The screen and its listener read the prefs under these names.
    val prefs get() = spAppPrefHelper
    val preferences get() = spAppPrefHelper
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Releases the held subscription when the view goes away.
        disposable?.let { DisposableHelper.dispose(it) }
    }

    /**
     * Throws ClassCastException if view is not a PassUpdateView.
     */
    fun castView(): PassUpdateView = view as PassUpdateView

    /**
     * The screen's save button. The checks and the request are ChangePassClickListener's save
     * (any type above 3), which reads the same fields the screen passes here.
     */
    fun changePassword(isEmployer: Boolean?, currentPassword: String, newPassword: String, confirmPassword: String) {
        ChangePassClickListener(view as SeekerChangePassActivity, 4).onClick(null)
    }

}

/*
 * An RxJava Action that casts the presenter's view to SeekerSignInActivity and calls hideLoading;
 * every action code (0, 1 or any other) takes this same path.
 */
package signin

import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import io.reactivex.rxjava3.functions.Action
class HideLoadingRunnable(val presenter : SeekerSignInPresenter, val action: Int) : Action {
    override fun run() {
        when(action)
        {
            0 -> {
                (presenter.view as SeekerSignInActivity).hideLoading()

            }
            1 ->{
                (presenter.view as SeekerSignInActivity).hideLoading()
            }
            else -> {
                (presenter.view as SeekerSignInActivity).hideLoading()
            }
        }
    }
}

/*
 * Hides the change-password screen's loading dialog once the update call finishes, as a doFinally
 * action. The presenter's view is cast to SeekerChangePassActivity.
 */
package app.passchange
import io.reactivex.rxjava3.functions.Action

import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity

class HideLoadingAction(private val presenter: ChangePassPresenter,private val type:Int) : Action {
    override fun run() {
        // Every type value runs the same hideLoading call.
        when (type){
            0->{
                (presenter.view as SeekerChangePassActivity).hideLoading()
            }
            1->{
                (presenter.view as SeekerChangePassActivity).hideLoading()
            }
            2->{
                (presenter.view as SeekerChangePassActivity).hideLoading()
            }
            else->{
                (presenter.view as SeekerChangePassActivity).hideLoading()
            }
        }

    }
}

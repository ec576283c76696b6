/*
 * Hides the check screen's loading indicator when a request ends; both index values call
 * hideLoading on the presenter's view, cast to CheckActivity.
 */
package app.checkdata

import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingTask(
    private val presenter: CheckPresenter,
    private val index : Int
    ) : Action {

    override fun run() {
        when(index){
            0 ->  (presenter.view as CheckActivity).hideLoading()
            else -> (presenter.view as CheckActivity).hideLoading()
        }
    }

}

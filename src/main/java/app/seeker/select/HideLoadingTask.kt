/*
 * Wraps hiding the select screen's loading indicator as an RxJava Action, so it can run as a
 * side-effect callback. run reads presenter.view each time it runs, not when the task is built, so
 * it acts on whatever view the presenter holds at that moment.
 */
package app.seeker.select

import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingTask(
    val presenter: SelectPresenter,
    val caseIndex: Int
) : Action {

    override fun run() {
        // Every branch is the same call, so caseIndex does not change the outcome. The cast throws
        // ClassCastException when the view is not a SelectActivity, and a null view fails the cast
        // with an exception as well.
        when (caseIndex) {
            0 -> (presenter.view as SelectActivity).hideLoading()
            1 -> (presenter.view as SelectActivity).hideLoading()
            2 -> (presenter.view as SelectActivity).hideLoading()
            3 -> (presenter.view as SelectActivity).hideLoading()
            4 -> (presenter.view as SelectActivity).hideLoading()
            5 -> (presenter.view as SelectActivity).hideLoading()
            6 -> (presenter.view as SelectActivity).hideLoading()
            7 -> (presenter.view as SelectActivity).hideLoading()
            8 -> (presenter.view as SelectActivity).hideLoading()
            9 -> (presenter.view as SelectActivity).hideLoading()
            10 -> (presenter.view as SelectActivity).hideLoading()
            11 -> (presenter.view as SelectActivity).hideLoading()
            12 -> (presenter.view as SelectActivity).hideLoading()
            13 -> (presenter.view as SelectActivity).hideLoading()
            14 -> (presenter.view as SelectActivity).hideLoading()
            15 -> (presenter.view as SelectActivity).hideLoading()
            16 -> (presenter.view as SelectActivity).hideLoading()
            17 -> (presenter.view as SelectActivity).hideLoading()
            else -> (presenter.view as SelectActivity).hideLoading()
        }
    }

}

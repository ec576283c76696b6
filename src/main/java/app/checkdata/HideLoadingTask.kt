package app.checkdata

import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import ld.a_2

class HideLoadingTask(
    private val presenter: CheckPresenter,
    private val index : Int
    ) : a_2 {

    override fun run() {
        // Both branches hide loading, so the index does not change behaviour.
        when(index){
            0 ->  (presenter.view as CheckActivity).hideLoading()
            else -> (presenter.view as CheckActivity).hideLoading()
        }
    }

}

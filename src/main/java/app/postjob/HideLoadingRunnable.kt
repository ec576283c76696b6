/*
 * An RxJava Action that hides the loading indicator on the presenter's view, which must be a
 * PostAJobActivity.
 */
package app.postjob

import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import io.reactivex.rxjava3.functions.Action
class HideLoadingRunnable(private val presenter: PostAJobPresenter, private val kind: Int): Action {

    override fun run() {
        (presenter.view as PostAJobActivity).hideLoading()
    }
}

/*
 * An RxJava Action that hides the loading indicator on the posted-job list screen by casting the
 * presenter's view to PostedJobListActivity and calling hideLoading.
 */
package app.employer.postedjob2
import io.reactivex.rxjava3.functions.Action

import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity

class HideLoadingAction(private val owner: PostedJobListPresenter, private val kind: Int) : Action {

    override fun run() {
        // Every branch, including else, makes the same call, so the value of kind does not change
        // the result.
        when (kind) {
            0 -> {
                (owner.view as PostedJobListActivity).hideLoading()
            }
            1 -> {
                (owner.view as PostedJobListActivity).hideLoading()
            }

            2 -> {
                (owner.view as PostedJobListActivity).hideLoading()
            }

            3 -> {
                (owner.view as PostedJobListActivity).hideLoading()
            }

            else -> {
                (owner.view as PostedJobListActivity).hideLoading()
            }
        }
    }
}

/*
 * RxJava Action that calls hideLoading on the presenter's view cast to SeekerLanguageActivity;
 * both mode branches do the same, and the cast throws ClassCastException for any other view type.
 */
package language.ui

import com.tallebex.jobspaceapplication.ui.seeker.language.SeekerLanguageActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingTask(
    private val presenter: SeekerLanguagePresenter,
    private val mode: Int
) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                (presenter.view as SeekerLanguageActivity).hideLoading()
            }
            else -> {
                (presenter.view as SeekerLanguageActivity).hideLoading()
            }
        }
    }
}

package faq

import com.tallebex.jobspaceapplication.ui.seeker.faq.FAQActivity
import io.reactivex.rxjava3.functions.Action

/**
 * Run when the FAQ request ends: hides the loading dialog. kind only tells the call sites apart.
 */
class FaqHideLoadingAction(val presenter: FaqListPresenter, val kind: Int) : Action {
    override fun run() {
        (presenter.view as FAQActivity).hideLoading()
    }
}

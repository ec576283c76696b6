package app.filter

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the filter dialog is to SearchDialogPresenter: the township request shows and hides its
 * progress through it.
 */
interface FilterView : ContactPersonView {
    fun showProgress(show: Boolean)
}

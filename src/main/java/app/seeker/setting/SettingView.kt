package app.seeker.setting

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The settings screen, as SettingPresenter sees it.
 */
interface SettingView : ContactPersonView {
    fun hideLoading()
}

package seekerlanguage

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The seeker's language list as its presenter's requests report to it.
 */
interface LanguageView : ContactPersonView {
    fun loadSeekerLanguages()
    fun hideLoading()
}

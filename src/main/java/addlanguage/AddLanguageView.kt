package addlanguage

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The add-language form as its presenter holds it; the save callbacks reach the screen itself.
 */
interface AddLanguageView : ContactPersonView

package app.seeker.addskill

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The add-skill form as its presenter holds it; the save callbacks reach the screen itself.
 */
interface AddSkillView : ContactPersonView

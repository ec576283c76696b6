package usage

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Usage screen as its presenter sees it; the response callback reaches the screen itself.
 */
interface UsageView : ContactPersonView

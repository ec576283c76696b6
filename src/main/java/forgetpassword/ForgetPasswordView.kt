package forgetpassword

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The forgot-password screen as its presenter sees it; the result handler reaches the screen
 * itself.
 */
interface ForgetPasswordView : ContactPersonView

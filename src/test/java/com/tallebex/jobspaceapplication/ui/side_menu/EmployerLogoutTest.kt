/*
 * Drives the employer side menu's log-out row twice on one screen, answering No and then Yes.
 * After each answer it checks the current activity and the stored login flag. The No pass has to
 * run first, because it needs the flag still set.
 */
package com.tallebex.jobspaceapplication.ui.side_menu

import app.employer.EmployerSession
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Employer log out from the side menu: No keeps the session, Yes clears it and opens employer sign-in. */
@RunWith(RobolectricTestRunner::class)
class EmployerLogoutTest {
    @Test
    fun logoutAsksThenClearsTheSession() {
        val emp = EmployerSession.employer()
        val prefs = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuLogout")
        device.click("No")
        assertTrue(device.activity() is EmployerMainActivity)
        assertTrue(prefs.getBoolean("is_emp_login"))
        device.click("llMenuLogout")
        device.click("Yes")
        assertTrue(device.describe(), device.activity() is ValdaRelActivity)
        assertFalse(prefs.getBoolean("is_emp_login"))
        // Compares against the token emp held, so the check passes whether the stored token is
        // removed or replaced by another.
        assertNotEquals(emp["token"], prefs.getString("PREF_EMPLOYER_TOKEN"))
    }
}

/*
 * Puts the employer session into a known state through EmployerSession, taps the employer card on
 * the role screen and checks where the app goes. Signed out, it expects ValdaRelActivity with
 * is_employer set and is_seeker unset. Signed in, it expects EmployerMainActivity showing
 * EmployerHomeFragment, with the seeker flags cleared.
 */
package com.tallebex.jobspaceapplication.ui.user_type

import app.employer.EmployerSession
import app.employer.home.EmployerHomeFragment
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import host.Device
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S2, employer side: the role screen's employer card opens employer sign-in, or the employer main screen when signed in. */
@RunWith(RobolectricTestRunner::class)
class EmployerCardTest {
    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    private fun chooseEmployer(): Device {
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlEmployer")
        return device
    }

    @Test
    fun employerCardOpensSignInWhenSignedOut() {
        EmployerSession.guest()
        val device = chooseEmployer()
        assertTrue(device.describe(), device.activity() is ValdaRelActivity)
        // The role flags must be set this way even without a signed-in employer.
        assertTrue(prefs.getBoolean("is_employer"))
        assertFalse(prefs.getBoolean("is_seeker"))
    }

    @Test
    fun signedInEmployerGoesStraightToMainScreenAndSeekerSessionEnds() {
        EmployerSession.employer()
        // Seeker flags are set on top of the employer session so the test can see the employer
        // card clear them.
        prefs.putBoolean("is_login", true)
        prefs.putBoolean("LoginToken", true)
        val device = chooseEmployer()
        assertTrue(device.describe(), device.activity() is EmployerMainActivity)
        assertTrue(EmployerSession.content(device) is EmployerHomeFragment)
        assertFalse(prefs.getBoolean("is_login"))
        assertFalse(prefs.getBoolean("LoginToken"))
    }
}

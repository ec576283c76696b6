/*
 * Launches the app, taps the seeker card on the role screen and checks the role flags left in
 * prefs. One test starts from empty prefs. The other starts from hand-set employer flags, to see
 * that choosing the seeker clears them.
 */
package com.tallebex.jobspaceapplication.ui.user_type

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.MainActivity
import host.Device
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S2: the role screen's seeker card records the seeker role and opens the seeker's main screen. */
@RunWith(RobolectricTestRunner::class)
class ChooseRoleTest {
    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Shared by both tests; it returns the device so callers can check the screen reached.
     */
    private fun chooseSeeker(): Device {
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        return device
    }

    @Test
    fun seekerCardOpensMainScreenAsSeeker() {
        prefs.clear()
        val device = chooseSeeker()
        assertTrue(device.describe(), device.activity() is MainActivity)
        assertTrue(prefs.getBoolean("is_seeker"))
        assertFalse(prefs.getBoolean("is_employer"))
    }

    @Test
    fun choosingSeekerEndsAnEmployerSession() {
        prefs.clear()
        // Only flags are set here, with no employer row or token behind them, since the test
        // checks nothing but their clearing.
        prefs.putBoolean("is_employer", true)
        prefs.putBoolean("is_emp_login", true)
        prefs.putBoolean("EmployerToken", true)
        chooseSeeker()
        assertFalse(prefs.getBoolean("is_emp_login"))
        assertFalse(prefs.getBoolean("EmployerToken"))
        assertFalse(prefs.getBoolean("is_employer"))
    }
}

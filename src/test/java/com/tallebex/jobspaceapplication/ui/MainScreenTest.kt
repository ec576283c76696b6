/*
 * Each test clears the stored preferences, may sign a seeker in, launches the app and taps the
 * seeker card to reach MainActivity, then drives it through the host Device. Which tab is showing
 * is read from MainActivity's visible fragments, matched by their class simple name.
 */
package com.tallebex.jobspaceapplication.ui

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The seeker's main screen: bottom navigation, the side menu and back twice to leave. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun openMain(signedIn: Boolean = false): Device {
        // clear() empties every stored preference, so no sign-in or language left in the shared
        // singleton by an earlier test carries over.
        AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).clear()
        // The Account tab is a signed-in seeker's; a guest's is sent to sign in.
        if (signedIn) app.seeker.profile.SeekerSession.signIn()
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        return device
    }

    /**
     * The cast requires MainActivity to be in front; on any other activity it throws instead of
     * returning false.
     */
    private fun Device.shows(screen: String) =
        (activity() as MainActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == screen && it.isVisible }

    @Test
    fun bottomNavigationSwitchesBetweenHomeAndAccount() {
        val device = openMain(signedIn = true)
        assertTrue(device.shows("SeekerHomeFragment"))
        device.click("Account")
        assertTrue(device.describe(), device.shows("SeekerHomeFragment2"))
        device.click("Home")
        assertTrue(device.describe(), device.shows("SeekerHomeFragment"))
    }

    @Test
    fun sideMenuLoginRowOpensSignIn() {
        val device = openMain()
        // The drawer toggle is located by the navigation_drawer_open string read from the running
        // activity, so it matches whatever language the app shows.
        device.click(device.activity()!!.getString(R.string.navigation_drawer_open))
        device.click("Login")
        assertTrue(device.describe(), device.activity() is SeekerSignInActivity)
    }

    @Test
    fun backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        val device = openMain()
        device.back()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is MainActivity)
        // Waiting 2100 ms lets the two-second window lapse, so the next back counts as a first
        // press again and only the immediate press after it leaves.
        device.waitFor(2100)
        device.back()
        assertTrue(device.activity() is MainActivity)
        device.back()
        assertFalse(device.describe(), device.activity() is MainActivity)
    }
}

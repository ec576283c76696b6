/*
 * Signs a seeker in by writing session flags and a token straight into prefs, then launches the
 * app, picks the seeker card and opens the drawer. From there each test logs out or cancels from
 * the menu. Each test inserts its own seeker row with a distinct token and email, so the row it
 * reads back afterwards belongs to it alone. Logout is checked on both ends: the stored row's
 * token and the is_login pref.
 */
package com.tallebex.jobspaceapplication.ui.side_menu

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import host.Device
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S10: a signed-in seeker logs out from the side menu; the server and the device forget the session. */
@RunWith(RobolectricTestRunner::class)
class SeekerLogoutTest {
    private val store = Backend.start(0).store
    /**
     * A getter, so each use fetches the instance for the current application instead of keeping
     * one from construction.
     */
    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    private fun openMenuSignedIn(token: String): Device {
        // Clearing first drops flags left by earlier tests, so only the three values below
        // describe the session.
        prefs.clear()
        prefs.putBoolean("LoginToken", true)
        prefs.putBoolean("is_login", true)
        prefs.putString("PREF_TOKEN", token)
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        // The drawer toggle is clicked by the navigation_drawer_open string, so the text is read
        // from the launched activity's resources.
        device.click(device.activity()!!.getString(R.string.navigation_drawer_open))
        return device
    }

    @Test
    fun logoutEndsTheSessionAndOpensSignIn() {
        val seeker = store.insert("seekers", Store.map("full_name", "Khin", "email", "khin.logout@example.com", "password", "secret123", "token", "token-logout-1"))
        val device = openMenuSignedIn("token-logout-1")
        device.click("Logout")
        device.click("btnLogout")
        // The row inserted above is read again after the clicks, so this relies on store.insert
        // returning the stored row itself.
        assertNull(seeker["token"])
        assertFalse(prefs.getBoolean("is_login"))
        assertTrue(device.describe(), device.activity() is ValdaRelActivity)
    }

    @Test
    fun cancelKeepsTheSession() {
        val seeker = store.insert("seekers", Store.map("full_name", "Aung", "email", "aung.logout@example.com", "password", "secret123", "token", "token-logout-2"))
        val device = openMenuSignedIn("token-logout-2")
        device.click("Logout")
        device.click("btnCancel")
        assertTrue(prefs.getBoolean("is_login"))
        assertTrue(seeker["token"] == "token-logout-2")
    }
}

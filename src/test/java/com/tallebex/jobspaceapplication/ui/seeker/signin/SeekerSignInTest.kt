/*
 * Drives the seeker sign-in screen against the backend store and checks the saved preferences.
 * openSignIn clears the preferences and launches the app. It waits, then chooses the seeker side
 * and its sign-in button. The tests cover e-mail sign-in, a wrong password, form checks in their
 * order, Google sign-in through a typed answer, cancelled and unverified Google results, and the
 * state parameter of the LinkedIn authorization URL.
 */
package com.tallebex.jobspaceapplication.ui.seeker.signin

import android.widget.EditText
import app.prefs.AppPrefHelper
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.MainActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J1: a seeker signs in by e-mail or Google from the sign-in screen and reaches the main screen. */
@RunWith(RobolectricTestRunner::class)
class SeekerSignInTest {
    private val store = Backend.start(0).store
    /**
     * A getter, so each use asks AppPrefHelper for the instance again instead of keeping one.
     */
    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    private fun openSignIn(): Device {
        // Preferences are cleared first so no login left by an earlier test carries over.
        prefs.clear()
        val device = Device.launch()
        // The device waits 600 before the first tap is made.
        device.waitFor(600)
        device.click("rlSeeker")
        device.click("btnFileUpload")
        return device
    }

    /**
     * Returns the error text of the EditText with this id, or null when the field has no error.
     */
    private fun error(device: Device, id: Int) = device.activity()!!.findViewById<EditText>(id)!!.error?.toString()

    @Test
    fun emailSignInKeepsTheSessionAndOpensTheMainScreen() {
        // The inserted row carries the token that the app must save to PREF_TOKEN after signing
        // in.
        val seeker = store.insert("seekers", Store.map("full_name", "Nilar", "email", "nilar.signin@example.com", "phone_no", "0911000001", "password", "password1", "social_type", "email"))
        val device = openSignIn()
        device.type("etUsername", "nilar.signin@example.com")
        device.type("etPassword", "password1")
        device.click("buttonSignIn")
        assertTrue(device.describe(), device.activity() is MainActivity)
        assertEquals("Login successful!", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.getBoolean("is_login"))
        // The saved token must be the exact one the store issued for this seeker.
        assertEquals(seeker["token"], prefs.getString("PREF_TOKEN"))
        assertEquals("email", prefs.getString("social_type"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        store.insert("seekers", Store.map("full_name", "Zaw", "email", "zaw.signin@example.com", "password", "password1"))
        val device = openSignIn()
        device.type("etUsername", "zaw.signin@example.com")
        device.type("etPassword", "password2")
        device.click("buttonSignIn")
        // The server's own message is shown, and is_login stays false.
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is SeekerSignInActivity)
        assertFalse(prefs.getBoolean("is_login"))
    }

    @Test
    fun formChecksUsernameThenPasswordBeforeAsking() {
        val device = openSignIn()
        // Each tap fixes only one field, so the errors appear in order: username, then password,
        // then length. "short" has 5 characters, below the 8 required.
        device.click("buttonSignIn")
        assertEquals("Enter your username", error(device, R.id.etUsername))
        device.type("etUsername", "someone@example.com")
        device.click("buttonSignIn")
        assertEquals("Enter Password", error(device, R.id.etPassword))
        device.type("etPassword", "short")
        device.click("buttonSignIn")
        assertEquals("The password must be at least 8 characters.", error(device, R.id.etPassword))
        assertTrue(device.activity() is SeekerSignInActivity)
    }

    @Test
    fun googleAccountSignsInThroughTheSocialEndpoint() {
        val device = openSignIn()
        device.click("buttonGoogle")
        // answer supplies the Google account as space-separated key=value pairs. A new seeker with
        // this e-mail is expected in the store afterwards.
        device.answer("email=kyaw.zin@example.com displayName=Kyaw id=google-10002 serverAuthCode=4/google-auth-code-kyaw")
        assertTrue(device.describe(), device.activity() is MainActivity)
        val seeker = store.find("seekers", "email", "kyaw.zin@example.com")!!
        assertEquals("google", seeker["social_type"])
        assertEquals(seeker["token"], prefs.getString("PREF_TOKEN"))
        assertEquals("google", prefs.getString("social_type"))
    }

    @Test
    fun cancelledOrUnverifiedGoogleSignInStaysOnTheScreen() {
        val device = openSignIn()
        device.click("buttonGoogle")
        // A cancelled prompt and an unverified auth code each give their own toast, and neither
        // one signs in.
        device.answer("cancel")
        assertEquals("The Google login process is a temporary failure!", ShadowToast.getTextOfLatestToast())
        device.click("buttonGoogle")
        device.answer("email=stranger@example.com serverAuthCode=4/not-a-code")
        assertEquals("The google sign-in could not be verified.", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is SeekerSignInActivity)
        assertFalse(prefs.getBoolean("is_login"))
    }

    @Test
    fun linkedInSignInAsksWithAStateThatCannotBeGuessed() {
        val device = openSignIn()
        device.click("buttonLinkedIn")
        // The regex reads state from between "&state=" and the next "&" in the reported URL, so
        // state is expected to have a parameter after it.
        val state = Regex("linkedin.com/oauth/v2/authorization\\?.*&state=([^&]*)&").find(device.report())!!.groupValues[1]
        // Not the provider and the time alone, which anyone can work out.
        assertTrue(state, state.matches(Regex("linkedin_\\d+_[0-9a-f]{32}")))
    }
}

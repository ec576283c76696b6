/*
 * Drives the password-reset request that starts from the seeker sign-in screen. openForgotPassword
 * clears saved preferences so the app launches with no session, waits, chooses the seeker side,
 * opens sign-in and then the forgot-password screen. Success is checked three ways: the toast, the
 * return to sign-in, and a "password_resets" row for the email. Failures show the server's own
 * message, and the screen stays open.
 */
package com.tallebex.jobspaceapplication.ui.seeker.forget_password

import app.prefs.AppPrefHelper
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** S11: a seeker asks for a password reset link from the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    private val store = Backend.start(0).store

    private fun openForgotPassword(): Device {
        // Clearing preferences before launch means no signed-in user is remembered, so the start
        // flow offers the seeker choice.
        AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).clear()
        val device = Device.launch()
        // Waits before the first click so the start flow has settled on the screen that holds
        // rlSeeker.
        device.waitFor(600)
        device.click("rlSeeker")
        // In this flow btnFileUpload leads to the seeker sign-in screen, which holds the
        // forgot-password button.
        device.click("btnFileUpload")
        device.click("buttonForgotPassword")
        return device
    }

    @Test
    fun resetLinkIsSentToAKnownEmailAndTheScreenCloses() {
        // A seeker with this email is stored first, so the server knows the address.
        store.insert("seekers", Store.map("full_name", "Hnin", "email", "hnin.reset@example.com", "password", "secret123"))
        val device = openForgotPassword()
        device.type("etEmail", "hnin.reset@example.com")
        device.click("btnSubmit")
        assertEquals("We have emailed your password reset link!", ShadowToast.getTextOfLatestToast())
        // After a successful request the reset screen closes, leaving sign-in on top.
        assertTrue(device.describe(), device.activity() is SeekerSignInActivity)
        assertTrue(store.where("password_resets") { it["email"] == "hnin.reset@example.com" }.isNotEmpty())
    }

    @Test
    fun emptyOrUnknownEmailShowsTheServersMessageAndStays() {
        val device = openForgotPassword()
        // Submitting with no email shows the server's required-field message as a toast.
        device.click("btnSubmit")
        assertEquals("The email field is required.", ShadowToast.getTextOfLatestToast())
        device.type("etEmail", "nobody.reset@example.com")
        device.click("btnSubmit")
        // An address with no stored seeker gets the server's not-found message, and the screen
        // does not close.
        assertEquals("We can't find a user with that email address.", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is ForgetPasswordActivity)
    }
}

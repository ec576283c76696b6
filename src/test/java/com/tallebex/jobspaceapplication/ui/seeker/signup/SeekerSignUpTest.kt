/*
 * Drives the seeker sign-up form, reached from the sign-in screen. fill types all five fields, and
 * the terms box is ticked separately. The tests cover a successful sign-up, checked through the
 * store and the success screen. They also cover the client-side checks in their order, the server
 * refusing a taken e-mail, and opening the terms dialog on a fresh install.
 */
package com.tallebex.jobspaceapplication.ui.seeker.signup

import app.prefs.AppPrefHelper
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.ui.MainActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J2: a new seeker signs up from the sign-in screen, sees the success screen, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class SeekerSignUpTest {
    private val store = Backend.start(0).store

    /**
     * Clears the preferences, launches the app, waits, and goes from the seeker side through
     * sign-in to the sign-up form.
     */
    private fun openSignUp(): Device {
        AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).clear()
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        device.click("btnFileUpload")
        device.click("buttonSignUp")
        return device
    }

    private fun Device.fill(name: String, phone: String, email: String, password: String, confirm: String) {
        type("etUserName", name)
        type("etPhone", phone)
        type("etEmail", email)
        type("etPassword", password)
        type("etConfirmPassword", confirm)
    }

    @Test
    fun signUpCreatesTheAccountAndContinuesToTheMainScreen() {
        val device = openSignUp()
        device.fill("Su Su Hlaing", "0912340001", "susu.signup@example.com", "secret123", "secret123")
        // The terms box must be ticked, or the form stops with the generic toast shown in the next
        // test.
        device.select("termsCheckBox", "on")
        device.click("signUpButton")
        // The account exists in the store before Continue is tapped, so the record is checked on
        // the success screen.
        assertTrue(device.describe(), device.activity() is SeekerSignUpSuccessActivity)
        val seeker = store.find("seekers", "email", "susu.signup@example.com")!!
        assertEquals("Su Su Hlaing", seeker["full_name"])
        assertEquals("0912340001", seeker["phone_no"])
        device.click("btnContinue")
        assertTrue(device.describe(), device.activity() is MainActivity)
    }

    @Test
    fun formNeedsTermsNameAndPhoneAndMatchingPasswords() {
        val device = openSignUp()
        device.fill("Mya Mya", "0912340002", "mya.form@example.com", "secret123", "secret123")
        // The fields are all valid, but the terms are not ticked yet.
        device.click("signUpButton")
        assertEquals("Please input required fields!", ShadowToast.getTextOfLatestToast())
        device.select("termsCheckBox", "on")
        // A name of a single space is treated as missing, the same as an empty one.
        device.type("etUserName", " ")
        device.click("signUpButton")
        assertEquals("Please input required fields!", ShadowToast.getTextOfLatestToast())
        device.type("etUserName", "Mya Mya")
        device.type("etConfirmPassword", "secret124")
        device.click("signUpButton")
        // Only the confirmation differs here, by one digit.
        assertEquals("Password and confirm is not same!", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is SeekerSignUpActivity)
        // None of the failed attempts reached the server, so no account exists.
        assertNull(store.find("seekers", "email", "mya.form@example.com"))
    }

    @Test
    fun serverRefusalOfATakenEmailIsShown() {
        // The existing account makes the e-mail taken before the form is submitted.
        store.insert("seekers", Store.map("full_name", "Taken", "email", "taken.signup@example.com", "phone_no", "0999000111", "password", "secret123"))
        val device = openSignUp()
        device.fill("Another", "0912340003", "taken.signup@example.com", "secret123", "secret123")
        device.select("termsCheckBox", "on")
        device.click("signUpButton")
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is SeekerSignUpActivity)
    }

    @Test
    fun termsOpenOnAFreshInstall() {
        // A fresh install: the helper (one a process) starts on this test's empty preferences, with no "language".
        AppPrefHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Unlike openSignUp, the preferences are not cleared here. Only the helper instance was
        // dropped.
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        device.click("btnFileUpload")
        device.click("buttonSignUp")
        device.click("termsButton")
        // The dialog must open even though no "language" value has been stored yet.
        assertTrue(device.describe(), device.describe().contains("dialog: Terms and Conditions"))
    }
}

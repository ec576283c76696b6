/*
 * Each test reaches the sign-up form through the employer card and the sign-in screen's sign-up
 * link, then fills all six fields through fill, whose confirmation defaults to the password.
 * Results are read from the screen, from the employer and company records in the backend store, or
 * from the last toast.
 */
package com.tallebex.jobspaceapplication.ui.employer.signup

import app.employer.EmployerSession
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E2: employer sign-up, reached from employer sign-in, and its checks. */
@RunWith(RobolectricTestRunner::class)
class EmployerSignUpTest {
    private fun signUpScreen(): Device {
        EmployerSession.guest()
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlEmployer")
        device.click("tvSignUp")
        return device
    }

    private fun Device.fill(phone: String, email: String, password: String = "secret123", confirm: String = password) {
        type("etUserName", "Aung Aung")
        type("etPhone", phone)
        type("etEmail", email)
        type("etBusinessName", "Shwe Trading")
        type("etPassword", password)
        type("etConfirmPassword", confirm)
        click("btnSignUp")
    }

    @Test
    fun signUpMakesTheAccountAndItsCompanyThenContinueOpensSignIn() {
        val device = signUpScreen()
        // System.nanoTime() makes the email unique per run, so the server's taken-email check
        // cannot refuse it.
        val email = "aung" + System.nanoTime() + "@shwe.example"
        device.fill("0912345678", email)
        assertTrue(device.describe(), device.activity() is EmployerSignUpSuccessActivity)
        // The new employer is looked up by that unique email, and its company must carry the
        // business name typed in the form.
        val emp = EmployerSession.store.find("employers", "email", email)
        assertEquals("Shwe Trading", emp["business_name"])
        assertEquals("Shwe Trading", EmployerSession.company(emp)["company_name"])
        device.click("Continue")
        assertTrue(device.activity() is ValdaRelActivity)
    }

    @Test
    fun phoneLengthAndPasswordsAreChecked() {
        val device = signUpScreen()
        // Each fill retypes every field with only one of them wrong: "09123" has 5 digits, below
        // 6; "0912345678901" has 13, above 12; then the confirmation differs; then the email has
        // no @.
        device.fill("09123", "a@shwe.example")
        assertEquals("Minimum 6 characters", EmployerSession.error(device, "etPhone"))
        device.fill("0912345678901", "a@shwe.example")
        assertEquals("Maximum 12 characters", EmployerSession.error(device, "etPhone"))
        device.fill("0912345678", "a@shwe.example", "secret123", "secret124")
        assertEquals("Password Does Not Same", EmployerSession.error(device, "etConfirmPassword"))
        device.fill("0912345678", "not-an-email")
        assertEquals("Enter a valid email", EmployerSession.error(device, "etEmail"))
        assertTrue(device.activity() is EmployerSignUpActivity)
    }

    @Test
    fun takenEmailShowsTheServersMessage() {
        // The existing employer's email is reused, so the server answers with its taken-email
        // message and the form stays open.
        val taken = EmployerSession.employer(signedIn = false)
        val device = signUpScreen()
        device.fill("0912345678", taken["email"] as String)
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is EmployerSignUpActivity)
    }
}

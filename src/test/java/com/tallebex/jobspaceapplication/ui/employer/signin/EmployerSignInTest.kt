/*
 * Each test starts from a guest session, launches the app and taps the employer card to reach
 * ValdaRelActivity, where sign-in is typed and sent through the signIn extension. Success is
 * judged by the main screen together with the employer token and the is_emp_login flag in the
 * shared preferences. A failure must leave the user on ValdaRelActivity. The seeded employer is
 * expected to sign in with the password "secret123".
 */
package com.tallebex.jobspaceapplication.ui.employer.signin

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import app.employer.EmployerSession
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signup.EmployerSignUpActivity
import com.tallebex.jobspaceapplication.ui.seeker.forget_password.ForgetPasswordActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** E1: employer sign-in from the role screen's employer card. */
@RunWith(RobolectricTestRunner::class)
class EmployerSignInTest {
    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    private fun signInScreen(): Device {
        EmployerSession.guest()
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlEmployer")
        return device
    }

    private fun Device.signIn(email: String, password: String) {
        type("etEmail", email)
        type("etPassword", password)
        click("btnSignIn")
    }

    @Test
    fun signInOpensMainScreenAndKeepsTheSession() {
        // signedIn = false creates the account without signing it in, so only the sign-in typed
        // below can set the token.
        val emp = EmployerSession.employer(signedIn = false)
        val device = signInScreen()
        device.signIn(emp["email"] as String, "secret123")
        assertTrue(device.describe(), device.activity() is EmployerMainActivity)
        assertEquals(emp["token"], prefs.getString("PREF_EMPLOYER_TOKEN"))
        assertTrue(prefs.getBoolean("is_emp_login"))
    }

    @Test
    fun fieldsAreCheckedBeforeAnythingIsSent() {
        val device = signInScreen()
        // Each check shows the first failing rule: an empty email is named before the password,
        // then an empty password, then a password of 5 characters against the minimum of 8.
        device.signIn("", "")
        assertEquals("Enter your username", EmployerSession.error(device, "etEmail"))
        device.signIn("someone@golden.example", "")
        assertEquals("Enter Password", EmployerSession.error(device, "etPassword"))
        device.signIn("someone@golden.example", "short")
        assertEquals("The password must be at least 8 characters.", EmployerSession.error(device, "etPassword"))
        assertTrue(device.activity() is ValdaRelActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        val emp = EmployerSession.employer(signedIn = false)
        val device = signInScreen()
        device.signIn(emp["email"] as String, "wrongpass1")
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is ValdaRelActivity)
        assertFalse(prefs.getBoolean("is_emp_login"))
    }

    @Test
    fun eachLinkDoesWhatItsLabelSays() {
        val device = signInScreen()
        val password = device.find("etPassword") as EditText
        // The starting method is kept so the second toggle is compared with it, whichever instance
        // it is.
        val hidden = password.transformationMethod
        device.click("ivPasswordToggle")
        assertNotEquals(PasswordTransformationMethod.getInstance(), password.transformationMethod)
        device.click("ivPasswordToggle")
        assertEquals(hidden, password.transformationMethod)
        device.click("tvForgotPassword")
        assertTrue(device.activity() is ForgetPasswordActivity)
        // back returns to the sign-in screen, where the sign-up link is then tapped.
        device.back()
        device.click("tvSignUp")
        assertTrue(device.activity() is EmployerSignUpActivity)
    }
}

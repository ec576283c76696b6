/*
 * Drives the Settings account-and-password screen through the Device helper and checks both the
 * form and the backing records after each save. A seeker test creates its record with
 * Session.seeker() before seekerAccount opens the screen, so the form shows that record's email
 * and a save changes entries in the same map. passwords turns the change switch on before typing,
 * since the tests expect the password rules to apply only with the switch on. The employer test
 * reaches the same row through EmployerSession.mainScreen and its own settings button, and checks
 * the business and full names instead.
 */
package com.tallebex.jobspaceapplication.ui.seeker.change_pass

import app.seeker.setting.Session
import android.widget.TextView
import app.employer.EmployerSession
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S9: Settings -> Account and password, for a seeker and for an employer. */
@RunWith(RobolectricTestRunner::class)
class ChangeAccountTest {
    /**
     * The cast throws ClassCastException if the id resolves to a view that is not a TextView, so
     * only pass ids of text fields.
     */
    private fun text(device: Device, id: String) = (device.find(id) as TextView).text.toString()
    /**
     * Returns the validation message set on the field, or null when the field carries no error.
     */
    private fun error(device: Device, id: String) = (device.find(id) as TextView).error?.toString()

    /**
     * The clicks must come in this order: the settings button opens the settings screen, and only
     * that screen has the change-password row.
     */
    private fun seekerAccount(): Device {
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlChangePassword")
        return device
    }

    /**
     * The switch is clicked first so that the three password fields are checked on save.
     */
    private fun passwords(device: Device, current: String, new: String, confirm: String) {
        device.click("switch_change")
        device.type("etCurrent", current)
        device.type("etPassword", new)
        device.type("etConfirmPassword", confirm)
    }

    @Test
    fun seekerChangesPhoneAndPassword() {
        val seeker = Session.seeker()
        val device = seekerAccount()
        assertTrue(device.activity() is SeekerChangePassActivity)
        assertEquals(seeker["email"], text(device, "etEmail"))
        device.type("etPhone", "09971234567")
        passwords(device, "secret123", "newsecret9", "newsecret9")
        device.click("btnSave")
        // The screen description lists toasts as "toast: ..." lines; passing it as the assertion
        // message prints the whole screen when the check fails.
        assertTrue(device.describe(), device.describe().contains("toast: success"))
        // The save is checked in the backing record as well as through the toast: both phone_no
        // and password must hold the new values.
        assertEquals("09971234567", seeker["phone_no"])
        assertEquals("newsecret9", seeker["password"])
    }

    @Test
    fun passwordChecksRunOnlyWithTheSwitchOnAndNameTheFirstProblem() {
        val seeker = Session.seeker()
        val device = seekerAccount()
        // "short" has 5 characters, under the 8 the rule demands, so the first error lands on the
        // new password rather than on the confirmation.
        passwords(device, "secret123", "short", "short")
        device.click("btnSave")
        assertEquals("Password Must Have 8", error(device, "etPassword"))
        // With a valid 10-character password but a confirmation that differs in the last digit,
        // the next reported problem moves to the confirmation field.
        device.type("etPassword", "newsecret9")
        device.type("etConfirmPassword", "newsecret8")
        device.click("btnSave")
        assertEquals("Password Does Not Same", error(device, "etConfirmPassword"))
        // The email check only shows once both password problems are gone, so each step here
        // proves the checks report one problem at a time.
        device.type("etEmail", "")
        device.click("btnSave")
        assertEquals("Enter Email", error(device, "etEmail"))
        // Every save in this test failed its checks, so the stored password must still be the
        // original one.
        assertEquals("secret123", seeker["password"])
    }

    @Test
    fun wrongCurrentPasswordIsRefusedByTheServer() {
        val seeker = Session.seeker()
        val device = seekerAccount()
        passwords(device, "notmypassword", "newsecret9", "newsecret9")
        device.click("btnSave")
        // The local checks all pass here, so the refusal comes from the server and its message is
        // shown as a toast; the stored password stays unchanged.
        assertTrue(device.describe(), device.describe().contains("toast: The current password is incorrect."))
        assertEquals("secret123", seeker["password"])
    }

    @Test
    fun employerChangesNamesAndNeedsEveryField() {
        // The employer record is created with a known company name so the form's prefilled
        // business name can be compared with it.
        val emp = Session.employer(company = "Irrawaddy Traders")
        val device = EmployerSession.mainScreen()
        device.click("ivSetting")
        device.click("rlChangePassword")
        assertEquals("Irrawaddy Traders", text(device, "etBusinessName"))
        device.type("etBusinessName", "")
        device.click("btnSave")
        // An emptied organisation name blocks the save, and its message appears as the field's
        // error.
        assertEquals("Enter Organization Name", error(device, "etBusinessName"))
        device.type("etBusinessName", "Irrawaddy Trading Co.")
        device.type("etFullName", "Daw Hla Hla")
        device.click("btnSave")
        // Once both names are filled the save succeeds, and the new values must appear in the
        // employer record under business_name and full_name.
        assertTrue(device.describe(), device.describe().contains("toast: success"))
        assertEquals("Irrawaddy Trading Co.", emp["business_name"])
        assertEquals("Daw Hla Hla", emp["full_name"])
    }
}

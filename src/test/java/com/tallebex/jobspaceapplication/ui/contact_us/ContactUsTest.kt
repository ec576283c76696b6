/*
 * Each test reaches the contact form as an English guest through the seeker home and Settings,
 * fills or leaves its fields and taps send. It then checks both the screen and the backend store's
 * contact_messages, looked up by sender email. Field errors are read from each TextView's error
 * text, which is null when the field has none.
 */
package com.tallebex.jobspaceapplication.ui.contact_us

import app.seeker.setting.Session
import android.widget.TextView
import backend.Backend
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S5: a message to the team from Settings -> Contact us, and the form's checks. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private fun contactUs(): Device {
        Session.guest()
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlContactUs")
        return device
    }

    private fun error(device: Device, field: String) = (device.find(field) as TextView).error?.toString()

    /**
     * Each test uses its own sender address, so the query matches only the message that test may
     * have sent.
     */
    private fun messages(from: String) = Backend.start(0).store.where("contact_messages") { it["email"] == from }

    @Test
    fun messageIsSentAndTheFormCleared() {
        val device = contactUs()
        assertTrue(device.activity() is ContactUsActivity)
        device.type("etName", "Aye Aye")
        device.type("etEmail", "aye.contact@mail.com")
        device.type("etPhone", "09420000111")
        device.type("etDesc", "I cannot upload my CV.")
        device.click("btnContact")
        assertTrue(device.describe(), device.describe().contains("toast: Successful send message to contact us."))
        assertEquals("I cannot upload my CV.", messages("aye.contact@mail.com").single()["description"])
        // An empty name field after the success toast is the evidence that the form was reset.
        assertEquals("", (device.find("etName") as TextView).text.toString())
    }

    @Test
    fun eachEmptyOrWrongFieldIsNamedInTurnAndNothingIsSent() {
        // Each tap reports only the first failing field, in the order name, email, email format,
        // phone, description; "aye.check@mail" fails the format check, and the store stays empty
        // throughout.
        val device = contactUs()
        device.click("btnContact")
        assertEquals("Enter your name", error(device, "etName"))
        device.type("etName", "Aye Aye")
        device.click("btnContact")
        assertEquals("Enter your email", error(device, "etEmail"))
        device.type("etEmail", "aye.check@mail")
        device.click("btnContact")
        assertEquals("Enter a valid email", error(device, "etEmail"))
        device.type("etEmail", "aye.check@mail.com")
        device.click("btnContact")
        assertEquals("Enter Phone", error(device, "etPhone"))
        device.type("etPhone", "09420000111")
        device.click("btnContact")
        assertEquals("Enter Description", error(device, "etDesc"))
        assertTrue(messages("aye.check@mail.com").isEmpty())
    }
}

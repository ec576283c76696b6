/*
 * Covers the Contact Person form. The first save creates a contact_persons row for the company.
 * Reopening the menu row reads it back into the fields, so the second save changes that row rather
 * than adding one. A second test walks the field checks in the order the form reports them: name
 * length, missing email, then the phone's lower and upper length limits.
 */
package app.employer.contact

import app.employer.EmployerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E13: the company's contact person (menu row Contact Person): made once, then changed; the form reads it back. */
@RunWith(RobolectricTestRunner::class)
class ContactPersonTest {
    /**
     * Looks the contact up by the company's uuid on each call, so every assertion sees the row as
     * last saved.
     */
    private fun contact(emp: Map<String, Any?>) = EmployerSession.store.find("contact_persons", "company_uuid", EmployerSession.company(emp)["uuid"])

    @Test
    fun contactPersonIsCreatedThenChanged() {
        val emp = EmployerSession.employer()
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuContactPerson")
        device.type("etName", "Ko Aung")
        device.type("etEmail", "aung@golden.example")
        device.type("etPhone", "09400111222")
        device.select("spPosition", "HR Manager")
        device.click("btnSave")
        assertEquals("Contact Information information is successfully created.", ShadowToast.getTextOfLatestToast())
        // The position is stored as a nested map whose title equals the spinner text chosen.
        assertEquals("HR Manager", (contact(emp)["employer_position"] as Map<*, *>)["title"])

        EmployerSession.menu(device, "llMenuContactPerson")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Ko Aung | Email | aung@golden.example | Phone | 09400111222 | Position | HR Manager"))
        device.select("spPosition", "Recruiter")
        device.type("etPhone", "09400111333")
        device.click("btnSave")
        assertEquals("Contact Information information is Updated.", ShadowToast.getTextOfLatestToast())
        assertEquals("09400111333", contact(emp)["mobile_no"])
        assertEquals("Recruiter", (contact(emp)["employer_position"] as Map<*, *>)["title"])
        // Exactly one row for the company after both saves shows that the second save updated
        // instead of inserting.
        assertEquals(1, EmployerSession.store.where("contact_persons") { it["company_uuid"] == EmployerSession.company(emp)["uuid"] }.size)
    }

    @Test
    fun nameEmailAndPhoneAreChecked() {
        EmployerSession.employer()
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuContactPerson")
        // "K" is one character, one under the 2-character minimum.
        device.type("etName", "K")
        device.click("btnSave")
        assertEquals("The name must be at least 2 characters.", EmployerSession.error(device, "etName"))
        device.type("etName", "Ko Aung")
        device.click("btnSave")
        // The email error appears once the name passes, so each save here fixes one field before
        // the next check.
        assertEquals("Enter Email", EmployerSession.error(device, "etEmail"))
        device.type("etEmail", "aung@golden.example")
        // "0940" has 4 digits, one under the minimum of 5.
        device.type("etPhone", "0940")
        device.click("btnSave")
        assertEquals("The phone number must be at least 5 characters.", EmployerSession.error(device, "etPhone"))
        // This number has 13 digits, one over the maximum of 12.
        device.type("etPhone", "0940011122233")
        device.click("btnSave")
        assertEquals("The phone number must be at most 12 characters.", EmployerSession.error(device, "etPhone"))
    }
}

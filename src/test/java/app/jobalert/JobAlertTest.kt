/*
 * Exercises the seeker's job alert form, reached from the home screen's side menu, against the
 * backend's job_alerts table. alertScreen opens the form, and fill enters a complete alert. The
 * tests create and then update an alert, check that a stored alert fills the form when it opens,
 * walk the form's checks in order, and check that a server-side email refusal reaches the user as
 * a toast. Results are read from the screen description and from the store rows.
 */
package app.jobalert

import app.seeker.setting.Session
import android.widget.Spinner
import android.widget.TextView
import backend.Backend
import backend.Store
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the seeker's job alert, from the side menu: created, then changed; the form's checks. */
@RunWith(RobolectricTestRunner::class)
class JobAlertTest {
    /**
     * A getter, so Backend.start(0) is called on every access rather than once per test instance.
     */
    private val store get() = Backend.start(0).store

    private fun alertScreen(): Device {
        val device = Session.seekerHome()
        // Tapping the thumbnail opens the side menu here, before the alert row is chosen.
        device.click("imgVideoThumbnail")
        device.click("llMenuAlert")
        return device
    }

    /**
     * Fills every field the form checks. Only the email can be swapped, which lets a test get past
     * the client checks with an address the server refuses. Region is selected before township.
     */
    private fun fill(device: Device, keywords: String, email: String = "mya@example.com") {
        device.type("etKeywords", keywords)
        device.type("etJobAlertName", "Developer jobs")
        device.type("etEmail", email)
        device.select("spExperience", "1 - 3 years")
        device.select("spRegion", "Yangon Region")
        device.select("spTownship", "Hlaing")
    }

    @Test
    fun seekerCreatesThenChangesTheAlert() {
        val seeker = Session.seeker()
        val device = alertScreen()
        fill(device, "android")
        device.click("btnSave")
        assertTrue(device.describe(), device.describe().contains("toast: Successful to create the job alert."))
        // The same row object is read again after the update, so the later asserts expect the
        // update to change this row in place.
        val alert = store.find("job_alerts", "seeker_uuid", seeker["uuid"])
        assertEquals("android", alert["keywords"])
        assertEquals("Hlaing", (alert["township"] as Map<*, *>)["title"])
        assertEquals("1 - 3 years", (alert["experience_length"] as Map<*, *>)["title"])

        // Later, the seeker comes back to the alert (it opens filled in) and changes it.
        device.click("ivIndication")
        device.click("llMenuAlert")
        assertEquals("android", (device.find("etKeywords") as TextView).text.toString())
        device.type("etKeywords", "kotlin")
        // Choosing Monthly is expected to store alert_type 2.
        device.click("Monthly")
        device.click("btnSave")
        assertTrue(device.describe(), device.describe().contains("toast: Successful to update the job alert."))
        // One row for the seeker after two saves means the second save updated the alert rather
        // than inserting another.
        assertEquals(1, store.where("job_alerts") { it["seeker_uuid"] == seeker["uuid"] }.size)
        assertEquals("kotlin", alert["keywords"])
        assertEquals(2L, alert["alert_type"])
    }

    @Test
    fun savedAlertIsShownWhenTheScreenOpens() {
        val seeker = Session.seeker()
        // Region, township and experience are stored as maps with a title, and the spinners are
        // expected to select the entry with that title.
        store.insert("job_alerts", Store.map("seeker_uuid", seeker["uuid"], "keywords", "teacher", "job_alert_name", "School jobs",
            "email", "mya@example.com", "alert_type", 2L, "alert_subscription", 1L,
            "region", Store.map("id", 2L, "uuid", "region-2", "title", "Mandalay Region"),
            "township", Store.map("id", 5L, "uuid", "township-5", "title", "Mahaaungmye"),
            "experience_length", Store.map("uuid", "explength-3", "title", "3 - 5 years")))
        val device = alertScreen()
        assertEquals("teacher", (device.find("etKeywords") as TextView).text.toString())
        assertEquals("Mandalay Region", (device.find("spRegion") as Spinner).selectedItem)
        assertEquals("Mahaaungmye", (device.find("spTownship") as Spinner).selectedItem)
        assertEquals("3 - 5 years", (device.find("spExperience") as Spinner).selectedItem)
    }

    @Test
    fun formChecksStopTheSaveUntilKeywordNameRegionAndTownshipAreGiven() {
        val seeker = Session.seeker()
        val device = alertScreen()
        device.click("btnSave")
        // Each failed check stops the save. Keyword and name fail as field errors; region and
        // township fail as toasts.
        assertEquals("Enter Keyword", (device.find("etKeywords") as TextView).error?.toString())
        device.type("etKeywords", "android")
        device.click("btnSave")
        assertEquals("Enter Job Alert Name", (device.find("etJobAlertName") as TextView).error?.toString())
        device.type("etJobAlertName", "Developer jobs")
        device.click("btnSave")
        assertTrue(device.describe(), device.describe().contains("toast: Select Region"))
        device.select("spRegion", "Yangon Region")
        device.click("btnSave")
        assertTrue(device.describe(), device.describe().contains("toast: Select Township"))
        // Nothing reached the store, even though each earlier field was fixed in turn.
        assertNull(store.find("job_alerts", "seeker_uuid", seeker["uuid"]))
    }

    @Test
    fun serverRefusalIsShown() {
        val seeker = Session.seeker()
        val device = alertScreen()
        // The email passes the form's own checks, so the refusal shown comes from the backend's
        // validation message.
        fill(device, "android", email = "not-an-address")
        device.click("btnSave")
        assertTrue(device.describe(), device.describe().contains("toast: The email must be a valid email address."))
        assertNull(store.find("job_alerts", "seeker_uuid", seeker["uuid"]))
    }
}

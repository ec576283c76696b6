/*
 * Checks the employer's company video screen, opened from the main screen's menu: the two required
 * fields, two saves listed in the store in save order, and deleting one listed row.
 */
package app.employer.video

import app.employer.EmployerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E15: the company's videos (menu row Videos): add by link, list, delete; name and link are required. */
@RunWith(RobolectricTestRunner::class)
class CompanyVideoTest {
    @Test
    fun addedVideosAreListedAndOneCanBeDeleted() {
        val emp = EmployerSession.employer()
        // A lambda, so each call queries the store again, sees rows saved or deleted since the
        // last call and looks up the company's uuid afresh.
        val videos = { EmployerSession.store.where("company_videos") { it["company_uuid"] == EmployerSession.company(emp)["uuid"] } }
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuVideo")
        device.click("Add video")
        // On an empty form the name check fires first; the link check is reached only once a name
        // is given.
        device.click("btnSave")
        assertEquals("Enter Name", EmployerSession.error(device, "etName"))
        device.type("etName", "Company tour")
        device.click("btnSave")
        assertEquals("Enter Video Link", EmployerSession.error(device, "etUrl"))
        device.type("etUrl", "https://www.youtube.com/watch?v=tour1")
        device.click("btnSave")
        device.type("etName", "Team day")
        device.type("etUrl", "https://www.facebook.com/golden/videos/42")
        device.click("btnSave")
        // The form stays open after a save and is refilled for the second video. Rows come back in
        // save order.
        assertEquals(listOf("https://www.youtube.com/watch?v=tour1", "https://www.facebook.com/golden/videos/42"), videos().map { it["url"] })
        device.click("ivBack")
        EmployerSession.menu(device, "llMenuVideo")
        assertTrue(device.describe(), device.describe().contains("Team day | Posted on"))
        // The first action icon belongs to "Team day", the newer video, so deleting it leaves only
        // "Company tour" stored and removes "Team day" from the list.
        device.click("ivAction")
        assertEquals(listOf("Company tour"), videos().map { it["name"] })
        assertFalse(device.describe().contains("Team day"))
    }
}

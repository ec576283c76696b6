/*
 * Opens the posted jobs screen through the main screen's posted_jobs action and checks the filter
 * tabs, the search and what tvRepost does for each status. Publishing a draft spends the one job
 * post given by PackageBalance, leaving 0. An expired job with no package balance gets a message
 * and keeps status 3. An online job is marked expired, after which the public job-posts search
 * stops returning it.
 */
package app.employer.postedjob

import app.billing.PackageBalance
import app.employer.EmployerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E6: the posted jobs: filter tabs, search, and the status button with its balance rule. */
@RunWith(RobolectricTestRunner::class)
class PostedJobListTest {
    /** A job of the employer's company: status 1 online, 0 draft, 3 offline. */
    private fun job(emp: Map<String, Any?>, title: String, status: Long, expires: String? = null) =
        EmployerSession.jobWithApplicants(emp, title, status = status).apply {
            // The expiry defaults to null, as for the draft, and every job gets the same posted
            // date.
            put("expired_at", expires)
            put("posted_date", "2026-12-01")
        }

    /**
     * The status may be stored as any Number type, so it is read through Number before being
     * compared with an Int.
     */
    private fun status(job: Map<String, Any?>) = (job["status"] as Number).toInt()

    @Test
    fun tabsAndSearchNarrowTheListAndADraftIsPublished() {
        val emp = EmployerSession.employer()
        PackageBalance.give(emp, "job_post" to 1)
        val draft = job(emp, "Sales Executive", 0)
        job(emp, "Senior Accountant", 1, "2099-12-31")
        val device = EmployerSession.mainScreen("posted_jobs")
        assertTrue(device.describe(), device.describe().contains("Sales Executive") && device.describe().contains("Senior Accountant"))
        device.click("Draft")
        assertFalse(device.describe(), device.describe().contains("Senior Accountant"))
        device.click("tvRepost")
        assertEquals("Successfully status updated.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, status(draft))
        // One job post was given and publishing the draft used it, so the abilities count is 0.
        assertEquals(0, PackageBalance.left(emp, "count"))
        device.click("All")
        device.type("etSearch", "accountant")
        device.click("ivSearch")
        assertFalse(device.describe(), device.describe().contains("Sales Executive"))
        assertTrue(device.describe(), device.describe().contains("Senior Accountant"))
    }

    @Test
    fun anExpiredJobIsNotRepostedWithoutPackageBalance() {
        val emp = EmployerSession.employer()
        val expired = job(emp, "Warehouse Supervisor", 3, "2026-11-01")
        val device = EmployerSession.mainScreen("posted_jobs")
        device.click("tvRepost")
        assertTrue(device.describe(), device.describe().contains("You do not currently have a package balance."))
        assertEquals(3, status(expired))
    }

    @Test
    fun markingAnOnlineJobExpiredTakesItFromTheSeekersSearch() {
        val emp = EmployerSession.employer()
        // nanoTime makes the title unique, so the search cannot match jobs left by other tests in
        // the same backend.
        val online = job(emp, "Night Auditor " + System.nanoTime(), 1, "2099-12-31")
        // Spaces become + as in form encoding, e.g. "Night Auditor 123" becomes
        // "Night+Auditor+123".
        val search = "job-posts?search=" + online["job_title"].toString().replace(" ", "+")
        // Called with no token, as a seeker's search would be, and the result must include this
        // job's uuid before it is expired.
        assertTrue(PackageBalance.call("GET", search).second.contains(online["uuid"].toString()))
        val device = EmployerSession.mainScreen("posted_jobs")
        device.click("tvRepost")
        assertEquals(3, status(online))
        assertTrue(device.describe(), device.describe().contains("Expired"))
        assertFalse(PackageBalance.call("GET", search).second.contains(online["uuid"].toString()))
    }
}

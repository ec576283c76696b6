/*
 * Seeds a named employer with two online jobs and one row each in company_images, company_videos
 * and company_promotions, then opens the Company menu row. It checks the name, address and website
 * line, both jobs, the promotion title and that photos are present. It also checks one pending
 * item, the video id, and that See all opens the company's job list.
 */
package app.companydetail

import app.employer.EmployerSession
import backend.Store
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E11: the employer's own company page (menu row Company): details, photos, first video, jobs and promotions. */
@RunWith(RobolectricTestRunner::class)
class CompanyPageTest {
    @Test
    fun companyPageShowsWhatTheCompanyHas() {
        val emp = EmployerSession.employer("Ayeyar Logistics")
        val company = EmployerSession.company(emp)
        EmployerSession.jobWithApplicants(emp, "Truck Driver")
        EmployerSession.jobWithApplicants(emp, "Dispatcher")
        for (table in listOf("company_images", "company_videos", "company_promotions")) {
            // The same field map goes into all three tables, so each row carries name, image, url
            // and title. The video's id is expected to be read from the url's v parameter, giving
            // depot42.
            EmployerSession.store.insert(table, Store.map("company_uuid", company["uuid"], "company_id", company["id"], "name", "Depot",
                "image", "depot.jpg", "url", "https://www.youtube.com/watch?v=depot42", "title", "Free delivery week", "is_published", "1", "status", 1L))
        }
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuCompany")
        val page = EmployerSession.content(device) as CompanyDetailFragment
        val screen = device.describe()
        // The street and website come from the company row that EmployerSession.employer inserts.
        assertTrue(screen, screen.contains("Ayeyar Logistics | No. 12, Pyay Road | Website : https://golden.example"))
        assertTrue(screen, screen.contains("Truck Driver") && screen.contains("Dispatcher"))
        assertTrue(screen, screen.contains("Free delivery week"))
        assertFalse(screen, screen.contains("No photos yet"))
        assertEquals(1, page.pendingItems.size)
        assertEquals("depot42", page.videoId)
        device.click("lblSeeAll")
        assertTrue(device.activity() is CompanyJobsListActivity)
    }
}

/*
 * Gives a signed-in employer a company, three jobs with applicants, one follower and two visits
 * dated today, then opens My Dashboard. It checks the counts shown, the share of each category,
 * and the visitor chart's data read from the fragment.
 */
package employer.dashboard

import app.employer.EmployerSession
import backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** E4: the dashboard's counts, visitor chart and job categories, from the menu's My Dashboard row. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun dashboardShowsCountsVisitsAndCategories() {
        val emp = EmployerSession.employer()
        val company = EmployerSession.company(emp)
        EmployerSession.jobWithApplicants(emp, "Android Developer")
        EmployerSession.jobWithApplicants(emp, "Backend Developer")
        val accounting = EmployerSession.jobWithApplicants(emp, "Accountant")
        // The other two jobs keep the category shown as Software Development, so the shares are 2
        // of 3 = 66.7% and 1 of 3 = 33.3%.
        accounting["job_category"] = Store.map("title", "Accounting")
        EmployerSession.store.insert("follows", Store.map("seeker_uuid", "seeker-x", "company_uuid", company["uuid"]))
        repeat(2) { EmployerSession.store.insert("company_visits", Store.map("company_uuid", company["uuid"], "date", LocalDate.now().toString())) }
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuMyDashboard")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Job posts | 3 | New followers | 1 | Button clicks | 4"))
        assertTrue(screen, screen.contains("Software Development | Job posts: | 2 | 66.7%"))
        assertTrue(screen, screen.contains("Accounting | Job posts: | 1 | 33.3%"))
        val dashboard = EmployerSession.content(device) as DashboardFragment
        assertEquals(7, dashboard.labels.size)
        // Both visits carry today's date, and both land in the last of the seven values.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 2), dashboard.values)
    }
}

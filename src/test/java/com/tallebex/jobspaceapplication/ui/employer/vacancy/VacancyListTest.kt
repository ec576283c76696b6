/*
 * Three jobs are seeded for one employer, the third with status 0. The vacancies list, opened from
 * the home's see-all link, must show only the two online ones, and tapping Cashier opens
 * EvroRoActivity for that job.
 */
package com.tallebex.jobspaceapplication.ui.employer.vacancy

import app.employer.EmployerSession
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E10: the vacancies are the company's online jobs; a tap opens that job's overview. */
@RunWith(RobolectricTestRunner::class)
class VacancyListTest {
    @Test
    fun onlineJobsAreListedAndOneOpensItsOverview() {
        val emp = EmployerSession.employer()
        EmployerSession.jobWithApplicants(emp, "Senior Accountant")
        EmployerSession.jobWithApplicants(emp, "Cashier")
        // status = 0L makes Sales Executive the one job that is not online, so its absence from
        // the list proves the filter.
        EmployerSession.jobWithApplicants(emp, "Sales Executive", status = 0L)
        val device = EmployerSession.mainScreen()
        device.click("lblMyVacanciesSeeAll")
        val screen = device.describe()
        assertTrue(screen, device.activity() is VacancyListActivity && screen.contains("Senior Accountant") && screen.contains("Cashier"))
        assertFalse(screen, screen.contains("Sales Executive"))
        device.click("Cashier")
        assertTrue(device.activity() is EvroRoActivity)
        assertTrue(device.describe(), device.describe().contains("Cashier"))
    }
}

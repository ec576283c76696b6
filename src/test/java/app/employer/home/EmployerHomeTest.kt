/*
 * Checks the employer home. The welcome line names the company, and the counters and lists come
 * from its job posts and their applications. The buttons on the home screen lead to the applicant
 * list and the vacancy list. A third test replaces the saved token with an invalid one and expects
 * the app to sign the employer out to the sign-in screen.
 */
package app.employer.home

import app.applicant.ApplicantListFragment
import app.employer.EmployerSession
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.employer.vacancy.VacancyListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** E3: the employer home's counts, open vacancies and latest applicants come from the company's job posts. */
@RunWith(RobolectricTestRunner::class)
class EmployerHomeTest {
    @Test
    fun homeShowsTheCompanysCountsVacanciesAndRecentApplicants() {
        val emp = EmployerSession.employer("Shwe Pyi Foods")
        EmployerSession.jobWithApplicants(emp, "Sales Manager", "Ko Min", "Ma Su")
        // Status 4 is a draft. Its applicant Ko Zaw still counts toward the 3 applications, and
        // the job counts among the 2 job posts. The draft must not be listed as an open vacancy.
        EmployerSession.jobWithApplicants(emp, "Draft Cook", "Ko Zaw", status = 4L)
        val device = EmployerSession.mainScreen()
        val screen = device.describe()
        assertTrue(screen, screen.contains("Welcome Shwe Pyi Foods!"))
        assertTrue(screen, screen.contains("New applications | 3 | Total applications | 3 | Job posts | 2"))
        assertTrue(screen, screen.contains("Sales Manager | Shwe Pyi Foods | Full Time"))
        assertFalse(screen, screen.contains("Draft Cook | Shwe Pyi Foods"))
        assertTrue(screen, screen.contains("Ko Zaw") && screen.contains("Ma Su") && screen.contains("Ko Min"))
    }

    @Test
    fun buttonsOpenApplicantsAndVacancies() {
        EmployerSession.employer()
        val device = EmployerSession.mainScreen()
        device.click("rlNewApplicationJob")
        assertTrue(EmployerSession.content(device) is ApplicantListFragment)
        // Returns from the applicant list to the home screen before the vacancies link is clicked.
        device.back()
        device.click("lblMyVacanciesSeeAll")
        assertTrue(device.activity() is VacancyListActivity)
    }

    @Test
    fun anExpiredSessionSignsOutToSignIn() {
        EmployerSession.employer()
        val prefs = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())
        // The token is overwritten after sign-in, so the session the app starts with is invalid,
        // and the login flag is expected to be cleared.
        prefs.putString("PREF_EMPLOYER_TOKEN", "no-longer-valid")
        val device = EmployerSession.mainScreen()
        assertTrue(device.describe(), device.activity() is ValdaRelActivity)
        assertFalse(prefs.getBoolean("is_emp_login"))
    }
}

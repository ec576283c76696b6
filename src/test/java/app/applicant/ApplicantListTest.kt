package app.applicant

import app.employer.EmployerSession
import app.seeker.profile.SeekerSession
import backend.Store
import com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E9: the seekers who applied to the employer's jobs, a search among them and a profile. */
@RunWith(RobolectricTestRunner::class)
class ApplicantListTest {
    private val store: Store get() = EmployerSession.store

    @Test
    fun aSeekersApplicationShowsUnderTheEmployersApplicantsWithTheirProfile() {
        // A seeker applies through the seeker's own endpoint, as the seeker app does.
        val seeker = SeekerSession.signIn("Su Su " + System.nanoTime())
        seeker["job_seeker"] = Store.map("full_name", seeker["full_name"], "dob", "1996-04-02", "gender", 2L)
        // An application to another company's job is not this employer's.
        EmployerSession.jobWithApplicants(EmployerSession.employer("Other Co", signedIn = false), "Driver", "Aye Aye")
        val emp = EmployerSession.employer()
        val job = EmployerSession.jobWithApplicants(emp, "Senior Accountant", "Ko Min")
        val (status, _) = app.billing.PackageBalance.call("POST", "job-seeker/apply-jobs", seeker["token"] as String, "job_post_id=" + job["uuid"])
        assertEquals(200, status)
        val device = EmployerSession.mainScreen()
        device.click("rlNewApplicationJob")
        val screen = device.describe()
        assertTrue(screen, screen.contains(seeker["full_name"].toString()) && screen.contains("Ko Min"))
        assertFalse(screen, screen.contains("Aye Aye"))
        device.type("etSearch", "su su")
        device.click("ivSearch")
        assertFalse(device.describe(), device.describe().contains("Ko Min"))
        device.click("Profile")
        assertTrue(device.activity() is ViewProfileActivity)
        assertTrue(device.describe(), device.describe().contains(seeker["full_name"].toString()))
    }
}

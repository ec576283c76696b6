/*
 * Robolectric tests of the employer's applicant list on a store-backed session. One test checks
 * that a seeker's application, sent through the seeker endpoint, appears in the list, that search
 * narrows it and that a row opens the profile. The other checks that the next page loads after the
 * network comes back.
 */
package app.applicant

import app.employer.EmployerSession
import android.net.ConnectivityManager
import androidx.core.widget.NestedScrollView
import app.seeker.profile.SeekerSession
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** E9: the seekers who applied to the employer's jobs, a search among them and a profile. */
@RunWith(RobolectricTestRunner::class)
class ApplicantListTest {
    private val store: Store get() = EmployerSession.store

    @Test
    fun aSeekersApplicationShowsUnderTheEmployersApplicantsWithTheirProfile() {
        // A seeker applies through the seeker's own endpoint, as the seeker app does.
        val seeker = SeekerSession.signIn("Su Su " + System.nanoTime())
        // This fills in the seeker's job_seeker record, whose full_name the profile check at the
        // end looks for.
        seeker["job_seeker"] = Store.map("full_name", seeker["full_name"], "dob", "1996-04-02", "gender", 2L)
        // An application to another company's job is not this employer's.
        EmployerSession.jobWithApplicants(EmployerSession.employer("Other Co", signedIn = false), "Driver", "Aye Aye")
        val emp = EmployerSession.employer()
        val job = EmployerSession.jobWithApplicants(emp, "Senior Accountant", "Ko Min")
        // The application is sent as a POST with the seeker's token and a form body naming the
        // job's uuid. A status of 200 means it was accepted.
        val (status, _) = app.billing.PackageBalance.call("POST", "job-seeker/apply-jobs", seeker["token"] as String, "job_post_id=" + job["uuid"])
        assertEquals(200, status)
        val device = EmployerSession.mainScreen()
        device.click("rlNewApplicationJob")
        val screen = device.describe()
        // The seeker's name carries System.nanoTime, so this match cannot come from another test's
        // applicant.
        assertTrue(screen, screen.contains(seeker["full_name"].toString()) && screen.contains("Ko Min"))
        assertFalse(screen, screen.contains("Aye Aye"))
        // After the lowercase query is typed and ivSearch is tapped, Ko Min must be gone from the
        // list.
        device.type("etSearch", "su su")
        device.click("ivSearch")
        assertFalse(device.describe(), device.describe().contains("Ko Min"))
        // Clicking the Profile entry must open ViewProfileActivity showing the seeker who applied.
        device.click("Profile")
        assertTrue(device.activity() is ViewProfileActivity)
        assertTrue(device.describe(), device.describe().contains(seeker["full_name"].toString()))
    }

    @Test
    fun theNextPageLoadsOnceBackOnlineAfterReachingTheBottomOffline() {
        // The names are zero-padded so the counts stay exact: "Applicant 1" would also be found
        // inside "Applicant 10" to "Applicant 12".
        val names = (1..12).map { "Applicant %02d".format(it) }
        EmployerSession.jobWithApplicants(EmployerSession.employer(), "Cashier", *names.toTypedArray())
        val device = EmployerSession.mainScreen()
        device.click("rlNewApplicationJob")
        val scroll = device.activity()!!.findViewById<NestedScrollView>(R.id.mNestedScrollView)!!
        // Scrolling to the top first makes the move to the bottom a real scroll change every time.
        // The bottom offset is the content height minus the viewport height.
        val toBottom = {
            scroll.scrollTo(0, 0)
            scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
            device.settle()
        }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        // The current network info is kept in online, then cleared, so the app sees no connection.
        network.setActiveNetworkInfo(null)
        toBottom()
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast())
        network.setActiveNetworkInfo(online)
        toBottom()
        // The second page (from offset 9) replaces the first: the last 3 of the 12.
        assertEquals(device.describe(), 3, names.count { device.describe().contains(it) })
    }
}

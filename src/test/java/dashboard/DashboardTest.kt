/*
 * Makes three signed-in seekers who applied for one job, then opens the last one's dashboard from
 * the side menu. It checks the counts, the applied-jobs list and the comparison dialog against the
 * other two applicants. The second test replaces the seeker's stored token with "revoked" and
 * expects the dashboard to land on SeekerSignInActivity.
 */
package dashboard

import android.widget.TextView
import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.menu
import app.jobsearch.JobTestSupport.openMain
import app.jobsearch.JobTestSupport.rows
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the seeker's dashboard counts, applied jobs and the comparison with other applicants. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Each !! fails the test with a NullPointerException when no activity is shown or the id is
     * not in its layout.
     */
    private fun text(device: Device, id: Int) = device.activity()!!.findViewById<TextView>(id)!!.text.toString()

    /** A seeker with an expected salary and some work experiences, applied for [job]. */
    private fun applicant(seeker: MutableMap<String, Any?>, job: String, salary: Long, experiences: Int): MutableMap<String, Any?> {
        seeker["seeker_job_preference"] = Store.map("salary", salary)
        seeker["job_seeker_experiences"] = List(experiences) { Store.map("job_title", "Job $it") }
        // The application is written straight into the store with a fixed status and date, so no
        // apply flow runs.
        JobTestSupport.store.insert("applications", Store.map("job_post_uuid", job, "seeker_uuid", seeker["uuid"], "applied_at", "2026-12-14",
            "type", 7L, "status", "Applied", "view_cnt", 0L, "additional_questions", listOf<Any>()))
        return seeker
    }

    @Test
    fun dashboardCountsAppliedJobsAndComparesWithOtherApplicants() {
        val job = JobTestSupport.job("job-2")["uuid"] as String
        // The other applicants have salaries 800000 and 500000 and experience counts 3 and 0.
        // Against me (500000, 2), salary gives lower 0, same 1, higher 1, and experience gives
        // lower 1, same 0, higher 1, as the dialog check expects.
        applicant(JobTestSupport.signIn(), job, 800000, 3)
        applicant(JobTestSupport.signIn(), job, 500000, 0)
        val me = JobTestSupport.signIn(progress = 70)
        me["view_count"] = 3L
        // This second job, job-3, is what makes both the applied count and the list show 2.
        applicant(me, "job-3", 500000, 2)
        applicant(me, job, 500000, 2)
        val device = JobTestSupport.launch()
        openMain(device)
        menu(device, "llMenuMyDashboard")
        assertEquals("2", text(device, R.id.appliedJobsCount))
        assertEquals("3", text(device, R.id.viewCount))
        assertEquals("70%", text(device, R.id.profileProgressText))
        assertEquals(2, rows(device, R.id.rvList))
        device.click("tvCompare")
        val dialog = device.describe().substringAfter("dialog: ").substringBefore("\n")
        assertTrue(dialog, dialog.contains("Expected Salary | Lower | 0 | Same | 1 | Higher | 1 | Experience | Lower | 1 | Same | 0 | Higher | 1"))
    }

    @Test
    fun expiredSessionSignsOutToSignIn() {
        JobTestSupport.signIn()["token"] = "revoked"
        val device = JobTestSupport.launch()
        openMain(device)
        menu(device, "llMenuMyDashboard")
        assertTrue(device.activity() is SeekerSignInActivity)
    }
}

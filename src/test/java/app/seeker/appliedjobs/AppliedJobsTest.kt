/*
 * Checks the seeker's applied jobs screen with two applications, one to a closed job and one to an
 * open job. It checks the All and Active counters and tabs, a title search that narrows the list,
 * and opening a row into the job's detail screen under that job's uuid.
 */
package app.seeker.appliedjobs

import android.widget.SearchView
import android.widget.TextView
import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.menu
import app.jobsearch.JobTestSupport.openMain
import app.jobsearch.JobTestSupport.rows
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: the applied jobs, all or only those still open, searched by title, each opening its job. */
@RunWith(RobolectricTestRunner::class)
class AppliedJobsTest {
    /**
     * Reads the text of a view in the current activity; fails at once if no activity or view is
     * found.
     */
    private fun text(device: Device, id: Int) = device.activity()!!.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun allAndActiveTabsSearchAndOpenAJob() {
        // Status 3 makes this copy count as not active, while job-3 stays open.
        val closed = JobTestSupport.job("job-2", "job_title", "Closed Backend Developer", "status", 3L)["uuid"]
        val seeker = JobTestSupport.signIn()
        // One application per job gives All 2 and Active 1.
        for (job in listOf(closed, "job-3")) JobTestSupport.store.insert("applications", Store.map("job_post_uuid", job,
            "seeker_uuid", seeker["uuid"], "applied_at", "2026-12-14", "type", 7L, "status", "Applied", "additional_questions", listOf<Any>()))
        val device = JobTestSupport.launch()
        openMain(device)
        menu(device, "llMenuAppliedJobs")
        assertEquals("2", text(device, R.id.tvAllNum))
        assertEquals("1", text(device, R.id.tvActiveNum))
        assertEquals(2, rows(device, R.id.rvJob))
        device.click("rlActive")
        assertEquals(1, rows(device, R.id.rvJob))
        device.click("rlAll")
        // setQuery with submit false; after the 100 ms wait, the list is expected to have already
        // narrowed to the one title containing "Account".
        device.activity()!!.findViewById<SearchView>(R.id.searchView)!!.setQuery("Account", false)
        device.waitFor(100)
        assertEquals(1, rows(device, R.id.rvJob))
        device.click("Accountant")
        assertTrue(device.activity() is SeekerJobDetailActivity)
        // The detail screen gets the job's uuid in the "uuid" extra.
        assertEquals("job-3", device.activity()!!.intent.getStringExtra("uuid"))
    }
}

/*
 * Checks that the seeker home feed reflects the backend store, that its upload and favourite
 * buttons send a guest to sign-in, and that suggested jobs load in pages. openHome clears
 * preferences and launches as a guest. rows counts a list's adapter items rather than its visible
 * children. Tests that insert jobs remove them in a finally block so the shared store is left as
 * it was. Expected counts are computed from the store with the same open-job rule each time:
 * status 1 and no expiry before today.
 */
package com.tallebex.jobspaceapplication.ui.seeker.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.jobsearch.JobTestSupport
import app.prefs.AppPrefHelper
import backend.Backend
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** J3: the seeker's home feed shows what the server holds, and its gates send a guest to sign-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val store = Backend.start(0).store

    private fun openHome(): Device {
        AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).clear()
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        return device
    }

    /**
     * itemCount counts every item loaded into the adapter, including rows scrolled out of view;
     * each !! throws if the activity, list or adapter is missing.
     */
    private fun Device.rows(id: Int) = activity()!!.findViewById<RecyclerView>(id)!!.adapter!!.itemCount

    @Test
    fun homeFeedShowsJobsCategoriesCompaniesArticlesAndCounts() {
        // A top job in a category no other open job has: it leads the suggestions and adds the category.
        val job = LinkedHashMap(store.find("job_posts", "status", 1L)!!)
        // The job is a copy of an open job, so the stored original is not changed, and its id is
        // removed so the insert does not reuse it.
        job.remove("id")
        job["uuid"] = "home-feed-nurse"
        job["job_title"] = "Staff Nurse"
        job["is_top"] = 1L
        job["job_category"] = store.find("job_categories", "uuid", "category-5")
        store.insert("job_posts", job)
        try {
            val device = openHome()
            val today = LocalDate.now().toString()
            // ISO yyyy-mm-dd strings sort as text in date order, and a missing expiry counts as
            // today, so a job with no expiry counts as open.
            val open = store.where("job_posts") { it["status"] == 1L && (it["expired_at"] as String? ?: today) >= today }
            // Only open jobs whose job type title is "Full Time" are counted, because the feed's
            // full-time tile shows this number.
            val fullTime = open.count { (it["job_type"] as Map<*, *>?)?.get("title") == "Full Time" }
            val screen = device.describe()
            assertTrue(screen, screen.contains("Suggested jobs | Staff Nurse"))
            // The screen puts two spaces between the count and "Jobs", and the expected text must
            // match exactly.
            assertTrue(screen, screen.contains("Full time | $fullTime  Jobs"))
            // The first page shows at most six suggestions: 4 open jobs give 4 rows, 10 give 6.
            assertEquals(minOf(6, open.size), device.rows(R.id.rvSuggestedJobs))
            assertTrue(device.rows(R.id.rvPopularJobs) > 1)
            assertTrue(device.rows(R.id.rvTopCompanies) > 1)
            assertTrue(device.rows(R.id.rvNewlyPostedJobs) > 1)
            assertTrue(device.rows(R.id.rvTrendingTopics) > 1)
            assertEquals(View.VISIBLE, device.activity()!!.findViewById<View>(R.id.imageSlider)!!.visibility)
        } finally {
            // Runs even when an assertion fails, so the inserted job never leaks into other tests.
            store.delete("job_posts", "uuid", "home-feed-nurse")
        }
    }

    @Test
    fun guestIsSentToSignInToUploadACvOrSaveAJob() {
        val device = openHome()
        device.click("btnFileUpload")
        assertTrue(device.describe(), device.activity() is SeekerSignInActivity)
        device.back()
        device.click("ivFavorite")
        assertTrue(device.describe(), device.activity() is SeekerSignInActivity)
    }

    @Test
    fun suggestedJobsPageOneAtATimeAndGoOnAfterAFavourite() {
        JobTestSupport.signIn()
        // Adds 14 copies of job-3 titled "Paged job 01" to "Paged job 14", where %02d pads to two
        // digits, so there are enough jobs for more than one page.
        val added = (1..14).map { JobTestSupport.job("job-3", "job_title", "Paged job %02d".format(it)) }
        try {
            val device = JobTestSupport.launch()
            JobTestSupport.openMain(device)
            val today = LocalDate.now().toString()
            // Counted after the 14 jobs are added, so it includes them.
            val open = store.where("job_posts") { it["status"] == 1L && (it["expired_at"] as String? ?: today) >= today }.size
            val list = device.activity()!!.findViewById<RecyclerView>(R.id.rvSuggestedJobs)!!
            // Two scroll events at the list's end before the page arrives.
            val toEnd = { list.scrollBy(100000, 0); list.scrollBy(-10, 0); device.settle() }
            assertEquals(6, device.rows(R.id.rvSuggestedJobs))
            toEnd()
            // One scroll to the end adds one page of six: 6 becomes 12.
            assertEquals(12, device.rows(R.id.rvSuggestedJobs))
            // A favourite reloads the first 30; paging goes on after them.
            list.getChildAt(0).findViewById<View>(R.id.ivFavorite)!!.performClick()
            // Lets the reload that the favourite triggers finish before the rows are counted.
            device.settle()
            // The reload brings back every open job, so the test assumes there are no more than
            // 30.
            assertEquals(open, device.rows(R.id.rvSuggestedJobs))
            toEnd()
            // Every open job is already loaded, so a further scroll to the end adds no rows.
            assertEquals(open, device.rows(R.id.rvSuggestedJobs))
        } finally {
            for (job in added) store.delete("job_posts", "uuid", job["uuid"])
        }
    }
}

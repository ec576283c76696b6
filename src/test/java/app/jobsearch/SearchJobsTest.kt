/*
 * Checks the seeker job list, reached signed out from the role screen. JobTestSupport.job copies
 * reference jobs under titles that share a unique word. The keyword search, the filter dialog and
 * its reset are each judged by the recycler's row count.
 */
package app.jobsearch

import app.jobsearch.JobTestSupport.job
import app.jobsearch.JobTestSupport.rows
import com.tallebex.jobspaceapplication.R
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: the job list searches the public jobs by keyword, and the filter dialog narrows them. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * A nanoTime suffix per test instance keeps jobs inserted by other tests out of this keyword's
     * matches.
     */
    private val word = "Welder" + System.nanoTime()

    private fun jobList(): Device {
        JobTestSupport.signOut()
        val device = JobTestSupport.launch()
        device.click("Job Seeker")
        device.click("btnBrowseJobs")
        return device
    }

    @Test
    fun keywordAndLocationFilterListTheMatchingPublicJobs() {
        job("job-3", "job_title", "$word Yangon")
        job("job-4", "job_title", "$word Mandalay")
        // This copy has status 0 and stays out of the public list, so two of the three titles
        // match.
        job("job-3", "job_title", "$word draft", "status", 0L)
        val device = jobList()
        device.type("etSearch", word)
        device.click("btnSearch")
        assertEquals(2, rows(device, R.id.recyclerView))
        device.click("btnFilter")
        // Of the two matches, only the job-4 copy is expected in Mandalay Region, leaving one row.
        device.click("Mandalay Region")
        device.click("btnApply")
        assertEquals(1, rows(device, R.id.recyclerView))
        assertTrue(device.describe().contains("$word Mandalay"))
    }

    @Test
    fun searchWithoutMatchShowsEmptyViewAndResetKeepsKeyword() {
        job("job-2", "job_title", "$word Engineer")
        val device = jobList()
        device.type("etSearch", word)
        device.click("btnFilter")
        // Search is never clicked: applying the filter runs the search with the typed word, and
        // the job-2 copy is not in this industry, so no rows remain.
        device.click("Banking & Finance")
        device.click("btnApply")
        assertEquals(0, rows(device, R.id.recyclerView))
        assertTrue(device.describe(), device.describe().contains("No jobs found"))
        // Reset clears the filter but keeps the typed word, so the one match comes back and the
        // empty view goes.
        device.click("btnReset")
        assertEquals(1, rows(device, R.id.recyclerView))
        assertFalse(device.describe().contains("No jobs found"))
    }
}

/*
 * A seeker signed in with progress 70 opens job-1, whose additional questions appear on the apply
 * screen, answers one with Yes and submits. Afterwards the detail screen's apply button reads the
 * applied text, and the store holds one application for job-1 with its answers.
 */
package com.tallebex.jobspaceapplication.ui.seeker.appy_job

import android.widget.TextView
import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.openJob
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: applying for a job with additional questions goes through the apply screen's answers. */
@RunWith(RobolectricTestRunner::class)
class ApplyJobTest {
    @Test
    fun applyWithAnswersToTheJobsQuestions() {
        val seeker = JobTestSupport.signIn(progress = 70)
        val device = JobTestSupport.launch()
        openJob(device, "job-1")
        device.click("btnApply")
        assertTrue(device.activity() is SeekerApplyJobActivity)
        assertTrue(device.describe().contains("Have you built an Android app with Kotlin?"))
        device.click("Yes")
        device.click("btnSubmit")
        assertTrue(device.describe(), device.describe().contains("toast: You successfully apply this job."))
        assertTrue(device.activity() is SeekerJobDetailActivity)
        assertEquals(device.activity()!!.getString(R.string.applied), device.activity()!!.findViewById<TextView>(R.id.btnApply)!!.text.toString())
        // single() fails if the seeker has no application or more than one, so a duplicate submit
        // would show.
        val application = JobTestSupport.applications(seeker).single()
        assertEquals("job-1", application["job_post_uuid"])
        @Suppress("UNCHECKED_CAST")
        val answers = (application["additional_questions"] as List<Map<String, Any?>>).map { it["answer"] }
        // Yes is saved as 1; the second question, which the test never answers, is saved as 0.
        assertEquals(listOf(1L, 0L), answers)
    }
}

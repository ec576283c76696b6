/*
 * Each test seeds an employer and a posted job with named applicants in the backend store, opens
 * the posted jobs, then works through the job's overview and its applicant lists. Applications are
 * found by the job's uuid, and each applicant's name by joining seeker_uuid to the seekers
 * collection. Checks can therefore pick a row by person rather than by position.
 */
package com.tallebex.jobspaceapplication.ui.employer.overview

import android.widget.RatingBar
import app.employer.EmployerSession
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E7: a posted job's overview, its applicants by stage, and what the employer saves for one. */
@RunWith(RobolectricTestRunner::class)
class JobOverviewTest {
    private val store: Store get() = EmployerSession.store

    private fun applications(job: Map<String, Any?>) = store.where("applications") { it["job_post_uuid"] == job["uuid"] }

    private fun name(app: Map<String, Any?>) = store.find("seekers", "uuid", app["seeker_uuid"])["full_name"]

    @Test
    fun overviewCountsTheApplicantsAndSaveKeepsTheirStageAndStars() {
        val emp = EmployerSession.employer()
        val job = EmployerSession.jobWithApplicants(emp, "Senior Accountant", "Su Su", "Ko Min").apply { put("posted_date", "2026-12-01") }
        val device = EmployerSession.mainScreen("posted_jobs")
        device.click("Senior Accountant")
        // 2 and 2: both seeded applicants count as applications, and both start in the Candidate
        // stage.
        assertTrue(device.describe(), device.activity() is EvroRoActivity && device.describe().contains("Total Applications | 2 | Candidate | 2"))
        device.click("Total Applications")
        assertTrue(device.activity() is PostedJobListActivity)
        device.select("spState", "Shortlisted")
        device.activity()!!.findViewById<RatingBar>(R.id.rBStar)!!.rating = 4f
        device.click("btnSave")
        // The first row is the first applicant.
        val first = applications(job).first { name(it) == "Su Su" }
        // Choosing Shortlisted on the spinner is expected to store type 3, and the four stars to
        // store rating 4.
        assertEquals(3, (first["type"] as Number).toInt())
        assertEquals(4, (first["rating"] as Number).toInt())
    }

    @Test
    fun aStageTabListsOnlyThatStageAndCvOpensThePdfViewer() {
        val emp = EmployerSession.employer()
        val job = EmployerSession.jobWithApplicants(emp, "Cashier", "Su Su", "Ko Min")
        // The rows returned by where are edited directly, and the test relies on those edits
        // reaching what the app loads. Ko Min is moved to stage 3, and both seekers get a PDF
        // resume so the CV button appears.
        for (app in applications(job)) {
            if (name(app) == "Ko Min") app["type"] = 3L
            store.find("seekers", "uuid", app["seeker_uuid"])["seeker_resume"] = Store.map("file_name", "cv.pdf", "file_type", "pdf")
        }
        val device = EmployerSession.mainScreen("posted_jobs")
        device.click("Cashier")
        device.click("Candidate")
        assertTrue(device.describe(), device.describe().contains("Su Su"))
        assertFalse(device.describe(), device.describe().contains("Ko Min"))
        device.click("CV")
        assertTrue(device.activity() is ViewPdfActivity)
    }
}

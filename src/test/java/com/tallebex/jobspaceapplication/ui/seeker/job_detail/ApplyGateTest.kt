/*
 * Each test sets up a session through JobTestSupport, then tapApply launches the app, opens job-3
 * and taps Apply. The gates are tested in order: signed out, no saved profile, progress not over
 * 60 without a CV, and finally a passing case. Applications are counted per seeker through
 * JobTestSupport.applications, so a refused apply must leave that list empty.
 */
package com.tallebex.jobspaceapplication.ui.seeker.job_detail

import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.openJob
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7's gates on the job detail's Apply: a sign-in, a saved profile, then over 60% progress or a
 * CV. Job 3 has no additional questions, so Apply sends the application at once.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyGateTest {
    private fun tapApply(): Device {
        val device = JobTestSupport.launch()
        openJob(device, "job-3")
        device.click("btnApply")
        return device
    }

    @Test
    fun signedOutSeekerIsAskedToSignIn() {
        JobTestSupport.signOut()
        val screen = tapApply().describe()
        assertTrue(screen, screen.contains("toast: Please login first!"))
    }

    @Test
    fun seekerWithoutProfileIsSentToThePersonalDetails() {
        // Progress of 90 would otherwise pass, so the missing profile alone is what blocks the
        // apply.
        val seeker = JobTestSupport.signIn(progress = 90, profile = false)
        val device = tapApply()
        assertTrue(device.describe().contains("Sorry, unable to apply, please update your Account Profile first."))
        device.click("OK")
        // The dialog's OK leads to the personal details screen.
        assertTrue(device.activity() is SeekerProfileDetailActivity)
        assertEquals(0, JobTestSupport.applications(seeker).size)
    }

    @Test
    fun sixtyPercentWithoutCvIsNotEnough() {
        // Exactly 60 fails, which shows the rule is strictly greater than 60 when there is no CV.
        val seeker = JobTestSupport.signIn(progress = 60)
        val device = tapApply()
        assertTrue(device.describe().contains("For Job Application, you need to reach over 60% of profile completion."))
        device.click("OK")
        assertTrue(device.activity() is MainActivity)
        // The refusal's OK returns to MainActivity with action "profile" in its intent.
        assertEquals("profile", device.activity()!!.intent.getStringExtra("action"))
        assertEquals(0, JobTestSupport.applications(seeker).size)
    }

    @Test
    fun overSixtyPercentOrACvLetsTheSeekerApply() {
        // Either condition is enough on its own: 61% without a CV passes, and 10% with a CV
        // passes.
        for ((progress, resume) in listOf(61L to false, 10L to true)) {
            val seeker = JobTestSupport.signIn(progress, resume = resume)
            val screen = tapApply().describe()
            assertTrue(screen, screen.contains("toast: You successfully apply this job."))
            // Applications are looked up for the seeker signed in on that pass of the loop, which
            // must hold only job-3.
            assertEquals(listOf("job-3"), JobTestSupport.applications(seeker).map { it["job_post_uuid"] })
        }
    }
}

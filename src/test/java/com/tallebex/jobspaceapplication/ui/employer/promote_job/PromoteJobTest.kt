/*
 * Each test seeds package promotions with PackageBalance.give and a posted job, opens the promote
 * screen from the posted jobs list, ticks promotion kinds and taps Promote. It then reads the
 * job's flags and the remaining balance from the store. A refused request leaves both unchanged.
 */
package com.tallebex.jobspaceapplication.ui.employer.promote_job

import app.billing.PackageBalance
import app.employer.EmployerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E8: promoting a posted job spends the package's promotions of that kind. */
@RunWith(RobolectricTestRunner::class)
class PromoteJobTest {
    /**
     * A flag that is absent from the job, or null, reads as 0.
     */
    private fun flag(job: Map<String, Any?>, key: String) = (job[key] as Number?)?.toInt() ?: 0

    @Test
    fun urgentPromotionIsSavedAndSpentAndTheListShowsIt() {
        val emp = EmployerSession.employer()
        PackageBalance.give(emp, "urgent" to 1, "highlight" to 1)
        val job = EmployerSession.jobWithApplicants(emp, "Senior Accountant")
        val device = EmployerSession.mainScreen("posted_jobs")
        device.click("Promote")
        // The label shows the remaining count, here the single urgent promotion given.
        assertTrue(device.describe(), device.activity() is PromoteJobActivity && device.describe().contains("Urgent (1)"))
        device.click("cbUrgent")
        device.click("btnPromote")
        assertEquals("Successfully promoted.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, flag(job, "is_urgent"))
        assertEquals(0, PackageBalance.left(emp, "urgent"))
        assertTrue(device.describe(), device.describe().contains("Urgent Job Post"))
    }

    @Test
    fun aKindWithNothingLeftOrAJobThatIsNotOnlineIsRefused() {
        val emp = EmployerSession.employer()
        PackageBalance.give(emp, "urgent" to 1)
        val online = EmployerSession.jobWithApplicants(emp, "Cashier")
        val device = EmployerSession.mainScreen("posted_jobs")
        device.click("Promote")
        device.click("cbTop")
        device.click("btnPromote")
        assertEquals("You have no top promotion left in your package.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, flag(online, "is_top"))
        // Setting status to 0 directly in the store takes the job offline while the promote screen
        // stays open.
        online["status"] = 0L
        // Clicking cbTop again unticks it, so only urgent is requested, and the online check, not
        // the top balance, must refuse it.
        device.click("cbTop")
        device.click("cbUrgent")
        device.click("btnPromote")
        assertEquals("Only an online job can be promoted.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, PackageBalance.left(emp, "urgent"))
    }
}

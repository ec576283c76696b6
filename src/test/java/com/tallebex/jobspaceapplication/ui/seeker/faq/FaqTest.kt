/*
 * Opens the FAQ from the seeker home's settings as a guest and checks that the question list
 * shows, and that tapping a question opens the detail screen with its answer. The guest session is
 * set before seekerHome, so no sign-in is needed on the way. Questions are matched by their
 * visible text.
 */
package com.tallebex.jobspaceapplication.ui.seeker.faq

import app.seeker.setting.Session
import com.tallebex.jobspaceapplication.ui.seeker.faq_detail.FaqDetailActivity
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S8: Settings -> FAQ lists the questions; a question opens its answer. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @Test
    fun questionOpensItsAnswer() {
        Session.guest()
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlFaq")
        assertTrue(device.activity() is FAQActivity)
        val list = device.describe()
        assertTrue(list, list.contains("How do I apply for a job?") && list.contains("How do job alerts work?"))
        // The question is clicked by its text, so it must be among the listed questions for the
        // detail screen to open.
        device.click("How do I change my password?")
        assertTrue(device.activity() is FaqDetailActivity)
        assertTrue(device.describe(), device.describe().contains("Open Settings, then Change password"))
    }
}

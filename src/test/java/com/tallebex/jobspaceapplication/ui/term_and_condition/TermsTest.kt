/*
 * Opens Settings as a guest from the seeker home and follows the terms row. It checks both the
 * activity reached and that the screen's text holds the expected terms sentence.
 */
package com.tallebex.jobspaceapplication.ui.term_and_condition

import app.seeker.setting.Session
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S6: Settings -> Terms and conditions shows the site's terms (site-contents type 3). */
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    @Test
    fun termsAreShownFromSettings() {
        Session.guest()
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlTerms")
        assertTrue(device.activity() is TermsAndConditionActivity)
        assertTrue(device.describe(), device.describe().contains("By using ZentaDor you agree to give true information"))
    }
}

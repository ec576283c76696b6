/*
 * Opens the settings hub from the seeker's home gear and from the employer's home. It checks the
 * rows, the server's app version and the role that can be switched to. A Google social_type in the
 * preferences hides the employer section. The employer path uses the same SeekerSettingActivity
 * with isEmployer set, and its notifications row leads back to the employer main screen.
 */
package com.tallebex.jobspaceapplication.ui.seeker.setting

import app.seeker.setting.Session
import android.view.View
import app.employer.EmployerSession
import app.prefs.AppPrefHelper
import backend.Backend
import backend.Store
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S4: the settings hub, from the gear of the seeker's and the employer's home. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Opens the seeker's home and taps the gear. A Session call must come first to set up the
     * signed-in user.
     */
    private fun seekerSettings(): Device {
        val device = Session.seekerHome()
        device.click("btnSetting")
        return device
    }

    @Test
    fun seekerOpensSettingsAndSeesTheServersVersionAndItsRows() {
        Session.seeker()
        // The android entry of app_version is set before the screen opens, so that tvVersion can
        // show "1.0".
        Backend.start(0).store.`object`("app_version")["android"] = Store.map("version", "1.0", "force_update", false)
        val device = seekerSettings()
        assertTrue(device.activity() is SeekerSettingActivity)
        val screen = device.describe()
        // describe lists the row labels in screen order, so this checks both which rows are
        // present and their order.
        assertTrue(screen, screen.contains("Account and password | Change user type | Language | Notifications | Our socials | Contact us | Testimonials | FAQ | About us | Terms and conditions"))
        assertEquals("1.0", (device.activity() as SeekerSettingActivity).binding.tvVersion.text.toString())
        // A signed-in seeker is offered the employer side.
        assertEquals("Employer", (device.activity() as SeekerSettingActivity).binding.textRole.text.toString())
    }

    @Test
    fun socialSignInHidesTheAccountSection() {
        Session.seeker()
        // The social type is stored before settings are opened, so the screen reads "google" when
        // it is built.
        AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).putString("social_type", "google")
        val settings = seekerSettings().activity() as SeekerSettingActivity
        assertEquals(View.GONE, settings.binding.layoutEmployer.visibility)
        assertEquals(View.GONE, settings.binding.textEmployerLabel.visibility)
    }

    @Test
    fun employerReachesSettingsFromTheEmployerHomeAndItsNotificationsRow() {
        Session.employer()
        val device = EmployerSession.mainScreen()
        device.click("ivSetting")
        val settings = device.activity() as SeekerSettingActivity
        // The employer reaches the same activity, with the flag set, and its role text offers the
        // seeker side instead.
        assertEquals(true, settings.isEmployer)
        assertEquals("Job Seeker", settings.binding.textRole.text.toString())
        device.click("rlNotification")
        assertEquals("EmployerMainActivity", device.activity()!!.javaClass.simpleName)
        // The notifications row goes back to EmployerMainActivity, with "notification" in its
        // "action" extra.
        assertEquals("notification", device.activity()!!.intent.getStringExtra("action"))
    }
}

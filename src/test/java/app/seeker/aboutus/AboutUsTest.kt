/*
 * Checks that About us shows the same site content inside the main screen whether opened from a
 * signed-in seeker's side menu or from a guest's Settings.
 */
package app.seeker.aboutus

import app.seeker.setting.Session
import androidx.fragment.app.FragmentActivity
import com.tallebex.jobspaceapplication.R
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S7: About us (site-contents type 1), from the side menu and from Settings. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    private fun home(): Device {
        val device = Session.seekerHome()
        return device
    }

    private fun assertAboutShown(device: Device) {
        // About us replaces the main nav host's content rather than opening an activity, so the
        // fragment is looked up in that container.
        val content = (device.activity() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        assertTrue(content is AboutUsFragment)
        val screen = device.describe()
        assertTrue(screen, screen.contains("ZentaDor brings job seekers and employers in Myanmar together")
            && screen.contains("Make hiring simple, fair and fast") && screen.contains("Every person in Myanmar finds work that fits."))
    }

    @Test
    fun aboutUsFromTheSideMenuOfASignedInSeeker() {
        Session.seeker()
        val device = home()
        // The thumbnail opens the side menu; the Settings route needs no menu and works signed
        // out.
        device.click("imgVideoThumbnail")
        device.click("llMenuAboutUs")
        assertAboutShown(device)
    }

    @Test
    fun aboutUsFromSettings() {
        Session.guest()
        val device = home()
        device.click("btnSetting")
        device.click("rlAbout")
        assertAboutShown(device)
    }
}

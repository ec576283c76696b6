/*
 * Opens job-2's detail while signed out, taps Share and takes the JobShareFragment from the
 * activity's fragment manager. This lets the tests read its shareText directly and tap the app
 * rows. WhatsApp is checked through the outgoing SEND intent, and LinkedIn through the toast shown
 * when it is not installed.
 */
package zentador.share

import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.openJob
import androidx.fragment.app.FragmentActivity
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: the job detail's Share dialog hands the job's summary and link to the chosen app. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {
    private fun shareDialog(): Pair<Device, JobShareFragment> {
        JobTestSupport.signOut()
        val device = JobTestSupport.launch()
        openJob(device, "job-2")
        device.click("lytShare")
        // single() fails the test if the Share tap shows no JobShareFragment, or more than one.
        val dialog = (device.activity() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<JobShareFragment>().single()
        return device to dialog
    }

    @Test
    fun whatsAppGetsTheJobSummaryAndLink() {
        val (device, dialog) = shareDialog()
        assertTrue(dialog.shareText!!.startsWith("Backend Developer\nJob Type - Full Time\nIndustry - Information Technology"))
        assertTrue(dialog.shareText!!.endsWith("https://jobspace.example/jobs/job-2"))
        device.click("rlWhatsapp")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.SEND  com.whatsapp"))
    }

    @Test
    fun linkedInMissingOnTheDeviceShowsItsMessage() {
        val (device, _) = shareDialog()
        device.click("rlLinkedIn")
        assertTrue(device.describe(), device.describe().contains("toast: Please install the LinkedIn app to share your result"))
    }
}

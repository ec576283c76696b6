/*
 * Opens the notifications screen from the seeker home through Settings and checks it against that
 * seeker's seeker_notifications rows, read through mine. Rows come from a followed company's job
 * posts and from a job alert. The tests cover marking all as read, deleting one, and a guest being
 * sent to SeekerSignInActivity.
 */
package seeker.notification

import app.seeker.setting.Session
import backend.Backend
import backend.Store
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: the seeker's notifications, reached from Settings, read, marked as read and deleted. */
@RunWith(RobolectricTestRunner::class)
class SeekerNotificationsTest {
    /**
     * A getter, so each use asks Backend.start(0) for the store again, and the rows are read fresh
     * after each click.
     */
    private val store get() = Backend.start(0).store

    private fun notificationsScreen(): Device {
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlNotification")
        return device
    }

    /**
     * Returns all of the seeker's rows, deleted ones included; callers filter on the deleted flag
     * themselves.
     */
    private fun mine(seeker: Map<String, Any?>) = store.where("seeker_notifications") { it["seeker_uuid"] == seeker["uuid"] }

    @Test
    fun followedCompanysJobsAreListedMarkedAsReadAndDeleted() {
        val seeker = Session.seeker()
        store.insert("follows", Store.map("seeker_uuid", seeker["uuid"], "company_uuid", "company-2"))
        val device = notificationsScreen()
        val screen = device.describe()
        // Jobs other tests posted for the same company may come first.
        assertTrue(screen, screen.contains("Irrawaddy Bank posted a new job"))
        assertTrue(mine(seeker).size >= 2)

        device.click("tvMarkAsAllRead")
        // After tvMarkAsAllRead, every one of the seeker's rows must carry status 1L.
        assertTrue(mine(seeker).all { it["status"] == 1L })

        // Counted just before the delete, so the check below holds however many rows the earlier
        // steps made.
        val before = mine(seeker).count { it["deleted"] != true }
        device.click("ivDelete")
        assertTrue(device.describe(), device.describe().contains("toast: Deleted!"))
        assertEquals(before - 1, mine(seeker).count { it["deleted"] != true })
    }

    @Test
    fun jobMatchingTheAlertIsNotifiedOnceAndADeletedOneIsNotMadeAgain() {
        val seeker = Session.seeker()
        store.insert("job_alerts", Store.map("seeker_uuid", seeker["uuid"], "keywords", "accountant, teller", "job_alert_name", "Bank jobs"))
        val device = notificationsScreen()
        assertTrue(device.describe(), device.describe().contains("Job alert: Bank jobs") && device.describe().contains("Accountant at Irrawaddy Bank"))
        val before = mine(seeker).size
        device.click("ivDelete")
        // The list is read again after the delete: the deleted one is not made anew.
        assertEquals(before - 1, mine(seeker).count { it["deleted"] != true })
        assertEquals(before, mine(seeker).size)
    }

    @Test
    fun signedOutUserIsSentToSignIn() {
        Session.guest()
        val device = notificationsScreen()
        assertEquals(device.describe(), "SeekerSignInActivity", device.activity()!!.javaClass.simpleName)
    }
}

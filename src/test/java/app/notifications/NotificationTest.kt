/*
 * Checks the employer's notifications, opened from Settings: one per application, all unread at
 * first, marked read together, and one deleted from both store and list.
 */
package app.notifications

import app.employer.EmployerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E21: the employer's notifications (one for each application), from Settings: list, mark all read, delete. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Test
    fun applicationsNotifyAndCanBeReadAndDeleted() {
        val emp = EmployerSession.employer()
        // Two applicants for one job give two notifications.
        EmployerSession.jobWithApplicants(emp, "Cashier", "Ko Min", "Ma Su")
        val device = EmployerSession.mainScreen()
        device.click("ivSetting")
        device.click("Notifications")
        assertTrue(EmployerSession.content(device) is NotificationFragment)
        val screen = device.describe()
        assertTrue(screen, screen.contains("Ko Min applied for Cashier.") && screen.contains("Ma Su applied for Cashier."))
        // Re-queried on each call and skips rows flagged deleted, so it counts only what the list
        // should still show.
        val mine = { EmployerSession.store.where("employer_notifications") { it["employer_uuid"] == emp["uuid"] && it["deleted"] != true } }
        // Status 0 is unread, and "Mark all as read" sets every row to 1.
        assertTrue(mine().all { (it["status"] as Number).toInt() == 0 })
        device.click("Mark all as read")
        assertTrue(mine().all { (it["status"] as Number).toInt() == 1 })
        device.click("ivDelete")
        assertEquals("Deleted!", ShadowToast.getTextOfLatestToast())
        // The first delete icon removes one of the two, leaving 1 in the store and 1 in the
        // adapter.
        assertEquals(1, mine().size)
        assertEquals(1, (EmployerSession.content(device) as NotificationFragment).adapter?.itemCount)
    }
}

/*
 * The tests seed a signed-in employer through EmployerSession, open the employer main screen and
 * read which fragment fills its content area. A screen argument passed to mainScreen, such as
 * "notification" or "company_profile", decides the first fragment instead of home. The back test
 * expects no delay between its two presses.
 */
package com.tallebex.jobspaceapplication.ui.employer

import app.employer.EmployerSession
import app.employer.contact.ContactInfoFragment
import app.employer.home.EmployerHomeFragment
import app.employer.product.EmployerProductFragment
import app.employer.profile.EmployerCompanyFragment
import app.notifications.NotificationFragment
import employer.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The employer main screen: home first, the side menu's rows, the screens its callers ask for, and leaving. */
@RunWith(RobolectricTestRunner::class)
class EmployerMainActivityTest {
    @Test
    fun homeFirstAndMenuRowsOpenTheirScreens() {
        EmployerSession.employer()
        val device = EmployerSession.mainScreen()
        assertTrue(EmployerSession.content(device) is EmployerHomeFragment)
        // Each side-menu row id maps to the fragment class it must show; the row id is the
        // assertion message, so a failure names the row.
        val rows = mapOf("llMenuMyDashboard" to DashboardFragment::class.java, "llMenuContactPerson" to ContactInfoFragment::class.java,
            "llMenuProduct" to EmployerProductFragment::class.java)
        for ((row, screen) in rows) {
            EmployerSession.menu(device, row)
            assertEquals(row, screen, EmployerSession.content(device)?.javaClass)
        }
    }

    @Test
    fun actionsOfItsCallersOpenNotificationsAndCompanyProfile() {
        EmployerSession.employer()
        assertTrue(EmployerSession.content(EmployerSession.mainScreen("notification")) is NotificationFragment)
        assertTrue(EmployerSession.content(EmployerSession.mainScreen("company_profile")) is EmployerCompanyFragment)
    }

    @Test
    fun backOnHomeAsksTwiceBeforeLeaving() {
        EmployerSession.employer()
        val device = EmployerSession.mainScreen()
        device.back()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertTrue(device.activity() is EmployerMainActivity)
        // The second press comes straight after the toast, inside the exit window, so the activity
        // must leave.
        device.back()
        assertFalse(device.activity() is EmployerMainActivity)
    }
}

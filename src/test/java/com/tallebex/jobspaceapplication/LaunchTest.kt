/*
 * Each launch test seeds the backend's android app_version record with a server version and a
 * force flag before the app starts. It then launches, waits 600 ms for the launcher to reach the
 * role screen and reads the screen description. The outcome depends on both values: 9.9 with force
 * shows the App Update dialog, while 1.0 with force and 9.9 without force show none.
 */
package com.tallebex.jobspaceapplication

import backend.Store
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1: the launcher opens the role screen, which checks the app version with the backend. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun launchWithServerVersion(version: String, forced: Boolean): Device {
        val backend = backend.Backend.start(0)
        backend.store.`object`("app_version")["android"] = Store.map("version", version, "force_update", forced)
        val device = Device.launch()
        device.waitFor(600)
        return device
    }

    @Test
    fun splashOpensRoleScreenWithoutUpdateDialogWhenVersionIsCurrent() {
        val device = launchWithServerVersion("1.0", true)
        assertTrue(device.activity() is UserTypeActivity)
        assertFalse(device.describe(), device.describe().contains("App Update"))
    }

    @Test
    fun newerForcedVersionShowsUpdateDialog() {
        val screen = launchWithServerVersion("9.9", true).describe()
        assertTrue(screen, screen.contains("dialog: App Update"))
    }

    @Test
    fun newerVersionThatIsNotForcedShowsNoDialog() {
        val screen = launchWithServerVersion("9.9", false).describe()
        assertFalse(screen, screen.contains("App Update"))
        // The activity name is the word after "activity: " in the description, up to the next
        // space.
        assertEquals("UserTypeActivity", screen.substringAfter("activity: ").substringBefore(" "))
    }
}

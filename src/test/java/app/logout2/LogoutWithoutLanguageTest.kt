package app.logout2

import app.prefs.AppPrefHelper
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** S10 on a fresh install: a seeker who never chose a language logs out from Settings and reaches the role screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutWithoutLanguageTest {
    @Test
    fun logoutFromSettingsWithNoLanguageSaved() {
        val seeker = Backend.start(0).store.insert("seekers", Store.map("full_name", "Thida", "email", "thida.logout@example.com", "password", "secret123", "token", "token-fresh-1"))
        // A fresh install: the helper (one a process) starts on this test's empty preferences, with no "language".
        AppPrefHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val prefs = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.putBoolean("is_login", true)
        prefs.putString("PREF_TOKEN", "token-fresh-1")
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        device.click("btnSetting")
        device.click("rlLogout")
        device.click("btnLogout")
        assertTrue(device.describe(), device.activity() is UserTypeActivity)
        assertEquals("You have been logged out.", ShadowToast.getTextOfLatestToast())
        assertNull(seeker["token"])
        assertFalse(prefs.getBoolean("is_login"))
    }
}

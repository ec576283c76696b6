/*
 * Both tests start as a guest with a given stored language, open Settings from the seeker home,
 * switch language through ChooseLanguageActivity and reopen Settings. They then check the stored
 * language code and the titles shown, which must agree.
 */
package com.tallebex.jobspaceapplication.ui.language.choose_language

import app.seeker.setting.Session
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S3: the app speaks Myanmar until the user chooses English in Settings -> Language, and back. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageTest {
    private fun settings(device: Device): SeekerSettingActivity {
        device.click("btnSetting")
        return device.activity() as SeekerSettingActivity
    }

    @Test
    fun newUserSeesMyanmarAndSwitchesToEnglish() {
        // Storing the string "null" after a reset makes the app show Myanmar, as a new user sees
        // it.
        Session.guest("null")
        val device = Session.seekerHome()
        settings(device)
        assertTrue(device.describe(), device.describe().contains("ဆက်တင်များ | အကောင့်နှင့် စကားဝှက်"))

        device.click("rlLanguage")
        assertTrue(device.activity() is ChooseLanguageActivity)
        device.click("rlEN")
        assertEquals("en", AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getString("language"))
        // Continue returns to MainActivity, so Settings is opened again to see the new texts.
        device.click("btnContinue")
        assertTrue(device.activity() is MainActivity)
        settings(device)
        assertTrue(device.describe(), device.describe().contains("Settings | Account and password"))
    }

    @Test
    fun englishUserSwitchesBackToMyanmar() {
        Session.guest()
        val device = Session.seekerHome()
        settings(device)
        device.click("rlLanguage")
        device.click("rlMY")
        device.click("btnContinue")
        settings(device)
        // Picking rlMY stores "my", and the reopened Settings title is in Myanmar.
        assertEquals("my", AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getString("language"))
        assertTrue(device.describe(), device.describe().contains("ဆက်တင်များ"))
    }
}

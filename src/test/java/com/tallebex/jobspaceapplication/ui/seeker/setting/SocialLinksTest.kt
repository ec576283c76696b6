package com.tallebex.jobspaceapplication.ui.seeker.setting

import app.seeker.setting.Session
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S12: the community links of Settings' "Our socials" open the outside apps, or their store page. */
@RunWith(RobolectricTestRunner::class)
class SocialLinksTest {
    private fun socials(): Device {
        Session.guest()
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlSocial")
        return device
    }

    /** An app installed on the device that opens the given scheme's links. */
    private fun install(pkg: String, scheme: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val launcher = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun installedAppsOpenTheirLinks() {
        install("com.facebook.katana", "fb")
        install("org.telegram.messenger", "https")
        val device = socials()
        device.click("Facebook")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW fb://facewebmodal/f?href=https://www.facebook.com/examplepage"))
        device.click("Messenger")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW fb://messaging/"))
        device.click("Telegram")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW https://t.me/"))
    }

    @Test
    fun missingAppOffersItsStorePage() {
        val device = socials()
        device.click("WhatsApp")
        assertTrue(device.describe(), device.describe().contains("dialog: You didn't have WhatsApp App in the mobile. Please download and install first."))
        device.click("Download")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW market://details?id=com.whatsapp"))
        device.click("Messenger")
        assertTrue(device.describe(), device.describe().contains("toast: Messenger app not installed in your phone"))
    }
}

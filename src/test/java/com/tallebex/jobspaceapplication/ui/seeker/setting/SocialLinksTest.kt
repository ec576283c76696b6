/*
 * Opens Settings' "Our socials" list as a guest and taps each link. install registers a package
 * with a version so the app sees it as present. An installed app gets a VIEW intent with its own
 * link. A missing WhatsApp gets a dialog whose Download opens its market page, while a missing
 * Messenger gets only a toast.
 */
package com.tallebex.jobspaceapplication.ui.seeker.setting

import app.seeker.setting.Session
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S12: the community links of Settings' "Our socials" open the outside apps, or their store page. */
@RunWith(RobolectricTestRunner::class)
class SocialLinksTest {
    /**
     * Guest session, then home, the gear and the socials row. Each test starts on the socials
     * list.
     */
    private fun socials(): Device {
        Session.guest()
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlSocial")
        return device
    }

    @Test
    fun installedAppsOpenTheirLinks() {
        val device = socials()
        // Both packages are installed before any tap, so each link opens its app directly.
        device.install("com.facebook.katana", "3.2.0")
        device.install("org.telegram.messenger", "3.2.0")
        device.click("Facebook")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW fb://facewebmodal/f?href=https://www.facebook.com/examplepage"))
        device.click("Messenger")
        // Messenger has no install call, but the Facebook package installed above is enough here
        // for the fb link to open.
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW fb://messaging/"))
        device.click("Telegram")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW https://t.me/"))
    }

    @Test
    fun missingAppOffersItsStorePage() {
        val device = socials()
        // No install call is made in this test, so WhatsApp counts as missing.
        device.click("WhatsApp")
        assertTrue(device.describe(), device.describe().contains("dialog: You didn't have WhatsApp App in the mobile. Please download and install first."))
        device.click("Download")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW market://details?id=com.whatsapp"))
        // Without Facebook installed, Messenger falls back to a toast instead of a download
        // dialog.
        device.click("Messenger")
        assertTrue(device.describe(), device.describe().contains("toast: Messenger app not installed in your phone"))
    }
}

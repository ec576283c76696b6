/*
 * Binds each row of the socials layout to a link and opens it with an ACTION_VIEW intent. Four
 * rows first check, through openInApp, that the target app is installed, and offer openStore when
 * it is not. Messenger skips that check: its link goes straight to intent resolution, with a toast
 * when nothing can handle it. openStore tries the store app before the web store page.
 */
package com.tallebex.jobspaceapplication.ui.seeker.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.MySocialsBinding

/**
 * The app's community pages (Facebook, WhatsApp, Telegram, Viber, Messenger), opened from
 * Settings. Each opens in its own app, with the same links as the side menus; when the app is not
 * installed the user is offered its store page.
 */
class MySocialsActivity : AppCompatActivity() {

    val binding: MySocialsBinding by lazy { MySocialsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.rlFacebook.setOnClickListener {
            // The page address is wrapped in the Facebook app's own URI scheme, so the page opens
            // in that app.
            openInApp("com.facebook.katana", "Facebook", "fb://facewebmodal/f?href=$FACEBOOK_PAGE")
        }
        binding.rlWhatsapp.setOnClickListener { openInApp("com.whatsapp", "WhatsApp", WHATSAPP_LINK) }
        binding.rlTelegram.setOnClickListener { openInApp("org.telegram.messenger", "Telegram", TELEGRAM_LINK) }
        binding.rlViber.setOnClickListener { openInApp("com.viber.voip", "Viber", VIBER_LINK) }
        binding.rlMessenger.setOnClickListener { openMessenger() }
    }

    private fun openInApp(packageName: String, appName: String, link: String) {
        // A package with no launch intent counts as not installed and gets the download dialog.
        if (packageManager.getLaunchIntentForPackage(packageName) != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // When the app is installed but nothing handles the link, the tap does nothing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } else {
            // Passing null for Cancel lets the dialog just close.
            AlertDialog.Builder(this)
                .setMessage("You didn't have $appName App in the mobile. Please download and install first.")
                .setPositiveButton("Download") { _, _ -> openStore(packageName) }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }

    private fun openMessenger() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MESSENGER_LINK))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "Messenger app not installed in your phone", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The store app first; the store's web page when no store app is there.
     */
    private fun openStore(packageName: String) {
        try {
            // Without a store app, this start throws ActivityNotFoundException, and the catch
            // opens the web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        const val FACEBOOK_PAGE = "https://www.facebook.com/examplepage"
        const val WHATSAPP_LINK = "https://wa.me/message/EXAMPLECODE"
        const val TELEGRAM_LINK = "https://t.me/examplechannel"
        const val VIBER_LINK = "https://invite.viber.com/?g2=EXAMPLE_INVITE_CODE"
        const val MESSENGER_LINK = "fb://messaging/100000000000000"
    }
}

package kbzpay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.belrinex.UiHelper

/**
 * Tells the employer that KBZPay cannot take the payment: the KBZPay app is not installed
 * ([notInstalled] true) or its version is too old to pay (false). OK opens the app's store page.
 * [kind] 2 is the KBZPay dialog; it is the only kind the payment flow posts.
 */
class ShowDialogRunnable(
    private val kind: Int,
    private val activity: Activity,
    private val notInstalled: Boolean
) : Runnable {

    override fun run() {
        val message = if (notInstalled) {
            "KBZPay is not installed. Please install KBZPay to pay with it."
        } else {
            "This KBZPay version is no longer supported. Please update KBZPay to pay with it."
        }
        UiHelper.showAppDownloadDialog(null, activity, message) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$KPAY_PACKAGE")))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "Please install KBZPay from the app store.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private companion object {
        const val KPAY_PACKAGE = "com.kbzbank.kpaycustomer"
    }
}

package com.tallebex.jobspaceapplication.ui.employer.buy_now.mpu

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.WebPreviewBinding
import app.core2.ClickHandler
import webeditor.CallbackWebViewClient

/**
 * The MPU card payment page of an order. It loads the payment URL built from the MPU transaction
 * in a WebView whose CallbackWebViewClient (type 0) shows the loading dialog while a page loads
 * and opens the employer's main screen once the page reaches payment-verify.
 */
class MPUWebviewActivity : AppCompatActivity() {

    private val binding by lazy { WebPreviewBinding.inflate(layoutInflater) }
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this)

        binding.imageView.setOnClickListener(ClickHandler(this, 25))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = CallbackWebViewClient(this, 0)
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"

        /** The payment page at [url]. */
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, MPUWebviewActivity::class.java).putExtra(EXTRA_URL, url)

        /** Shows the loading dialog of [activity] while a page loads and hides it after. */
        @JvmStatic
        fun setLoading(activity: MPUWebviewActivity, loading: Boolean) {
            if (loading) {
                activity.progressDialog?.show()
            } else {
                activity.progressDialog?.hide()
            }
        }
    }
}

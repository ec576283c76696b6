package com.tallebex.jobspaceapplication.ui.employer.view_cv

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import android.webkit.WebViewClient
import app.binding.WebViewerBinding
import androidx.appcompat.app.AppCompatActivity
class ViewDocActivity: AppCompatActivity() {
    private val binding by lazy { WebViewerBinding.inflate(layoutInflater) }

    companion object {
        /** link: a publicly reachable document address, shown through the Google Docs viewer. */
        fun newIntent(context: Context, link: String): Intent =
            Intent(context, ViewDocActivity::class.java).putExtra("link", link)

        fun start(context: Context, link: String): Intent = newIntent(context, link)
    }

    /**
     * Back first walks the web view's own history. The activity closes only when the page has no
     * history left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack())
        {
            binding.webView.goBack()
        }
        else
        {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        val link = intent.getStringExtra("link")
        binding.webView.webViewClient = WebViewClient();
        binding.webView.settings.builtInZoomControls = true;
        binding.webView.settings.loadWithOverviewMode = true;
        binding.webView.settings.useWideViewPort = true;
        // The file opens through the Google Docs viewer, so `link` must be a publicly reachable
        // file address. It is encoded before being appended to the query.
        binding.webView.loadUrl("https://docs.google.com/viewer?url=${Uri.encode(link)}")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.imageView?.setOnClickListener {
            onBackPressed()
        }
    }
}

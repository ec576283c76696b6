package com.tallebex.jobspaceapplication.ui.employer.view_cv

import android.os.Bundle
import android.webkit.WebViewClient
import app.binding.WebViewerBinding
import app.events.ActivityHost

class ViewDocActivity: ActivityHost() {
    private val binding by lazy { WebViewerBinding.inflate(layoutInflater) }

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
        // file address. It is appended to the query as is.
        binding.webView.loadUrl("https://docs.google.com/viewer?url=$link")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.supportZoom = true
        binding.imageView?.setOnClickListener {
            onBackPressed()
        }
    }
}

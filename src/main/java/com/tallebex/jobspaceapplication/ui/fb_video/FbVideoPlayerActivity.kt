/*
 * Plays a video page in a web view. The page address comes in the "link" extra set by
 * createIntent. onCreate shows the address in a toast, logs it, configures zoom and wide-viewport
 * settings, and loads it. Back presses move through the web view's history before leaving the
 * screen, and the top image triggers the same back handling.
 */
package com.tallebex.jobspaceapplication.ui.fb_video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebViewClient
import android.widget.Toast
import app.binding.ImageWebBinding
import com.tallebex.jobspaceapplication.R
import androidx.appcompat.app.AppCompatActivity
class FbVideoPlayerActivity:AppCompatActivity() {

    private val binding by lazy { ImageWebBinding.inflate(layoutInflater) }

    /**
     * Pages opened inside the video page are undone one at a time, and only an empty history
     * closes the activity.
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
        // The binding inflates activity_fb_video_view; its root is what the screen shows.
        setContentView(binding.root)
        val link = intent.getStringExtra("link")
        Toast.makeText(this,link,Toast.LENGTH_SHORT).show()
        // The not-null assertion makes a missing "link" extra crash here, before anything is
        // loaded.
        Log.e("video_linnk",link!!)
        binding.webView.webViewClient = WebViewClient();
        binding.webView.settings.builtInZoomControls = true;
        binding.webView.settings.loadWithOverviewMode = true;
        binding.webView.settings.useWideViewPort = true;
        // With a plain WebViewClient set, links the page follows stay inside this web view and do
        // not open a browser.
        binding.webView.loadUrl(link)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.imageView?.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * The "link" extra is the video page the web view loads.
         */
        fun createIntent(context: Context, link: String): Intent =
            Intent(context, FbVideoPlayerActivity::class.java).putExtra("link", link)
    }
}

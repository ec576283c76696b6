/*
 * Lists a company's videos and opens the one the user taps. onCreate reads the "uuid" extra and
 * the stored language, applies the locale, wires the recycler view to a DelegatingAdapter, and,
 * when a uuid is present, asks the VideoListPresenter for the first page. The presenter is built
 * with this activity as its view, so it reports back through VideoListView callbacks such as
 * hideLoading. A tap arrives through CompanyVideoListDelegate.onTapVideo, which checks the link
 * and sends Facebook links to FbVideoPlayerActivity and every other valid link to an outside
 * viewer.
 */
package com.tallebex.jobspaceapplication.ui.seeker.video_list

import app.adapter.DelegatingAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LoadingListBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.delegate.CompanyVideoListDelegate
import com.tallebex.jobspaceapplication.ui.fb_video.FbVideoPlayerActivity
import java.util.Locale
import java.util.regex.Pattern
import app.prefs.AppPrefHelper
import videolist.VideoListPresenter
import videolist.VideoListView

class VideoListActivity : BaseActivity(), VideoListView, CompanyVideoListDelegate {

    private val binding: LoadingListBinding by lazy { LoadingListBinding.inflate(layoutInflater) }
    private var backButton: ImageView? = null
    private var uuid: String? = null
    private var prefManager: AppPrefHelper? = null
    /**
     * Stays "my" unless the stored value is "en" in any case; any other non-empty value also
     * becomes "my".
     */
    var language: String? = "my"
    var adapter: DelegatingAdapter? = null
    var videos: MutableList<Any?> = ArrayList()
    private var selectedIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        uuid = getIntent().getStringExtra("uuid")
        prefManager = AppPrefHelper.getInstance(this@VideoListActivity)
        // A missing or empty stored language falls back to "my". For example, "EN" becomes "en"
        // and "fr" becomes "my".
        if (prefManager?.getString("language") != null) {
            language = prefManager?.getString("language")!!
            Log.e("current_lang_3", prefManager?.getString("language").toString())
            if (language!!.length > 0) {
                if (language.equals("en", ignoreCase = true)) {
                    language = "en"
                } else {
                    language = "my"
                }
                setLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        backButton = findViewById(R.id.ivBack)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
        backButton?.setOnClickListener(View.OnClickListener { onBackPressed() })
        // No request is made without the extra. The cast holds because instantiatePresenter builds
        // a VideoListPresenter, and the request asks for 10 items from offset 0.
        uuid?.let { (presenter as VideoListPresenter).fetchVideos(it, 10, 0) }
        adapter = DelegatingAdapter(this@VideoListActivity, this@VideoListActivity)
        val layoutManager2 = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager2
        binding.recyclerView.adapter = adapter
    }

    override fun onTapVideo(data: CompanyVideoDataVO) {
        if(data.url != null){
            // Only open the link when it looks like a web or ftp address
            val pattern: Pattern
            pattern = Pattern.compile(
                "^((http(s)?|ftp)://)?([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?$",
                Pattern.CASE_INSENSITIVE
            );
            val matcher = pattern.matcher(data.url!!)
            if (matcher.matches()) {
                // A Facebook video plays in the app's own web player; any other link opens outside.
                if (data.url!!.contains("facebook.com/") || data.url!!.contains("fb.watch/")) return startActivity(FbVideoPlayerActivity.createIntent(this, data.url!!))
                val link = if (matcher.group(1) == null) "http://" + data.url else data.url
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(browserIntent)
            } else {
                // Links that fail the pattern only show a short toast; nothing is opened.
                Toast.makeText(this@VideoListActivity, data.url + " is not a valid link.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        // This activity is passed as the presenter's view, which is the same presenter that
        // onCreate casts to VideoListPresenter.
        return VideoListPresenter(this, AppPrefHelper.getInstance(this@VideoListActivity))
    }

    /**
     * Sets both the JVM default locale and the resources configuration, so later string and
     * resource lookups in this activity use that language.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = this.getResources()
        val metrics: DisplayMetrics = resources.getDisplayMetrics()
        val configuration: Configuration = resources.getConfiguration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, metrics)
    }

    override fun hideLoading() {
        // The progress bar is removed from layout, not just made invisible.
        binding.progressBar.setVisibility(View.GONE)
    }

    companion object {
        /**
         * The "uuid" extra is the company whose videos are listed.
         */
        fun createUuidIntent(context: Context, uuid: String): Intent =
            Intent(context, VideoListActivity::class.java).putExtra("uuid", uuid)
    }
}

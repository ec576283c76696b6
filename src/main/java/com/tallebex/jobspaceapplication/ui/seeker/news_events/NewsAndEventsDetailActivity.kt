/*
 * Shows one news or event item passed entirely through intent extras; the only network use is the
 * image load. It applies the stored UI locale first. It then fills the name, the HTML description
 * and the header when their extras exist, and picks one image source. The back button only
 * finishes the screen.
 */
package com.tallebex.jobspaceapplication.ui.seeker.news_events

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.R
import app.prefs.AppPrefHelper
import viewbinding.NewsEventsDetailBinding
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class NewsAndEventsDetailActivity : AppCompatActivity() {

    private var prefs: AppPrefHelper? = null

    companion object {
        const val REQUEST_NONE = 0

        /**
         * "image" is a file under the web-view base URL's /storage/articles; "all_image" a full
         * address, used when "image" is null. "header" is the list's title.
         */
        fun createNewsDetailIntent(
            context: Context,
            image: String?,
            allImages: String?,
            name: String?,
            desc: String?,
            header: String?
        ): Intent = Intent(context, NewsAndEventsDetailActivity::class.java)
            .putExtra("image", image)
            .putExtra("all_image", allImages)
            .putExtra("name", name)
            .putExtra("desc", desc)
            .putExtra("header", header)
    }

    private val binding: NewsEventsDetailBinding by lazy { NewsEventsDetailBinding.inflate(layoutInflater) }

    var language:String = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        prefs = AppPrefHelper.getInstance(this)

        // Unlike the seeker language screen, this match ignores case: "EN" gives "en", any other
        // non-empty value gives "my", and a null or empty preference also gives "my".
        if(prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if(language.isNotEmpty()) {
                language = if(language.equals("en", ignoreCase = true))"en" else "my"
                applyLocale(language)
                Log.d("language",language.toString())
            } else
                applyLocale("my")
        } else
            applyLocale("my")

        with(binding) {
            // A missing extra leaves the layout's own text in place rather than clearing it.
            if (intent.getStringExtra("name") != null) {
                nameText?.text = intent.getStringExtra("name")
            }
            if (intent.getStringExtra("desc") != null) {
                // The description is parsed as HTML; from API 24 the legacy mode flag is passed,
                // and below that the single-argument form is used.
                descriptionText?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(intent.getStringExtra("desc").toString(), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(intent.getStringExtra("desc").toString())
                }
                // Makes links in the parsed HTML respond to taps; without it the link spans would
                // show but not react.
                descriptionText?.movementMethod = LinkMovementMethod.getInstance()
            }

            if (intent.getStringExtra("header") != null) {
                headerText?.text = intent.getStringExtra("header")
            }
            // A non-null "image" wins, so an image of "a.jpg" loads base +
            // "/storage/articles/a.jpg" even when "all_image" is set. Otherwise "all_image" is
            // loaded as given. With both null the candidate_default drawable is shown, and each
            // branch throws if the binding's imageView is null.
            if (intent.getStringExtra("image") != null) {
                Glide.with(this@NewsAndEventsDetailActivity).load("${NativeStore().urlForshowWebView()}/storage/articles/${intent.getStringExtra("image")}").into(imageView!!)
            } else {
                if(intent.getStringExtra("all_image") != null)
                    Glide.with(this@NewsAndEventsDetailActivity).load(intent.getStringExtra("all_image")).into(imageView!!)
                else
                    Glide.with(this@NewsAndEventsDetailActivity).load(R.drawable.candidate_default).into(imageView!!)
            }
            backButton?.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Updates the resources configuration in place; layout direction is applied only from API 17.
     */
    fun applyLocale(languageCode: String?) {
        val res = resources
        val displayMetrics = res.displayMetrics

        val configuration = res.configuration
        configuration.setLocale(Locale(languageCode))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(Locale(languageCode))
        }
        res.updateConfiguration(configuration, displayMetrics)
    }
}

/*
 * Shows one FAQ entry. It takes the "question" and "answer" strings from the launching intent and
 * renders them as HTML into two text views. Before that, it applies the stored language preference
 * with the same rule the list screen uses. Here the field named binding holds the preference
 * helper, and language holds the inflated view binding.
 */
package com.tallebex.jobspaceapplication.ui.seeker.faq_detail

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.text.Html
import android.util.Log
import app.binding.ImageTitleBinding
import clicklisteners.ActivityClickListener
import app.prefs.AppPrefHelper
import java.util.Locale

class FaqDetailActivity : AppCompatActivity() {
    private var binding: AppPrefHelper? = null
    private val language by lazy { ImageTitleBinding.inflate(layoutInflater) }
    var defaultId = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(language.root)


        binding = AppPrefHelper.getInstance(this)

        // The rule is the same: null or empty gives "my", any casing of "en" gives "en", and
        // anything else gives "my".
        if (binding?.getString("language") != null) {
            defaultId = binding?.getString("language")!!
            if (defaultId.isNotEmpty()) {
                defaultId = if (defaultId.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(defaultId)
                Log.d("language", defaultId)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        // A missing extra leaves that text view unchanged. A present one is parsed with
        // Html.fromHtml, so markup in the text becomes styled text.
        if (intent.getStringExtra("question") != null) {
            language.textView1?.text =
                Html.fromHtml(intent.getStringExtra("question").toString())
        }
        if (intent.getStringExtra("answer") != null) {
            language.textView2?.text =
                    Html.fromHtml(intent.getStringExtra("answer").toString())
        }

        language.imageView?.setOnClickListener(ActivityClickListener(this, 6))
    }

    /**
     * Updates this activity's resources in place, so only lookups made after this call use the new
     * locale.
     */
    fun setLocale(languageCode: String?) {
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(languageCode))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}

/*
 * Shows a screen with a continue button handled by a ClickHandler built with this activity and 27.
 * onCreate applies a locale from the saved "language" preference by the same en-or-my rule as the
 * sign-up screen. It extends AppCompatActivity directly, so it builds no presenter and has no
 * hideLoading.
 */
package com.tallebex.jobspaceapplication.ui.employer.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.binding.SignUpSuccessBinding
import app.core2.ClickHandler
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefHelper
import util.LocaleUtils
class EmployerSignUpSuccessActivity: AppCompatActivity() {

    var preferences: AppPrefHelper? = null
    /**
     * Private and lazy: the layout is inflated on first access, which is the setContentView call
     * in onCreate.
     */
    private val binding by lazy { SignUpSuccessBinding.inflate(layoutInflater) }
    var language: String? = "my"

    fun setLocale(lang: String?) {
        val res = resources
        val dm = res.getDisplayMetrics()
        val conf = res.getConfiguration()
        LocaleUtils.applyLocale(conf, lang, res, dm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        preferences = AppPrefHelper.getInstance(this)

        // Only "en" is kept as is; any other saved language falls back to "my"
        if (preferences?.getString("language") != null) {
            // Non-null at this point; an empty string still falls to the else branch and sets
            // "my".
            language = preferences?.getString("language")!!
            if (language!!.isNotEmpty()) {
                language = if (language.equals("en")) {
                    "en"
                } else {
                    "my"
                }
                setLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        binding.continueButton?.setOnClickListener(ClickHandler(this, 27))
    }

    companion object {
        /**
         * Explicit intent with no extras for opening this screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, EmployerSignUpSuccessActivity::class.java)
    }
}

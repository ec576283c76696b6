/*
 * Shows the company add-video screen. onCreate inflates the binding, applies the locale from the
 * saved "language" preference, and attaches CompanyVideoClickListener instances built with this
 * activity and 0 or 1 to the add-video and back buttons. instantiatePresenter builds a
 * CompanyAddVideoPresenter from the shared AppPrefHelper instance. getBinding exposes the
 * otherwise private binding to other classes.
 */
package com.tallebex.jobspaceapplication.ui.employer.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.binding.ActivityCompanyAddVideoBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.prefs.AppPrefHelper
import util.LocaleUtils
import app.employer.video.CompanyAddVideoPresenter
import app.employer.video.CompanyAddVideoView
import app.employer.video.CompanyVideoClickListener

class CompanyAddVideoActivity: BaseActivity(), CompanyAddVideoView {

    private val binding by lazy { ActivityCompanyAddVideoBinding.inflate(layoutInflater) }

    @JvmName("bindingOf")
    fun getBinding(): ActivityCompanyAddVideoBinding = binding
    var language: String? = "my"
    var preferences: AppPrefHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        preferences = AppPrefHelper.getInstance(this)

        // Only "en" is kept as is; any other saved language falls back to "my"
        if (preferences?.getString("language") != null) {
            // Non-null at this point; an empty string still takes the else branch and sets "my",
            // so only "en" survives unchanged.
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

        binding.addVideoButton?.setOnClickListener(CompanyVideoClickListener(this, 0))
        binding.backButton?.setOnClickListener(CompanyVideoClickListener(this, 1))
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return CompanyAddVideoPresenter(this, AppPrefHelper.getInstance(this))
    }

    /**
     * Hides the dialog inherited from BaseActivity; the safe call does nothing when it is null.
     */
    override fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Passes the current resources, configuration and display metrics to LocaleUtils.applyLocale
     * along with the unchanged language string.
     */
    fun setLocale(lang: String?) {
        val res = resources
        val dm = res.getDisplayMetrics()
        val conf = res.getConfiguration()
        LocaleUtils.applyLocale(conf, lang, res, dm)
    }

    companion object {
        /**
         * Explicit intent with no extras for opening this screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, CompanyAddVideoActivity::class.java)
    }
}

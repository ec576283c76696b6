/*
 * Shows the employer sign-up screen. onCreate inflates the view binding and picks a locale from
 * the saved "language" preference. It then wires four views to SignUpClickListener instances that
 * share this activity and differ only by their integer argument. instantiatePresenter builds the
 * presenter from the same AppPrefHelper instance, and hideLoading closes the inherited progress
 * dialog.
 */
package com.tallebex.jobspaceapplication.ui.employer.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import app.binding.ActivityEmployerSignUpBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.prefs.AppPrefHelper
import employer.signup.EmployerSignUpPresenter
import employer.signup.SignUpClickListener
import employer.signup.SignUpView
import util.LocaleUtils
class EmployerSignUpActivity : BaseActivity(), SignUpView {
    val binding by lazy { ActivityEmployerSignUpBinding.inflate(layoutInflater) }
    var language: String? = "my"
    var preferences: AppPrefHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // preferences must be set before the language check below, which reads the stored value
        // twice.
        preferences = AppPrefHelper.getInstance(this)

        // Only "en" is kept as is; any other saved language falls back to "my"
        if (preferences?.getString("language") != null) {
            // Reaching here means the value is non-null; an empty string still takes the else
            // branch and sets "my", while a saved "fr" becomes "my" and a saved "en" stays "en".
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

        // This view is looked up by id rather than through binding, and each safe call skips
        // attaching a listener when its view is absent.
        findViewById<TextView>(R.id.lblHaveNotAccount)?.setOnClickListener(SignUpClickListener(this, 0))
        binding.signUpButton?.setOnClickListener(SignUpClickListener(this, 1))
        binding.termsLink?.setOnClickListener(SignUpClickListener(this, 2))
        binding.backButton?.setOnClickListener(SignUpClickListener(this, 3))
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return EmployerSignUpPresenter(this, AppPrefHelper.getInstance(this))
    }

    val emailPattern =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

    override fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Hands the current resources, configuration and display metrics to LocaleUtils.applyLocale;
     * the language string is passed through unchanged.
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
        fun createScreenIntent(context: Context): Intent = Intent(context, EmployerSignUpActivity::class.java)
    }
}

/*
 * Screen for requesting a password reset: on creation it applies the saved interface language,
 * then wires a back link that closes the screen and a button that passes the form's trimmed text
 * to the presenter. The presenter comes from instantiatePresenter, and the button handler casts it
 * back to ForgetPasswordPresenter, so the two must stay in step.
 */
package com.tallebex.jobspaceapplication.ui.seeker.forget_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.binding.ScrollFormBinding
import forgetpassword.ForgetPasswordPresenter
import forgetpassword.ForgetPasswordView
import app.prefs.AppPrefHelper
import java.util.Locale

class ForgetPasswordActivity : BaseActivity(), ForgetPasswordView {

    private var session: AppPrefHelper? = null
    private val binding: ScrollFormBinding by lazy {
        ScrollFormBinding.inflate(layoutInflater)
    }

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, ForgetPasswordActivity::class.java)

        fun newIntent(context: Context): Intent = createScreenIntent(context)
    }
    /**
     * Starts as "my" and is overwritten in onCreate only when a non-empty language is stored.
     */
    var language: String = "my"
    override fun instantiatePresenter(): BasePresenter<*> {
        return ForgetPasswordPresenter(
            this, AppPrefHelper.getInstance(
                this
            )
        )
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        session = AppPrefHelper.getInstance(this)
        // Only two locales are ever applied: a stored "EN" or "en" becomes "en", any other
        // non-empty value such as "fr" becomes "my", and a missing or empty value also falls back
        // to "my".
        if(session?.getString("language") != null) {
            language = session?.getString("language")!!
            if (language.length > 0) {
                if (language.equals("en", true)) {
                    language = "en"
                } else {
                    language = "my"
                }
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        binding.textView?.setOnClickListener { v: View? ->
            finish()
        }

        binding.button?.setOnClickListener { view: View? ->
            (presenter as ForgetPasswordPresenter).forgetPassword(binding.editText.text.toString().trim())
        }
    }

    /**
     * Changes the locale on this activity's Configuration and writes it back with
     * updateConfiguration, so resource strings looked up after this call use the new language.
     */
    fun setLocale(lang: String) {
        var resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}

package com.tallebex.jobspaceapplication.ui.contact_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ContactUsBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import contactus.ContactUsClickListener
import contactus.ContactUsPresenter
import contactus.ContactUsView
import java.util.Locale

/**
 * Contact us: name, email, phone and message are sent to the team (EmployerApi.contactUs).
 * ContactUsClickListener checks and sends the form; ContactUsResultCallback shows the result.
 */
class ContactUsActivity : BaseActivity(), ContactUsView {

    val binding: ContactUsBinding by lazy { ContactUsBinding.inflate(layoutInflater) }

    /**
     * The whole email text must match, e.g. "name@mail.com"; the listener checks it on send.
     */
    val emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    var prefs: AppPrefHelper? = null
    var language = "my"

    override fun instantiatePresenter(): BasePresenter<*> {
        return ContactUsPresenter(this, AppPrefHelper.getInstance(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefs = AppPrefHelper.getInstance(this)

        // As on the other screens, only "en" keeps English; anything else shows Myanmar.
        val savedLanguage = prefs?.getString("language")
        language = if (savedLanguage.equals("en", ignoreCase = true)) "en" else "my"
        setLocale(language)

        // Back closes the screen (action 0); the button sends the form (action 1).
        binding.g.setOnClickListener(ContactUsClickListener(this, 0))
        binding.b.setOnClickListener(ContactUsClickListener(this, 1))
    }

    fun hideLoading() {
        progressDialog.hide()
    }

    fun setLocale(lang: String) {
        val res = resources
        val conf = res.configuration
        conf.setLocale(Locale(lang))
        res.updateConfiguration(conf, res.displayMetrics)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ContactUsActivity::class.java)
    }
}

package com.tallebex.jobspaceapplication.ui.term_and_condition

import android.os.Bundle
import app.binding.ImageLabelBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import id.c_2
import pd.a_2
import app.prefs.AppPrefHelper
import app.terms.ui.TermsPresenter
import terms.TermsView
import vd.e_2
import java.util.Locale

@Suppress("DEPRECATION")
class TermsAndConditionActivity : BaseActivity(), TermsView {

    companion object

    val binding: ImageLabelBinding by lazy { ImageLabelBinding.inflate(layoutInflater) }

    var sharedPref: AppPrefHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = AppPrefHelper.create(this)

        // Only an exact "en" keeps English; any other non-empty value maps to "my". An empty saved
        // value leaves the locale unchanged, while a missing one falls back to "my".
        if (sharedPref?.getString("language") != null) {
            val savedLanguage = sharedPref?.getString("language")!!
            if (savedLanguage.isNotEmpty()) {
                val language = if (savedLanguage == "en") "en" else "my"
                setLocale(language)
            }
        } else {
            setLocale("my")
        }


        binding.imageView.setOnClickListener {
            finish()
        }

        // Show the loading dialog and request the about-us content (type 3)
        val termsPresenter = presenter as TermsPresenter
        (termsPresenter.getView() as TermsAndConditionActivity).progressDialog?.show()
        // Read straight from the presenter's preferences, not the mapped value above, so the
        // server may get null or a value other than "en" or "my".
        val requestLanguage = termsPresenter.sharedPref.getString("language")
        val request = termsPresenter.apiService.getAboutUs(requestLanguage, 3)
            .b(c_2.a())
            .e(e_2.a)
            .a { (termsPresenter.getView() as TermsAndConditionActivity).hideLoading() }
        val observer = a_2(
            { response -> termsPresenter.handleResponse(response) },
            { error -> termsPresenter.handleError(error) }
        )
        request.c(observer)
        // The observer is kept on the presenter, which holds this request's subscription.
        termsPresenter.disposable = observer
    }


    override fun instantiatePresenter(): BasePresenter {
        return TermsPresenter(this, AppPrefHelper.create(this))
    }

    fun hideLoading() {
        progressDialog?.hide()
    }


    /**
     * Changes this activity's resource configuration in place, so resources looked up after the
     * call use lang.
     */
    fun setLocale(lang: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics

        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}

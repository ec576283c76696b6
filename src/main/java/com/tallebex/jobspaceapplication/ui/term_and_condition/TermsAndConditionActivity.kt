/*
 * Shows the terms screen. onCreate applies the saved language to the app resources, makes the
 * image a close button, then asks the presenter's API service for the about-us content. The
 * request runs on the IO scheduler and delivers on the main thread, where the presenter handles
 * the result or the error. The loading dialog is hidden in either case, and the observer is kept
 * on the presenter as its disposable.
 */
package com.tallebex.jobspaceapplication.ui.term_and_condition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tallebex.jobspaceapplication.data.remote.response.SeekerAboutUsResponse
import app.binding.ImageLabelBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import app.terms.ui.TermsPresenter
import terms.TermsView
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

@Suppress("DEPRECATION")
class TermsAndConditionActivity : BaseActivity(), TermsView {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TermsAndConditionActivity::class.java)
    }

    val binding: ImageLabelBinding by lazy { ImageLabelBinding.inflate(layoutInflater) }

    var sharedPref: AppPrefHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = AppPrefHelper.getInstance(this)

        // A saved "en" selects English and any other non-empty value selects "my". A missing value
        // also selects "my", while an empty one leaves the locale as it is.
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
        (termsPresenter.view as TermsAndConditionActivity).progressDialog?.show()
        // The raw saved value is sent, not the normalized one, so a null or other language value
        // goes to the API as stored.
        val requestLanguage = termsPresenter.sharedPref.getString("language")
        val request = termsPresenter.apiService.getAboutUs(requestLanguage, 3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (termsPresenter.view as TermsAndConditionActivity).hideLoading() }
        val observer = ConsumerSingleObserver<SeekerAboutUsResponse>(
            { response -> termsPresenter.handleResponse(response) },
            { error -> termsPresenter.handleError(error) }
        )
        request.subscribe(observer)
        termsPresenter.disposable = observer
    }


    /**
     * onCreate casts presenter to TermsPresenter, so this must keep returning that type.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        return TermsPresenter(this, AppPrefHelper.getInstance(this))
    }

    fun hideLoading() {
        progressDialog?.hide()
    }


    /**
     * Changes the shared Resources configuration in place through the deprecated
     * updateConfiguration, which the class-level suppression covers.
     */
    fun setLocale(lang: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics

        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}

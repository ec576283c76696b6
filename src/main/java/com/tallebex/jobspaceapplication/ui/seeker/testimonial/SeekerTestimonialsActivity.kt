/*
 * Shows the seeker testimonials, fetched once in onCreate through the presenter's
 * apiService.getTestimonials. The adapter is attached before the request is made. The progress
 * dialog stays up until doFinally hides it, and a successful response replaces the contents of the
 * items list given to the adapter. The observer used for the subscription is also stored in the
 * presenter's disposable field.
 */
package com.tallebex.jobspaceapplication.ui.seeker.testimonial
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.DelegatingAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tallebex.jobspaceapplication.data.remote.response.TestimonialResponse
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SeekerTestimonialsBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.TestimonialDataVO
import com.tallebex.jobspaceapplication.delegate.TestimonialListDelegate
import util.LocaleUtils
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import testimonial.SeekerTestimonialsPresenter
import testimonial.SeekerTestimonialsView
class SeekerTestimonialsActivity : BaseActivity(), SeekerTestimonialsView , TestimonialListDelegate{
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SeekerTestimonialsActivity::class.java)
    }

    private var prefs: AppPrefHelper? = null
    private val binding by lazy {
        SeekerTestimonialsBinding.inflate(layoutInflater)
    }

    private var language = "my"
    private var adapter: DelegatingAdapter? = null
    /**
     * The list holds Any so the response data can be passed to the delegating adapter. It is
     * cleared and refilled on each response.
     */
    private var items: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        prefs = AppPrefHelper.getInstance(this)

        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            Log.e("current_lang_3", prefs?.getString("language").toString())
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) {
                    "en"
                } else {
                    "my"
                }
                setLanguage(language)
                Log.d("language", language)
            } else {
                setLanguage("my")
            }
        } else {
            setLanguage("my")
        }

        adapter = DelegatingAdapter(this, this)
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        binding.backButton.setOnClickListener {
            finish()
        }

        val presenter = presenter as SeekerTestimonialsPresenter
        (presenter.view as SeekerTestimonialsActivity).progressDialog?.show()
        // Language and token come from the presenter's AppPrefHelper: the stored language as it
        // is, and "Bearer " followed by the stored PREF_TOKEN.
        val helper = presenter.prefs
        val lang = helper.getString("language")
        val token = "Bearer " + helper.getString("PREF_TOKEN")
        // The call runs on the IO scheduler, and its result is delivered on the main thread, where
        // the adapter can be updated.
        val request = presenter.apiService.getTestimonials(lang, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
        // ConsumerSingleObserver is also a Disposable, so the same object receives the result and
        // is handed to the presenter.
        val disposable = ConsumerSingleObserver<TestimonialResponse>({ response ->
            items.clear()
            // A null data field leaves the list empty. Errors only print a stack trace and leave
            // the list unchanged.
            response.data?.let { items.addAll(it) }
            // The adapter shows the items it is given.
            adapter?.setItems(items)
            adapter?.notifyDataSetChanged()
        }, { error -> error.printStackTrace() })
        request.subscribe(disposable)
        // The observer is stored after subscribing, so the presenter holds the subscription that
        // is already running.
        presenter.disposable = disposable
    }

    override fun instantiatePresenter(): BasePresenter<*> =
            SeekerTestimonialsPresenter(this, AppPrefHelper.getInstance(this))

    /**
     * Hides the inherited progress dialog, if there is one, without dismissing it. doFinally calls
     * it after either success or error.
     */
    fun hideLoading() {
        progressDialog?.hide()
    }

    override fun onTapTestimonial(data: TestimonialDataVO) {
    }

    /**
     * Passes langName to LocaleUtils.applyLocale together with the resources, their configuration
     * and their display metrics.
     */
    private fun setLanguage(langName: String) {
        val dm = resources.displayMetrics
        val conf = resources.configuration
        LocaleUtils.applyLocale(conf, langName, resources, dm)
    }

}

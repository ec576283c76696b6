/*
 * Shows a list of FAQ entries in a vertical RecyclerView and opens a detail screen when one is
 * tapped. On creation it applies the stored language preference as the locale, attaches a
 * DelegateAdapter to the list, and asks its FaqListPresenter's apiService for the FAQs. That
 * request runs on an IO thread and hands its outcome on the main thread to FaqResultHandler
 * instances, then runs a doFinally action built from the presenter. The subscription is stored on
 * the presenter as its disposable. Tapping an entry passes its question and answer as intent
 * extras to FaqDetailActivity.
 */
package com.tallebex.jobspaceapplication.ui.seeker.faq
import com.tallebex.jobspaceapplication.base.loadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapter
import app.binding.ImageListPanelBinding
import faq.FaqHideLoadingAction as FunctionConsumer
import clicklisteners.ActivityClickListener
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.FAQDataVO
import com.tallebex.jobspaceapplication.delegate.FAQListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.faq_detail.FaqDetailActivity
import app.seeker.select.Function1Consumer as ConsumerWrapper
import faq.FAQView
import faq.FaqListPresenter
import faq.FaqResultHandler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import java.util.ArrayList
import java.util.Locale

class FAQActivity : BaseActivity(), FAQView, FAQListDelegate {

    private var session: AppPrefHelper? = null
    /**
     * Keeps "my" unless onCreate finds a non-null language preference; a non-empty value is then
     * reduced to "en" or "my".
     */
    var language: String = "my"
    private val binding by lazy { ImageListPanelBinding.inflate(layoutInflater) }
    var adapter: DelegateAdapter? = null
    var faqs : MutableList<FAQDataVO> = ArrayList()

    /**
     * Does nothing when loadingDialog is null.
     */
    fun hideLoading() {
        loadingDialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        session = AppPrefHelper.getInstance(this)

        // A null or empty preference sets the locale to "my". Otherwise any casing of "en" becomes
        // "en", and every other value becomes "my". For example, "EN" gives "en" and "fr" gives
        // "my".
        if (session?.getString("language") != null) {
            language = session?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }


        adapter = DelegateAdapter(this, this)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter
        binding.imageView?.setOnClickListener(ActivityClickListener(this, 5))

        // Show the loading dialog and request the FAQ list in the saved language
        val faqPresenter = presenter as FaqListPresenter
        (faqPresenter.view as FAQActivity).loadingDialog?.show()
        // This is the raw stored string, not the normalized language field, so a stored "EN"
        // reaches getFAQs as "EN" even though the locale became "en".
        val faqLanguage = faqPresenter.pref.getString("language")
        // Because subscribeOn affects the upstream wherever it is placed, the network call runs on
        // the io scheduler, while observeOn makes the handlers and doFinally run on the main
        // thread.
        val request = faqPresenter.apiService.getFAQs(faqLanguage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(FunctionConsumer(faqPresenter, 17))
        // ConsumerSingleObserver calls the first consumer with the success value and the second
        // with the error.
        val observer = ConsumerSingleObserver(
            ConsumerWrapper(23, FaqResultHandler(faqPresenter, 0)),
            ConsumerWrapper(24, FaqResultHandler(faqPresenter, 1))
        )
        request.subscribe(observer)
        // ConsumerSingleObserver is a Disposable, so storing it lets the presenter cancel the
        // pending request.
        faqPresenter.disposable = observer
    }

    /**
     * The "question" and "answer" keys must match the extras that FaqDetailActivity reads.
     */
    override fun onTapFAQ(data: FAQDataVO) {
        var question = data.question.toString()
        var answer = data.answer.toString()

        var intent = Intent(this, FaqDetailActivity::class.java)
        intent.putExtra("question", question)
        intent.putExtra("answer", answer)
        startActivity(intent)
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return FaqListPresenter(this, AppPrefHelper.getInstance(this))
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FAQActivity::class.java)
    }

    /**
     * Mutates the Configuration of this activity's resources in place, so only resources resolved
     * after this call use the new locale.
     */
    fun setLocale(language: String?) {
        val resources: Resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, displayMetrics)
    }

}

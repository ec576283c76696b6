/*
 * Shows the job seeker's saved languages in a list and lets entries be deleted. onCreate applies
 * the stored UI locale, empties the local list and starts a fetch through the presenter's API
 * service. A delete goes through the same service and uses the same loading dialog. Both requests
 * run on the IO scheduler, deliver on the main thread and hide the dialog in doFinally whether
 * they succeed or fail. A sticky AddLanguageDataEvent received between onStart and onStop triggers
 * another fetch.
 */
package com.tallebex.jobspaceapplication.ui.seeker.language
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.DelegateAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import language.ui.LanguageClickListener

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.jobalert.ResultConsumer
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.delegate.AddLanguageListDelegate
import com.tallebex.jobspaceapplication.event.AddLanguageDataEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppPrefHelper
import language.ui.HideLoadingTask
import language.ui.LanguageResultHandler
import seekerlanguage.LanguageView
import language.ui.SeekerLanguagePresenter
import app.belrinex.UiHelper.Companion.isNetworkAvailable
import app.binding.ButtonImageListBinding
import java.util.Locale

class SeekerLanguageActivity : BaseActivity(), LanguageView, AddLanguageListDelegate {

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, SeekerLanguageActivity::class.java)
    }

    private val binding: ButtonImageListBinding by lazy { ButtonImageListBinding.inflate(layoutInflater) }
    var prefs: AppPrefHelper? = null
    /**
     * Normalised UI language; it stays "my" unless the stored "language" preference is exactly
     * "en".
     */
    var language : String = "my"
    var languages:MutableList<GetLanguageDataVO>? = arrayListOf()
    var selectedIndex: Int? = 0
    var adapter: DelegateAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        prefs = AppPrefHelper.getInstance(this)

        // The locale rule is: a null or empty preference gives "my", "en" gives "en", and any
        // other value, including "EN" or "fr", gives "my", because equals here is case-sensitive.
        if(prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if(language.isNotEmpty()) {
                language = if(language.equals("en"))"en" else "my"
                applyLocale(language)
                Log.d("language",language.toString())
            } else
                applyLocale("my")
        } else
            applyLocale("my")

        languages?.clear()
        // The fetch result is posted to the main thread, so it cannot be handled until onCreate
        // returns; the adapter assigned just below is therefore in place before any result
        // arrives.
        loadSeekerLanguages()
        adapter = DelegateAdapter(this, this)
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.apply {
            recyclerView?.layoutManager = linearLayoutManager
            recyclerView?.adapter = adapter
            imageView?.setOnClickListener {
                // The image view opens MainActivity with "profile", the same target that
                // onBackPressed uses.
                startActivity(MainActivity.createIntent(this@SeekerLanguageActivity,"profile"))
            }

            button?.setOnClickListener(LanguageClickListener(this@SeekerLanguageActivity, 1))
        }
    }

    override fun onDeleteLang(data: GetLanguageDataVO) {
        // With no network only a toast is shown; no request is sent and the list is left as it is.
        if (isNetworkAvailable(this)) {
            val languagePresenter = presenter as SeekerLanguagePresenter
            // Throws if the item has no uuid, before the dialog is shown or any request is sent.
            val uuid = data.uuid!!
            (languagePresenter.view as SeekerLanguageActivity).progressDialog?.show()
            val presenterPrefs = languagePresenter.prefs
            // The raw "language" preference and the stored token, sent as a Bearer header, go with
            // the request; ConsumerSingleObserver passes success to the first consumer and the
            // error to the second.
            languagePresenter.apiService
                .deleteSeekerLanguage(presenterPrefs.getString("language"), "Bearer ${presenterPrefs.getString("PREF_TOKEN")}", uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingTask(languagePresenter, 0))
                .subscribe(ConsumerSingleObserver(
                    ResultConsumer(15, LanguageResultHandler(languagePresenter, 0)),
                    ResultConsumer(16, LanguageResultHandler(languagePresenter, 1))
                ))
        } else
            Toast.makeText(this,"Please check your internet connection!",Toast.LENGTH_SHORT).show()
    }

    override fun instantiatePresenter(): BasePresenter<*> = SeekerLanguagePresenter(this, AppPrefHelper.getInstance(this))

    /**
     * Same shape as onDeleteLang but with no item argument; without a network it also only shows a
     * toast.
     */
    override fun loadSeekerLanguages() {
        if (isNetworkAvailable(this)) {
            val languagePresenter = presenter as SeekerLanguagePresenter
            (languagePresenter.view as SeekerLanguageActivity).progressDialog?.show()
            val presenterPrefs = languagePresenter.prefs
            languagePresenter.apiService
                .getSeekerLanguages(presenterPrefs.getString("language"), "Bearer ${presenterPrefs.getString("PREF_TOKEN")}")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingTask(languagePresenter, 1))
                .subscribe(ConsumerSingleObserver(
                    ResultConsumer(17, LanguageResultHandler(languagePresenter, 2)),
                    ResultConsumer(18, LanguageResultHandler(languagePresenter, 3))
                ))
        } else
            Toast.makeText(this,"Please check your internet connection!",Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Changes the current resources' configuration in place, so strings resolved afterwards use
     * the new locale; layout direction is set only from API 17.
     */
    fun applyLocale(languageCode: String?) {
        val res = resources
        val displayMetrics = res.displayMetrics

        val configuration = res.configuration
        configuration.setLocale(Locale(languageCode))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(Locale(languageCode))
        }
        res.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Back starts MainActivity on "profile" instead of the default back handling; super is not
     * called, so nothing here finishes this activity.
     */
    override fun onBackPressed() {
        startActivity(MainActivity.createIntent(this,"profile"))
    }

    /**
     * Because the subscription is sticky, an event posted before registration still arrives when
     * onStart registers; nothing here removes it, so it is delivered again on each later onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddLanguageDataEvent) {
        event?.message?.apply {
            loadSeekerLanguages()
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard is needed because EventBus throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Unregistering here stops event-driven reloads while the activity is not visible.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}

/*
 * Loads and shows the overview of one posted job, identified by the "uuid" intent extra. onCreate
 * applies the saved language to the resources and then calls fetchJobDetail. That request runs
 * through the presenter's API service on an IO thread and hands the result or the error back to
 * the presenter on the main thread. The progress dialog is hidden when the request ends either
 * way. Nine tab views each get their own EvroRoClickListener, carrying an index from 0 to 8. While
 * started, the activity listens on the default EventBus for a StatusEvent, and a "reload" status
 * repeats the fetch.
 */
package com.tallebex.jobspaceapplication.ui.employer.overview
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.event.StatusEvent
import app.binding.EvroRoBinding
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.evroro.EvroRoClickListener
import app.evroro.EvroRoPresenter
import app.evroro.EvroRoView
import app.prefs.AppPrefHelper
import app.belrinex.UiHelper

class EvroRoActivity : BaseActivity(), EvroRoView {


    var prefs: AppPrefHelper? = null
    var language = "my"
    var jobUuid : String? = null
    val binding: EvroRoBinding by lazy { EvroRoBinding.inflate(layoutInflater) }

    var selectedTab: Int? = 0
    val postedJobs = ArrayList<String>()
    val overviewItems = ArrayList<Any>()

    /**
     * fetchJobDetail casts presenter back to EvroRoPresenter, so this must keep returning that
     * type.
     */
    override fun instantiatePresenter() = EvroRoPresenter(this, spAppPrefHelper =
    AppPrefHelper.getInstance(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefs = AppPrefHelper.getInstance(this)
        // Only a stored "en", in any case, selects English; any other non-empty value, an empty
        // one or a missing one gives "my". For example, "EN" becomes "en" and "fr" becomes "my".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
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

        jobUuid = intent.getStringExtra("uuid")

        // This needs jobUuid, so the launching intent must carry the "uuid" extra, as both
        // companion factories do.
        fetchJobDetail()

        binding.tab0?.setOnClickListener(EvroRoClickListener(this,0))
        binding.tab1?.setOnClickListener(EvroRoClickListener(this,1))
        binding.tab2?.setOnClickListener(EvroRoClickListener(this,2))
        binding.tab3?.setOnClickListener(EvroRoClickListener(this,3))
        binding.tab4?.setOnClickListener(EvroRoClickListener(this,4))
        binding.tab5?.setOnClickListener(EvroRoClickListener(this,5))
        binding.tab6?.setOnClickListener(EvroRoClickListener(this,6))
        binding.tab7?.setOnClickListener(EvroRoClickListener(this,7))
        binding.tab8?.setOnClickListener(EvroRoClickListener(this,8))
    }

    /**
     * Without a network, only a toast is shown: no request starts and presenter.disposable is left
     * as it was.
     */
    private fun fetchJobDetail() {
        if (UiHelper.isNetworkAvailable(this)) {
            val presenter = presenter as EvroRoPresenter
            val uuid = jobUuid!!
            // show the loading dialog of the presenter's view before the request
            (presenter.view as EvroRoActivity).progressDialog?.show()
            val prefHelper = presenter.prefHelper
            val apiLanguage = prefHelper.getString("language")
            val token = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
            // subscribeOn puts the request on an IO thread wherever it sits in the chain, while
            // observeOn delivers to the main thread so the presenter callbacks can touch views.
            // doFinally runs after success, error or disposal and hides the dialog shown above.
            val request = presenter.apiService.getPostedJobDetail(apiLanguage, token, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { (presenter.view as EvroRoActivity).hideLoading() }
            // ConsumerSingleObserver is itself a Disposable, which is why the same object can be
            // stored as presenter.disposable after subscribing.
            val observer = ConsumerSingleObserver<Any>(
                { presenter.onPostedJobDetailLoaded(it) },
                { presenter.onPostedJobDetailError(it) }
            )
            request.subscribe(observer)
            presenter.disposable = observer
        } else {
            Toast.makeText(
                this,
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sets the JVM default locale and rewrites this activity's resource configuration in place, so
     * strings looked up afterwards resolve for lang.
     */
    fun setLocale(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.locale = locale
        resources.updateConfiguration(conf, dm)
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Because the subscription is sticky, the last StatusEvent posted before registration is
     * delivered as soon as onStart registers. A sticky "reload" therefore triggers a fetch on each
     * start until it is removed. MAIN mode runs the handler on the UI thread, where fetchJobDetail
     * shows the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatusEvent) {
        if (event.status != null) {
            if (event.status == "reload") {
                fetchJobDetail()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when an already registered subscriber registers again, so the check
        // guards repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

    }

    override fun onStop() {
        // This pairs with onStart, so no events reach the activity while it is stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Both factories store the job id under the "uuid" key, which onCreate reads into jobUuid.
     */
    companion object {
        /** The overview of the posted job [uuid]. */
        fun createOverviewIntent(context: Context, uuid: String): Intent =
            Intent(context, EvroRoActivity::class.java).putExtra("uuid", uuid)

        /** The same overview, as the vacancy list opens it. */
        fun createPostedJobIntent(context: Context, uuid: String): Intent = createOverviewIntent(context, uuid)
    }

}

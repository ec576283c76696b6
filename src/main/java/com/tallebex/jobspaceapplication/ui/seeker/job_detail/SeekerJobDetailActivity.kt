/*
 * Shows the detail of one job. onCreate reads the login flags and language from AppPrefHelper,
 * applies the locale, takes the job uuid from the intent and starts loadJobDetail. loadJobDetail
 * asks the presenter's API services for the seeker profile (only when logged in) and for the job
 * itself; the requests run on an io thread and deliver results on the main thread to
 * ResultConsumer and JobDetailCallback objects. Each request shows the progress dialog, and
 * doFinally hides it again. Those callbacks and the click listeners reach this screen's state
 * through the public alias properties. A sticky StatusEvent with status "applied" disables the
 * apply button, EventBus registration follows onStart and onStop, and onDestroy disposes the
 * profile request.
 */
package com.tallebex.jobspaceapplication.ui.seeker.job_detail
import app.belrinex.UiHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ImageSliderAdapter2
import app.adapter.MultiItemAdapter
import app.binding.JobDetailBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import com.tallebex.jobspaceapplication.data.vo.JobPostOfferDataVO
import android.content.Context
import android.content.Intent
import com.tallebex.jobspaceapplication.event.StatusEvent
import app.jobalert.ResultConsumer
import app.seeker.job_detail.SeekerJobDetailPresenter as ActivityProvider
import app.seeker.job_detail.ActivityRef
import app.seeker.job_detail.HideLoadingRunnable
import app.seeker.job_detail.JobDetailCallback
import app.seeker.job_detail.JobDetailClickListener
import app.prefs.AppPrefHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Locale

class SeekerJobDetailActivity : BaseActivity(), ActivityRef {
    /**
     * Inflated on first access; setContentView touches it first, so every later use of binding
     * sees the same views.
     */
    val binding: JobDetailBinding by lazy { JobDetailBinding.inflate(layoutInflater) }

    private var prefs: AppPrefHelper? = null
    var jobUuid: String? = null
    var jobData: JobDataVO? = null
    private var adapter: MultiItemAdapter? = null

    /**
     * Starts as "my"; onCreate only ever replaces it with "en" or "my", whatever the prefs hold.
     */
    private var language = "my"
    /**
     * These flags are nullable and are compared with ==true, so a null value acts as false.
     */
    private var isSaved: Boolean? = false
    var isLoggedIn: Boolean? = false
    private var isEmpLoggedIn: Boolean? = false
    private var isApplied: Boolean? = false
    private var shareText: String? = null
    private var isLoaded = false
    /**
     * Holds only the profile request, so a repeated loadJobDetail can dispose the earlier one and
     * onDestroy can end the latest.
     */
    private var profileDisposable: Disposable? = null

    private var imageSliderAdapter: ImageSliderAdapter2? = null
    /**
     * jobPostOffers reads and writes this list; setting null stores a new empty ArrayList instead.
     */
    private var jobList: List<Any> = ArrayList()
    private val selectedItems = mutableListOf<Any>()
    var companyUuid: String? = null

    // Set from the seeker profile: a profile exists, and a CV or over 60% progress makes it
    // ready for applying.
    var hasSeekerProfile = false
    var isResumeReady: Boolean? = false

    // The names JobDetailCallback and JobDetailClickListener use for the offer list's adapter and
    // the profile checks.
    val offerAdapter: MultiItemAdapter? get() = adapter
    val isProfileUpdated: Boolean get() = hasSeekerProfile
    val isProfileComplete: Boolean? get() = isResumeReady

    // The names the listener and the result handlers use for the saved flag, the company image
    // slider and the offers.
    var isWishlisted: Boolean?
        get() = isSaved
        set(value) { isSaved = value }
    /**
     * Shares isSaved with isWishlisted, so a change made through either name shows in both.
     */
    var isWhitelisted: Boolean?
        get() = isSaved
        set(value) { isSaved = value }
    var sliderAdapter: ImageSliderAdapter2?
        get() = imageSliderAdapter
        set(value) { imageSliderAdapter = value }
    /**
     * The cast makes no copy, so a caller that adds to the returned list adds to jobList itself.
     */
    @Suppress("UNCHECKED_CAST")
    var jobPostOffers: MutableList<JobPostOfferDataVO>?
        get() = jobList as MutableList<JobPostOfferDataVO>
        set(value) { jobList = value ?: ArrayList() }
    /**
     * mutableListOf gives an ArrayList, so this cast returns selectedItems itself, shared with
     * whoever fills the slider.
     */
    @Suppress("UNCHECKED_CAST")
    val sliderImages: ArrayList<AdsImageSliderDataVO>
        get() = selectedItems as ArrayList<AdsImageSliderDataVO>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefs = AppPrefHelper.getInstance(this)
        // Each pref is checked for null before the !! read, so a missing value keeps the default
        // false.
        if (prefs?.getBoolean("is_login") != null) {
            isLoggedIn = prefs?.getBoolean("is_login")!!
        }
        if (prefs?.getBoolean("is_emp_login") != null) {
            isEmpLoggedIn = prefs?.getBoolean("is_emp_login")!!
        }

        // Any stored value other than "en" becomes "my", and an empty or missing value also falls
        // back to "my". For example, "fr" gives "my" and "en" stays "en".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            Log.e("current_lang_3", prefs?.getString("language").toString())
            if (language.isNotEmpty()) {
                if (language == "en") {
                    language = "en"
                } else {
                    language = "my"
                }
                setLocale(language!!)
                Log.d("language", language!!)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        // The intent must carry this extra, because loadJobDetail reads jobUuid with !! whenever
        // the network is available.
        jobUuid = intent.getStringExtra("uuid")

        // offerAdapter exposes this same adapter to the callbacks.
        adapter = MultiItemAdapter(this, 7)
        binding.rvJobDetail?.layoutManager = LinearLayoutManager(this)
        binding.rvJobDetail?.adapter = adapter

        loadJobDetail()

        // Each view gets its own JobDetailClickListener, built from this activity and an int that
        // selects its action.
        binding.ibBack?.setOnClickListener(JobDetailClickListener(this, 0))
        binding.ibCompany?.setOnClickListener(JobDetailClickListener(this, 1))
        binding.lytShare?.setOnClickListener(JobDetailClickListener(this, 5))
        binding.lytBookmark?.setOnClickListener(JobDetailClickListener(this, 3))
        binding.btnApply?.setOnClickListener(JobDetailClickListener(this, 4))
        binding.lytProfile?.setOnClickListener(JobDetailClickListener(this, 2))
    }

    override fun instantiatePresenter(): BasePresenter<*> = ActivityProvider(this, AppPrefHelper.getInstance(this))

    fun loadJobDetail() {
        // An employer session hides the profile and share areas, but the job is still loaded.
        if (isEmpLoggedIn ==true){
            binding.lytProfile?.visibility = View.GONE
            binding.lytShare?.visibility = View.GONE
        }
        // With no network, only a toast appears: no request is made and the progress dialog is not
        // shown.
        if (UiHelper.isNetworkAvailable(this)) {
            if (isLoggedIn==true) {
                val profilePresenter = presenter as ActivityProvider
                (profilePresenter.view as SeekerJobDetailActivity).progressDialog?.show()
                val profileAuth = "Bearer " + profilePresenter.prefs!!.getString("PREF_TOKEN")
                // observeOn comes before subscribeOn, yet the call still runs on io and its result
                // is delivered on the main thread. doFinally hides the loading on success and on
                // failure.
                val profileRequest = profilePresenter.seekerApiService.seekerMe(profileAuth)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally(HideLoadingRunnable(profilePresenter, 0))
                val profileObserver = ConsumerSingleObserver(
                    ResultConsumer(5, JobDetailCallback(profilePresenter, 4)),
                    ResultConsumer(6, JobDetailCallback(profilePresenter, 5))
                )
                profileRequest.subscribe(profileObserver)
                // presenter.disposable is overwritten by the job observer a few lines below, so
                // profileDisposable is the only reference left for disposing this request.
                profilePresenter.disposable = profileObserver
                // The earlier profile observer is disposed before the new one is stored, so at
                // most one profile request is held here.
                profileDisposable?.dispose()
                profileDisposable = profileObserver
            }

            val presenter = presenter as ActivityProvider
            val uuid = jobUuid!!
            (presenter.view as SeekerJobDetailActivity).progressDialog?.show()
            val presenterPrefs = presenter.prefs
            // presenter.isLogin is refreshed from "is_login" only when a "LoginToken" boolean is
            // present; otherwise it keeps its earlier value.
            if (presenterPrefs?.getBoolean("LoginToken") != null) {
                presenter.isLogin = presenterPrefs?.getBoolean("is_login")!!
            }
            presenter.token = if (presenter.isLogin!!) presenterPrefs!!.getString("PREF_TOKEN") else null
            val languageCode = presenterPrefs!!.getString("language")
            val auth = "Bearer " + presenter.token
            // The job is requested in the language code read from prefs, not in the normalized
            // language field.
            val request = presenter.apiService.getJobDetail(languageCode, auth, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(presenter, 1))
            val observer = ConsumerSingleObserver(
                ResultConsumer(7, JobDetailCallback(presenter, 2)),
                ResultConsumer(8, JobDetailCallback(presenter, 3))
            )
            request.subscribe(observer)
            presenter.disposable = observer
        }else{
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    fun showError(error: String) {
        // "Unauthenticated" errors are dropped without a message; any other error text is shown as
        // a toast.
        if(error != "Unauthenticated"){
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideLoading() {
        // hide keeps the dialog, so the next show in loadJobDetail can reuse it.
        progressDialog?.hide()
    }

    companion object CONSTANTS {
        /** Opens the detail of the job with this uuid (the screen reads it from the "uuid" extra). */
        @JvmStatic
        fun createUuidIntent(context: Context, uuid: String): Intent =
            Intent(context, SeekerJobDetailActivity::class.java).putExtra("uuid", uuid)

        /**
         * Returns the same intent as createUuidIntent.
         */
        @JvmStatic
        fun jobDetailIntent(context: Context, uuid: String): Intent = createUuidIntent(context, uuid)
    }

    /**
     * Changes the resources' configuration, so it affects strings resolved after the call, such as
     * getString(R.string.applied) in onEvent. Views already inflated keep their text.
     */
    fun setLocale(language: String) {
        val resources: Resources = getResources()
        val metrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, metrics)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: StatusEvent) {
        // Only the "applied" status changes the button; any other status is ignored and stays
        // sticky.
        if (event.status != null && event.status == "applied"){
            binding.btnApply?.setBackgroundResource(R.drawable.border_primary_bg)
            binding.btnApply?.text = getString(R.string.applied)
            binding.btnApply?.setTextColor(Color.parseColor("#000000"))
            // Turning off clickability stops further taps on the apply button.
            binding.btnApply?.isClickable = false
            // Consumed here, so that the next job's detail does not start as applied.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the check prevents a second
        // registration; onStop unregisters each time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Only the profile request is disposed here; the job request's observer is held in
        // presenter.disposable.
        profileDisposable?.dispose()
        profileDisposable = null
        super.onDestroy()
    }
}

/*
 * Shows one company's page: its details, images, videos, jobs and promotions, with buttons to
 * follow the company and to open fuller lists. The company uuid arrives in the "uuid" extra
 * written by createViewAllIntent. onCreate applies the saved language and attaches the job list
 * (vertical) and the promotion list (horizontal) to their adapters. If a network is available, it
 * then starts five requests through the CompanyDetailPresenter's api. Each request pairs a success
 * and an error CompanyDetailCallback, numbered 2/3, 8/9, 10/11, 4/5 and 6/7, which select what is
 * done with the result. Each one also shows the shared loading dialog before it starts and hides
 * it in doFinally.
 */
package com.tallebex.jobspaceapplication.ui.seeker.company_detail
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import adapter.CompanyPromotionAdapter
import app.adapter.ImageSliderAdapter2
import app.adapter.JobListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.request.CompanyImageRequest
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.delegate.CompanyPromotionDelegate
import com.tallebex.jobspaceapplication.delegate.JobListDelegate
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import app.seeker.companydetail.CompanyDetailCallback
import app.seeker.companydetail.CompanyDetailClickListener
import app.seeker.companydetail.CompanyDetailPresenter
import app.seeker.companydetail.FunctionConsumer
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import companydetail.CompanyDetailView
import app.binding.ActivityCompanyDetailBinding
import app.prefs.AppPrefHelper
import app.belrinex.UiHelper
import java.util.Locale

class SeekerCompanyDetailActivity : BaseActivity(),
    CompanyDetailView, JobListDelegate, CompanyPromotionDelegate {

    val binding by lazy { ActivityCompanyDetailBinding.inflate(layoutInflater) }

    /**
     * Resolved once, when the activity object is constructed.
     */
    val imageUrl = NativeStore().urlForshowEmployerImage()

    /**
     * Holds the "uuid" extra from the intent, which is the company's uuid; it is null if the extra
     * is missing.
     */
    var jobUuid: String? = null
    /**
     * Without this, the setter of isLoggedIn would compile to setLoggedIn(Boolean?), the same JVM
     * signature as the setter of loggedIn below, and the class would not compile.
     */
    @set:JvmName("setIsLoggedIn")
    var isLoggedIn: Boolean? = null

    /**
     * Whether the seeker follows this company. CompanyDetailCallback keeps it in isLoggedIn;
     * whether the seeker is signed in is loggedIn.
     */
    val isFollowing: Boolean? get() = isLoggedIn
    var jobsAdapter: JobListAdapter? = null
    var language = "my"
    var imagesAdapter: ImageSliderAdapter2? = null
    var sliderAdapter: ImageSliderAdapter2? = null
    var sliderItems: ArrayList<AdsImageSliderDataVO> = ArrayList()
    /**
     * The star projection lets a list of any element type be assigned here, but nothing can be
     * added through this declared type.
     */
    var images: MutableList<*> = ArrayList<JobDataVO>()
    var jobs: MutableList<*> = ArrayList<CompanyPromotionDataVO>()

    /**
     * The company's uuid, as CompanyDetailClickListener reads it.
     */
    val uuid get() = jobUuid

    var name: String? = null
    var description: String? = null

    override fun instantiatePresenter(): BasePresenter<*> {
        return CompanyDetailPresenter(this, AppPrefHelper.getInstance(this))
    }

    var promotionsAdapter: CompanyPromotionAdapter? = null

    var prefs: AppPrefHelper? = null
    private val disposables = CompositeDisposable()
    /**
     * Stays false unless onCreate finds a saved "LoginToken".
     */
    var loggedIn: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = AppPrefHelper.getInstance(this)
        // "is_login" is read only when "LoginToken" is non-null, and the !! throws if "is_login"
        // itself is then null.
        if (prefs?.getBoolean("LoginToken") != null) {
            loggedIn = prefs?.getBoolean("is_login")!!
        }

        // Same rule as the company list: "EN" becomes "en", any other non-empty value becomes
        // "my", and an empty or absent value applies the "my" locale.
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
        // The layout is inflated after setLocale, so strings resolved during inflation already use
        // the chosen locale.
        setContentView(binding.root)

        jobUuid = intent.getStringExtra("uuid")

        // The activity is passed both as the Context and as the JobListDelegate that receives
        // onTapJob.
        jobsAdapter = JobListAdapter(this, this, 0)
        val layoutManager2 = LinearLayoutManager(this)
        binding.recyclerView?.layoutManager = layoutManager2
        binding.recyclerView?.adapter = jobsAdapter
        promotionsAdapter = CompanyPromotionAdapter(this, this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.horizontalRecyclerView?.layoutManager = layoutManager
        binding.horizontalRecyclerView?.adapter = promotionsAdapter

        // Without a network, only a toast appears: no request starts and both lists stay empty.
        if (UiHelper.isNetworkAvailable(this)) {
            // Company detail, requested with the saved token and language
            val detailPresenter = presenter as CompanyDetailPresenter
            // The uuid is dereferenced only on this branch, so a missing extra throws here only
            // when a network is available.
            val detailUuid = jobUuid!!
            (detailPresenter.view as SeekerCompanyDetailActivity).showLoading()
            // Only the detail request sends the token, as "Bearer <token>", and the raw saved
            // language; the other four requests send just the uuid.
            val token = detailPresenter.prefs.getString("PREF_TOKEN")
            val lang = detailPresenter.prefs.getString("language")
            val detailRequest = detailPresenter.api.getCompanyDetail(lang, "Bearer $token", detailUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { (detailPresenter.view as SeekerCompanyDetailActivity).hideLoading() }
            // Callback 2 receives the detail on success, and callback 3 receives the error.
            val detailObserver = ConsumerSingleObserver(FunctionConsumer(2, CompanyDetailCallback(detailPresenter, 2)), FunctionConsumer(3, CompanyDetailCallback(detailPresenter, 3)))
            detailRequest.subscribe(detailObserver)
            // Adding the observer to disposables lets onDestroy cancel the request if the page
            // closes first. presenter.disposable is overwritten by each later request.
            disposables.add(detailObserver)
            detailPresenter.disposable = detailObserver

            // Company images
            val imagesPresenter = presenter as CompanyDetailPresenter
            val imagesUuid = jobUuid!!
            (imagesPresenter.view as SeekerCompanyDetailActivity).showLoading()
            CompanyImageRequest(10, 0)
            val imagesRequest = imagesPresenter.api.getCompanyImages(imagesUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { (imagesPresenter.view as SeekerCompanyDetailActivity).hideLoading() }
            val imagesObserver = ConsumerSingleObserver(FunctionConsumer(8, CompanyDetailCallback(imagesPresenter, 8)), FunctionConsumer(9, CompanyDetailCallback(imagesPresenter, 9)))
            imagesRequest.subscribe(imagesObserver)
            disposables.add(imagesObserver)
            imagesPresenter.disposable = imagesObserver

            // Company videos, first page of 10
            val videosPresenter = presenter as CompanyDetailPresenter
            val videosUuid = jobUuid!!
            (videosPresenter.view as SeekerCompanyDetailActivity).showLoading()
            CompanyImageRequest(10, 0)
            // The extra arguments are 10 and 0.
            val videosRequest = videosPresenter.api.getVideoList(videosUuid, 10, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { (videosPresenter.view as SeekerCompanyDetailActivity).hideLoading() }
            val videosObserver = ConsumerSingleObserver(FunctionConsumer(10, CompanyDetailCallback(videosPresenter, 10)), FunctionConsumer(11, CompanyDetailCallback(videosPresenter, 11)))
            videosRequest.subscribe(videosObserver)
            disposables.add(videosObserver)
            videosPresenter.disposable = videosObserver

            // Company jobs
            val jobsPresenter = presenter as CompanyDetailPresenter
            val jobsUuid = jobUuid!!
            (jobsPresenter.view as SeekerCompanyDetailActivity).showLoading()
            val jobsRequest = jobsPresenter.api.getCompanyJobs(jobsUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { (jobsPresenter.view as SeekerCompanyDetailActivity).hideLoading() }
            val jobsObserver = ConsumerSingleObserver(FunctionConsumer(4, CompanyDetailCallback(jobsPresenter, 4)), FunctionConsumer(5, CompanyDetailCallback(jobsPresenter, 5)))
            jobsRequest.subscribe(jobsObserver)
            disposables.add(jobsObserver)
            jobsPresenter.disposable = jobsObserver

            // Company promotions
            val promotionsPresenter = presenter as CompanyDetailPresenter
            val promotionsUuid = jobUuid!!
            (promotionsPresenter.view as SeekerCompanyDetailActivity).showLoading()
            CompanyImageRequest(10, 0)
            val promotionsRequest = promotionsPresenter.api.getCompanyPromotions(promotionsUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { (promotionsPresenter.view as SeekerCompanyDetailActivity).hideLoading() }
            val promotionsObserver = ConsumerSingleObserver(FunctionConsumer(6, CompanyDetailCallback(promotionsPresenter, 6)), FunctionConsumer(7, CompanyDetailCallback(promotionsPresenter, 7)))
            promotionsRequest.subscribe(promotionsObserver)
            // This is the last assignment, so presenter.disposable ends up holding the promotions
            // observer.
            promotionsPresenter.disposable = promotionsObserver
        } else {
            val errorMessage = "Please check your internet connection!"
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }

        binding.backButton?.setOnClickListener {
            finish()
        }

        // The buttons' work is done by CompanyDetailClickListener: follow or unfollow (4), all
        // jobs (1), all videos (3) and the first video's link (2).
        binding.followButton?.setOnClickListener {
            CompanyDetailClickListener(this, 4).onClick(it)
        }

        binding.viewAllJobsButton?.setOnClickListener {
            CompanyDetailClickListener(this, 1).onClick(it)
        }

        binding.viewAllPromotionsButton?.setOnClickListener {
            CompanyDetailClickListener(this, 3).onClick(it)
        }

        binding.preferenceButton?.setOnClickListener {
            CompanyDetailClickListener(this, 2).onClick(it)
        }
    }

    /**
     * Disposing first cancels any request still running before the activity is torn down. After
     * dispose, CompositeDisposable disposes anything added to it right away.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    fun setLocale(lang: String) {
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(Locale(lang))
        res.updateConfiguration(conf, dm)
    }

    fun showLoading() {
        // Shows and hides are not counted, so the first of the five requests to finish hides the
        // dialog for all of them.
        progressDialog?.show()
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    fun showError(error: String) {
        // An error message of exactly "Unauthenticated" is dropped silently; any other message is
        // shown as a toast.
        if (error != "Unauthenticated") {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapJob(data: JobDataVO) {
        if (UiHelper.isNetworkAvailable(this)) {
            // A sticky post stays with EventBus, so a subscriber that registers later, after the
            // job page opens, still receives this StatusEvent.
            EventBus.getDefault().postSticky(StatusEvent(null))
            // Throws if the tapped job has no uuid.
            startActivity(SeekerJobDetailActivity.createUuidIntent(this, data.uuid!!))
        } else {
            val errorMessage = "Please check your internet connection!"
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapFav(data: JobDataVO) {

    }

    override fun onTapCompanyPromotion(data: CompanyPromotionDataVO) {

    }

    companion object {
        /**
         * The uuid is stored under "uuid", the key that onCreate reads back into jobUuid.
         */
        fun createViewAllIntent(context: Context, uuid: String): Intent {
            return Intent(context, SeekerCompanyDetailActivity::class.java)
                .putExtra("uuid", uuid)
        }

        /**
         * The company page is opened under these names too (job detail, home feed).
         */
        fun createIntent(context: Context, uuid: String): Intent = createViewAllIntent(context, uuid)

        fun createCompanyDetailIntent(context: Context, uuid: String): Intent = createViewAllIntent(context, uuid)
    }
}

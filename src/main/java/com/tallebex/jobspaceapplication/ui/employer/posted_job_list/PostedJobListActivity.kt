/*
 * An employer screen that lists the applicants for one posted job. It reads the job uuid and an
 * optional type from the launching intent, applies a stored locale, inflates the layout, and wires
 * scroll paging, search, two action buttons and a rating-filter spinner to a
 * PostedJobListPresenter. Job detail, resume, rating and status requests are built here from the
 * presenter's api service and prefs; each runs on the io scheduler, reports on the main thread,
 * and passes successful responses to a PostedJobResponseHandler. Each request also overwrites the
 * presenter's single disposable field. The private extensions at the end cast the base presenter
 * so these members can be reached.
 */
package com.tallebex.jobspaceapplication.ui.employer.posted_job_list

import app.binding.PostedJobListBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.request.ChangeApplicantTypeRequest
import com.tallebex.jobspaceapplication.data.remote.request.RatingRequest
import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.ApplicantForPostDelegate

import app.employer.postedjob2.PostedJobListPresenter
import app.employer.postedjob2.PostedJobListView
import app.employer.postedjob2.PostedJobClickListener
import app.employer.postedjob2.PostedJobResponseHandler
import app.postjob.Function1Consumer

import app.adapter.ApplicantJobPostAdapter
import dialog.AdditionalQuestionDialog
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import userprofile.UserProfileActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale

class PostedJobListActivity : BaseActivity(), PostedJobListView,
    ApplicantForPostDelegate {
    /**
     * Inflated lazily on first access, which is setContentView below, so inflation happens after
     * setLocale has changed the configuration.
     */
    private val binding by lazy { PostedJobListBinding.inflate(layoutInflater) }
    private var prefs: AppPrefHelper? = null
    var applicantAdapter: ApplicantJobPostAdapter? = null
    /**
     * Paging needs this list to be non-empty, its size is the offset sent with each load-more
     * request, and the action buttons pass it whole to updateJobPop.
     */
    var applicants: MutableList<ApplicantForPostedJobDataVO> = ArrayList()

    var jobUuid: String? = null
    /**
     * Read with getIntExtra and a default of 0, so it is non-null after onCreate even when the
     * intent carried no type, and the later jobType!! calls do not throw.
     */
    var jobType: Int? = null

    var pendingUserId:String? = null
    var pendingType:Int? = null

    /**
     * Paging gate: set true before each load-more and each spinner request, and while it is true,
     * scroll events request no further pages.
     */
    var isActive=false

    /**
     * Incremented before each load-more; a spinner selection resets it to -1, so the first scroll
     * after that requests page 0.
     */
    var currentPage=0

    /**
     * Spinner positions index this list directly, so entry order must match the order of the
     * titles given to the spinner adapter.
     */
    private val ratingFilters: ArrayList<StandardDataVO>? = ArrayList()


    private var language = "my"

    /**
     * Holds only rating requests, so they can still be disposed after presenter.disposable has
     * been replaced by the status request that follows them.
     */
    private val ratingDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = AppPrefHelper.getInstance(this)
        // Any stored value equal to "en" ignoring case becomes "en", any other non-empty value
        // becomes "my", and an empty or missing value also gives "my"; for example "EN" gives "en"
        // and "fr" gives "my".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!

            if (language.length > 0) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        setContentView(binding.root)

        this.jobUuid=intent.getStringExtra("uuid")
        this.jobType=intent.getIntExtra("type", 0)

        with(binding) {
            recyclerView!!.setHasFixedSize(true)
            recyclerView?.layoutManager = LinearLayoutManager(this@PostedJobListActivity)
            recyclerView?.itemAnimator = DefaultItemAnimator()

            scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, y, oldScrollX, oldScrollY ->

                if (v.getChildAt(v.childCount - 1) != null) {
                    // Fires when scrolling down reaches the bottom, that is when y is at least the
                    // last child's height minus the view's height; with a child of 2000 and a view
                    // of 800, a move from 1150 to 1200 qualifies. The second clause holds only
                    // when oldScrollY < y <= 0.
                    if (y >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && y > oldScrollY || y <=0 && oldScrollY<y) {
                        if (applicants.isNotEmpty() && applicants.last()!=null) {

                            if(!isActive){
                                isActive=true
                                binding.recyclerView!!.adapter!!.notifyDataSetChanged()
                                // The page is raised before the request, so the request already
                                // carries the new page number.
                                currentPage++

                                presenter.requestLoadMore(
                                    jobUuid!!,
                                    applicants.size,
                                    currentPage,
                                    jobType!!
                                )
                            }


                        }
                    }
                }

            })



            val detailPresenter = presenter
            // Throws when the intent has no "uuid" extra; createPostedJobListIntent always adds
            // one.
            val uuid = jobUuid!!
            showLoading()
            // The detail goes to handler branch 4. Each request assigns presenter.disposable, so only the
            // most recent subscription is held there.
            detailPresenter.disposable = detailPresenter.apiService.getPostedJobDetail(
                detailPresenter.prefs.getString("language"),
                "Bearer " + detailPresenter.prefs.getString("PREF_EMPLOYER_TOKEN"),
                uuid
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
                .doOnSuccess(Function1Consumer(21, PostedJobResponseHandler(detailPresenter.listPresenter, 4)))
                .subscribe({ }, { error -> showError(error.localizedMessage ?: "") })

            // Both buttons send the current applicant list with action "0" for this button and "1"
            // for the other.
            buttonFirst?.setOnClickListener(View.OnClickListener {

                presenter.updateJobPop(applicants!!, jobUuid!!, "0")

            })

            buttonSecond?.setOnClickListener(View.OnClickListener {

                presenter.updateJobPop(applicants!!, jobUuid!!, "1")

            })

            // Only the IME search action triggers a search, and returning true marks it as
            // handled; other actions fall through to the default handling.
            searchEdit?.setOnEditorActionListener { v, actionId, event ->
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {
                    presenter.requestSearch(jobUuid!!,jobType!!,binding.searchEdit!!.text.toString())

                    true
                } else {
                    false
                }
            }

            // Android calls this for the initial selection once the adapter is set, so the first
            // list request uses position 0, the "All" entry with DEFAULT_RATING as its id.
            ratingSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    binding.recyclerView!!.adapter=null
                    // Page -1 is requested here, so a later load-more starts from page 0; setting
                    // isActive keeps scroll paging from firing while this list loads.
                    currentPage=-1
                    isActive=true
                    presenter.requestGetApplicantList(jobUuid!!, jobType!!,currentPage, ratingFilters!![position].id!!)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        }


        // The activity is passed both as the context and as the ApplicantForPostDelegate that
        // receives the tap callbacks below.
        applicantAdapter =
            ApplicantJobPostAdapter(this, this, jobType)

        binding.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.adapter = applicantAdapter




        // Ids 0 to 5 sit at spinner positions 0 to 5; id 0 is DEFAULT_RATING and means no rating
        // filter.
        ratingFilters?.clear()
        ratingFilters?.add(StandardDataVO().apply { id = DEFAULT_RATING; title = "All" })
        ratingFilters?.add(StandardDataVO().apply { id = 1; title = "1 star" })
        ratingFilters?.add(StandardDataVO().apply { id = 2; title = "2 stars" })
        ratingFilters?.add(StandardDataVO().apply { id = 3; title = "3 stars" })
        ratingFilters?.add(StandardDataVO().apply { id = 4; title = "4 stars" })
        ratingFilters?.add(StandardDataVO().apply { id = 5; title = "5 stars" })
        val adapter: ArrayAdapter<Any> = ArrayAdapter<Any>(this, android.R.layout.simple_spinner_item, ratingFilters?.map(StandardDataVO::title)!!
        )
        adapter.setDropDownViewResource(R.layout.spinner_list)

        binding.ratingSpinner!!.adapter = adapter


    }

    /**
     * On the JVM this accessor is named bindingOf.
     */
    @JvmName("bindingOf")
    fun getBinding(): PostedJobListBinding = binding

    private fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // This runs before setContentView, so the layout's resources use the new
        // locale.
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, dm)
    }

    // MARK: - Presenter
    override fun instantiatePresenter(): BasePresenter<*> {
        // The extension members at the end of the file cast this instance back to
        // PostedJobListPresenter.
        return PostedJobListPresenter(this, AppPrefHelper.getInstance(this))
    }

    // MARK: - Interface

    fun showLoading() {
        // Requests can overlap; in onTapSave, for example, whichever request finishes first hides
        // this view while the other is still running.
        binding.loadingView?.visibility = View.VISIBLE

    }

    fun hideLoading() {
        binding.loadingView?.visibility = View.GONE

    }

    /**
     * Empty body, so a tap on the applicant itself does nothing.
     */
    override fun onTapApplicant(data: ApplicantForPostedJobDataVO) {
    }

    override fun onTapVelviRo(data: ApplicantForPostedJobDataVO) {
        // No request is made when the applicant has no user id; the response goes to handler
        // branch 6.
        if(data.user_id!=null){
            val resumePresenter = presenter
            val userId = data.user_id!!
            showLoading()
            resumePresenter.disposable = resumePresenter.apiService.getResume(
                resumePresenter.prefs.getString("language"),
                "Bearer " + resumePresenter.prefs.getString("PREF_EMPLOYER_TOKEN"),
                userId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
                .doOnSuccess(Function1Consumer(23, PostedJobResponseHandler(resumePresenter.listPresenter, 6)))
                .subscribe({ }, { error -> showError(error.localizedMessage ?: "") })
        }

    }

    override fun onTapSeeDetail(data: ApplicantForPostedJobDataVO) {


        // The profile screen opens only while a network is available, and user_id!! throws if the
        // applicant has no id.
        if (UiHelper.isNetworkAvailable(this)) {

            startActivity(UserProfileActivity.newIntent(this,data.user_id!!))

        } else {
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }




    override fun onTapAdditionalQuestion(data: ApplicantForPostedJobDataVO) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val dialog = AdditionalQuestionDialog()
        val bundle = Bundle()
        // The dialog receives the whole applicant as a serializable argument under "data".
        bundle.putSerializable("data", data)
        dialog.arguments = bundle
        dialog.show(transaction, "see")

    }

    override fun onTapSave(data: ApplicantForPostedJobDataVO, status: Int,rating: Int) {

        // A rating equal to DEFAULT_RATING (0) is not sent. For example, rating 4 with status 2
        // sends two requests, while rating 0 with status 2 sends only the status request.
        if(rating!=DEFAULT_RATING){
            val ratingPresenter = presenter
            val uuid = jobUuid!!
            val userId = data.user_id!!
            showLoading()
            val request = RatingRequest(userId, rating)
            ratingPresenter.disposable = ratingPresenter.apiService.giveRating(
                ratingPresenter.prefs.getString("language"),
                "Bearer " + ratingPresenter.prefs.getString("PREF_EMPLOYER_TOKEN"),
                uuid,
                request
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
                .doOnSuccess(Function1Consumer(25, PostedJobResponseHandler(ratingPresenter.listPresenter, 8)))
                .subscribe({ }, { error -> showError(error.localizedMessage ?: "") })
            // Kept here because the status request below reassigns presenter.disposable, which
            // would otherwise drop the only reference to this subscription.
            ratingPresenter.disposable?.let { ratingDisposables.add(it) }

        }

        // The status update is always sent, whether or not a rating was sent; its response goes to
        // handler branch 0.
        val statusPresenter = presenter
        val uuid = jobUuid!!
        val userId = data.user_id!!
        showLoading()
        val request = ChangeApplicantTypeRequest(status, userId)
        statusPresenter.disposable = statusPresenter.apiService.updateApplicantType(
            statusPresenter.prefs.getString("language"),
            "Bearer " + statusPresenter.prefs.getString("PREF_EMPLOYER_TOKEN"),
            uuid,
            request
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { hideLoading() }
            .doOnSuccess(Function1Consumer(27, PostedJobResponseHandler(statusPresenter.listPresenter, 0)))
            .subscribe({ }, { error -> showError(error.localizedMessage ?: "") })

    }




    fun showError(error: String) {
        // Only a message exactly equal to "Unauthenticated" is suppressed; any other text is shown
        // as a short toast.
        if (error != "Unauthenticated") {

            Toast.makeText(this,error,Toast.LENGTH_SHORT).show()


        }
    }

    override fun onDestroy() {
        // clear disposes every rating subscription still held; the other requests are referenced
        // only through presenter.disposable.
        ratingDisposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Serves both as the "All" filter id and as the rating value that onTapSave does not send.
         */
        const val DEFAULT_RATING = 0

        /** The applicants of posted job [uuid] of applicant [type]; a null type lists them all. */
        fun createPostedJobListIntent(context: Context, uuid: String, type: Int?): Intent =
            Intent(context, PostedJobListActivity::class.java).apply {
                putExtra("uuid", uuid)
                // When the type is omitted, the activity reads 0 through the getIntExtra default.
                if (type != null) {
                    putExtra("type", type)
                }
            }
    }


}

/*
 * BaseActivity holds the screen's presenter as a BasePresenter; on this screen it is always a
 * PostedJobListPresenter, and these reach its members under the names the screen uses.
 */
private val BasePresenter<*>.listPresenter: PostedJobListPresenter get() = this as PostedJobListPresenter
/**
 * Each of these goes through the cast in listPresenter, so each throws ClassCastException if the
 * screen's presenter is some other type.
 */
private val BasePresenter<*>.apiService get() = listPresenter.apiService
private val BasePresenter<*>.prefs get() = listPresenter.prefs
private var BasePresenter<*>.disposable
    get() = listPresenter.disposable
    set(value) {
        // Each assignment replaces the presenter's one stored subscription, so only the most
        // recent request stays reachable through it.
        listPresenter.disposable = value
    }

/**
 * These four forward unchanged to the matching PostedJobListPresenter methods, so the activity can
 * call them on the base presenter type.
 */
private fun BasePresenter<*>.requestLoadMore(uuid: String, offset: Int, page: Int, jobType: Int) =
    listPresenter.requestLoadMore(uuid, offset, page, jobType)

private fun BasePresenter<*>.requestSearch(uuid: String, jobType: Int, search: String) =
    listPresenter.requestSearch(uuid, jobType, search)

private fun BasePresenter<*>.requestGetApplicantList(uuid: String, jobType: Int, page: Int, rating: Int) =
    listPresenter.requestGetApplicantList(uuid, jobType, page, rating)

private fun BasePresenter<*>.updateJobPop(applicants: List<ApplicantForPostedJobDataVO>, jobUuid: String, action: String) =
    listPresenter.updateJobPop(applicants, jobUuid, action)

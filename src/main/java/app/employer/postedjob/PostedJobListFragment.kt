/*
 * Shows an employer's posted jobs in a paged vertical list, with a horizontal strip of per-status
 * job counts that acts as a filter, plus a text search. Paging, search and filtering share one
 * state: postedJobs, pageOffset, lastPageReached, appliedFilterId and searchQuery. Every new query
 * first clears the list, resets the offset to 0 and clears lastPageReached, and only then asks the
 * presenter for a 10-item page. The presenter reports back through showLoading, hideLoading and
 * showError. onViewCreated must bind the views and adapters before it starts the first network
 * requests.
 */
package app.employer.postedjob
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapter
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.EmployerJobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.EmployerPostedJobDataVO
import com.tallebex.jobspaceapplication.delegate.EmployerJobCountListDelegate
import com.tallebex.jobspaceapplication.delegate.EmployerPostedJobListDelegate
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale

/**
 * Serves as the presenter's view and as the delegate for both adapters, so taps on count chips and
 * job rows land in the onTap methods below.
 */
class PostedJobListFragment : BaseFragment<EmployerPostedJobPresenter>(), EmployerPostedJobListView, EmployerPostedJobListDelegate, EmployerJobCountListDelegate{

    private var sessionPrefs: AppPrefHelper?=null
    var emptyLayout: RelativeLayout? = null
    private var loadingProgress: ProgressBar? = null
    var drawerLayout: DrawerLayout? = null
    private var searchIcon: ImageView? = null
    var searchEditText: EditText? = null
    var searchQuery: String? = null
    private var settingsButton: ImageView? = null
    private var indicatorIcon: ImageView? = null
    /**
     * Used as the locale when no usable language is saved.
     */
    private var language: String? = "my"
    var selectedCountId: Int? = null
    /**
     * When this is zero, onTapStatus shows a warning instead of reactivating an expired job.
     */
    var packageBalance = 0

    /**
     * Null until a count chip is tapped; every loadPostedJobs call passes it as the filter.
     */
    var appliedFilterId: Int? = null
    private var jobCountRecycler: RecyclerView? = null
    var jobCountAdapter: DelegateAdapter? = null
    val jobCountItems = ArrayList<EmployerJobCountDataVO>()

    private var postedJobsRecycler: RecyclerView? = null
    var postedJobsAdapter: DelegateAdapter? = null
    /**
     * The same list instance is handed to the posted-jobs adapter through setItems and cleared in
     * place whenever the query changes.
     */
    var postedJobs: MutableList<EmployerPostedJobDataVO> = mutableListOf()
    var pageOffset: Int = 0
    private var scrollView: NestedScrollView? = null
    var lastPageReached: Boolean = false

    /**
     * Builds the presenter with this fragment as its view and the app-wide pref helper.
     */
    override fun instantiatePresenter(): EmployerPostedJobPresenter {
        val prefHelper = AppPrefHelper.getInstance(requireContext())
        return EmployerPostedJobPresenter(this, prefHelper)
    }

    companion object {
        const val DEFAULT_FILTER = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_employer_posted_job, container, false)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionPrefs = AppPrefHelper.getInstance(requireContext())

        // Resolves the locale: a saved "en" in any case, such as "EN", gives "en"; any other
        // non-empty value, such as "fr", gives "my"; a null or empty value also gives "my".
        if (sessionPrefs?.getString("language") != null) {
            val savedLanguage = sessionPrefs?.getString("language")!!
            language = savedLanguage
            if (savedLanguage.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setApplicationLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        jobCountRecycler = view.findViewById(R.id.rvJobCount)
        postedJobsRecycler = view.findViewById(R.id.rvPostedJob)
        emptyLayout = view.findViewById(R.id.rlEmpty)
        scrollView = view.findViewById(R.id.nestedSV);
        loadingProgress = view.findViewById(R.id.idPBLoading)
        searchEditText = view.findViewById(R.id.etSearch)
        searchIcon = view.findViewById(R.id.ivSearch)
        // Read once at setup, so the first page request uses whatever text the field already
        // holds.
        searchQuery = searchEditText?.text.toString()
        // Looked up from the root view so that it can find a drawer outside this fragment's
        // inflated layout.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)
        indicatorIcon = view.findViewById(R.id.ivIndication)
        settingsButton = view.findViewById(R.id.ivSetting)

        /** Just a few configs for the recycler view. **/
        postedJobsRecycler!!.setHasFixedSize(true)
        val postedJobsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        postedJobsRecycler?.layoutManager = postedJobsLayoutManager
        postedJobsRecycler?.itemAnimator = DefaultItemAnimator()

        // Treats the end of the scroll range as the bottom, where scrollY reaches the last child's
        // height minus the scroll view's height. With a child 3000 px tall and a view 1200 px
        // tall, loading starts at scrollY 1800. The scrollY > 0 test stops short content, whose
        // range is negative, from loading while at rest.
        scrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val nestedSV = scrollView?.getChildAt(scrollView?.childCount!! - 1)
            if (nestedSV != null) {
                if (!lastPageReached && loadingProgress?.visibility != View.VISIBLE && scrollY >= (nestedSV.measuredHeight - scrollView?.measuredHeight!!) && scrollY > 0) {

                    // Pages are 10 items, so requested offsets run 0, 10, 20, and so on. The offset
                    // advances only until an empty page has set lastPageReached, and not while a
                    // request shows the loading indicator.
                    pageOffset += 10
                    // Reuses the current filter and the last submitted query, not the live text in
                    // the search field.
                    presenter.loadPostedJobs(10, pageOffset, appliedFilterId, searchQuery)

                }
            }
        }

        /** Setting up the adapter for the count list recycler view. **/
        jobCountAdapter = DelegateAdapter(requireContext(), this as EmployerJobCountListDelegate)
        jobCountRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        jobCountRecycler?.adapter = jobCountAdapter

        /** Setting up the adapter for the posted jobs recycler view. **/
        postedJobsAdapter = DelegateAdapter(requireContext(), this as EmployerPostedJobListDelegate)
        postedJobsRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        postedJobsRecycler?.adapter = postedJobsAdapter

        indicatorIcon?.setOnClickListener {
            drawerLayout?.openDrawer(GravityCompat.START)
        }

        settingsButton?.setOnClickListener {
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
        }

        // The order matters: the list, offset and lastPageReached are reset before the request, so
        // results for the new query start at offset 0 and paging works again.
        searchIcon?.setOnClickListener {
            searchQuery = searchEditText?.text.toString()
            postedJobs?.clear()
            pageOffset = 0
            lastPageReached = false
            postedJobsAdapter?.setItems(postedJobs)
            postedJobsAdapter?.notifyDataSetChanged()
            presenter.loadPostedJobs(10, pageOffset, appliedFilterId, searchQuery)
        }

        // Repeats the search-icon reset for the keyboard's search action; other editor actions are
        // left to their default handling.
        searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search with the entered text from the first page
                searchQuery = searchEditText?.text.toString()
                postedJobs?.clear()
                pageOffset = 0
                lastPageReached = false
                postedJobsAdapter?.setItems(postedJobs)
                postedJobsAdapter?.notifyDataSetChanged()
                presenter.loadPostedJobs(10, pageOffset, appliedFilterId, searchQuery)
                // Return true to consume the event
                return@setOnEditorActionListener true
            }
            // Return false to indicate the event was not handled
            return@setOnEditorActionListener false
        }

        // Check for Internet
        if (UiHelper.isNetworkAvailable(requireContext())) {
            // Fetch the ability data, then the job counts and the first page of posted jobs
            val presenter = presenter
            // The loading indicator stays up until HideLoadingTask runs in doFinally, which
            // happens on success, on error or on disposal.
            presenter.view.showLoading()
            val prefHelper = presenter.prefHelper
            val token = prefHelper.getString("PREF_EMPLOYER_TOKEN")
            val userLanguage = prefHelper.getString("language")
            // Sends the saved language and the saved employer token as a Bearer header. The
            // network work runs on the io scheduler and results arrive on the main thread.
            val abilityRequest = presenter.apiService.getAbility(userLanguage, "Bearer $token")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingTask(presenter, 3))
            // Sends success to onAbilityLoaded and errors to onAbilityFailed; storing the observer
            // in presenter.disposable gives the presenter a handle to dispose it.
            val abilityObserver = ConsumerSingleObserver<Any>({ presenter.onAbilityLoaded(it) }, { presenter.onAbilityFailed(it) })
            abilityRequest.subscribe(abilityObserver)
            presenter.disposable = abilityObserver
            // The counts and the first page are requested right away, without waiting for the
            // ability request to finish.
            presenter.loadPostedJobCount()
            presenter.loadPostedJobs(10, pageOffset, appliedFilterId, searchQuery)

        } else {
            // Without a network connection nothing is requested; the lists stay empty until a
            // later search or tap.
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Changes the fragment's resources configuration in place, so strings resolved from these
     * resources afterwards follow the new locale.
     */
    private fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val metrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(Locale(locale))
        resources.updateConfiguration(configuration, metrics)
    }

    override fun showError(error: String) {
        // The language is read before resetSession so it can still be handed to the sign-in screen
        // after the session is cleared.
        if (error == "Unauthenticated") {
            val language = sessionPrefs?.getString("language").toString()
            sessionPrefs?.resetSession()
            startActivity(ValdaRelActivity.createSignInIntent(requireContext(),language))
        } else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingProgress?.visibility = View.VISIBLE
    }

    /**
     * Hiding the indicator also allows paging again, because the scroll listener skips requests
     * while it is visible.
     */
    override fun hideLoading() {
        loadingProgress?.visibility = View.GONE
    }

    /**
     * Clears every chip's status flag and then sets only the tapped id's flag, so exactly one chip
     * appears selected when ids are unique.
     */
    override fun onTapEmployerJobCount(data: EmployerJobCountDataVO) {
        selectedCountId = data.id
        // map is used here only for its side effect of setting each status flag.
        jobCountItems.map { it.status = false }
        val jobCount = jobCountItems.find { it.id == data.id }
        jobCount?.status = true
        jobCountAdapter?.notifyDataSetChanged()

        // Update the appliedFilterId
        appliedFilterId = data.id

        // Clear the existing list of posted jobs before fetching new data for the selected count
        postedJobs?.clear()
        postedJobsAdapter?.setItems(postedJobs)
        postedJobsAdapter?.notifyDataSetChanged()

        // Fetch posted jobs for the selected count
        pageOffset = 0
        lastPageReached = false
        presenter.loadPostedJobs(10, pageOffset, appliedFilterId, searchQuery)
    }

    override fun onTapEmPostedJob(data: EmployerPostedJobDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            // The !! throws if the job has no uuid.
            startActivity(EvroRoActivity.createOverviewIntent(requireContext(), data.uuid!!))
        } else {
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapEdit(data: EmployerPostedJobDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            // Posts a StatusEvent with null on the default EventBus before opening the editor,
            // which receives the job's uuid under "postUuid".
            EventBus.getDefault().post(StatusEvent(null))
            val intent = Intent(requireContext(), PostAJobActivity::class.java)
            intent.putExtra("postUuid", data.uuid!!)
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapStatus(data: EmployerPostedJobDataVO) {
        // Maps the displayed status to a code for editStatus: "Expired" gives 7 and needs a
        // nonzero packageBalance, "Online" gives 5 and "Draft" gives 1; any other status text does
        // nothing.
        if (data.status_dec == "Expired") {
            if (packageBalance == 0) {
                UiHelper.showOkDialog(null, requireContext(),
                    title = "Warning!",
                    message = "You do not currently have a package balance. Kindly get in touch with your Account Manager and please  wait for a moment."){ }
                return
            }
            presenter.editStatus(7, data.uuid!!)

        }
        else if (data.status_dec == "Online") {
            presenter.editStatus(5, data.uuid!!)
        }
        else if (data.status_dec == "Draft"){
            presenter.editStatus(1, data.uuid!!)
        }
    }

    /**
     * Opens the promote screen only when the job has a uuid; missing urgent, highlight or top
     * flags are passed as 0.
     */
    override fun onTapPromote(data: EmployerPostedJobDataVO) {
        data.uuid?.let { PromoteJobActivity.createPromoteIntent(requireContext(), it,
            data.is_urgent ?: 0,
            data.is_highlight ?: 0,
            data.is_top ?: 0)
        }?.let { startActivity(it) }
    }
}

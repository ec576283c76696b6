/*
 * Shows a paged list of job search results with a keyword box, filters and a navigation drawer,
 * and routes list taps to favouriting or the job detail screen. Every search goes through the
 * presenter with the keyword, the filter fields, the page and the type. Each new search path first
 * clears jobs and resets page to 1. Filter choices arrive as a sticky FilterEvent from the event
 * bus, and the fragment is subscribed only between onStart and onStop. onViewCreated applies the
 * saved language, reads categoryUuid and type from the arguments, wires the buttons and the
 * adapter, and then loads the first page.
 */
package app.jobsearch
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.JobListAdapter
import app.binding.JobListBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.delegate.JobListDelegate
import com.tallebex.jobspaceapplication.event.FilterEvent
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import app.employer.postedjob.EditorActionHandler
import listeners.ScrollChangeListener
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class JobListFragment : BaseFragment<SearchJobPresenter>(), JobListDelegate, JobListView {
    /**
     * Category passed in the arguments. When it is set, loadData copies it into category, so it
     * overrides any category chosen earlier.
     */
    var categoryUuid: String? = null
    var keyword: String? = null
    var industry: String? = null
    var category: String? = null
    var location: String? = null
    var sortBy: String? = null
    /**
     * Inflated lazily on first access, so onCreateView and every later access share one binding
     * for the life of this fragment instance.
     */
    val binding: JobListBinding by lazy { JobListBinding.inflate(layoutInflater) }
    /**
     * 1-based page index sent to searchJobs. It is reset to 1 whenever the list is cleared for a
     * new search.
     */
    var page = 1
    var jobs: MutableList<JobDataVO> = arrayListOf()
    var adapter: JobListAdapter? = null
    /**
     * Cleared on each new search from the filter event, the favourite tap and the reset and search
     * buttons.
     */
    var isEndOfList = false
    // The result handler's names for the loaded jobs and the end of paging.
    var jobList: MutableList<JobDataVO>
        get() = jobs
        set(value) { jobs = value }
    var isLastPage: Boolean
        get() = isEndOfList
        set(value) { isEndOfList = value }
    /**
     * Looked up from the root view in onViewCreated, so it comes from the hosting activity's
     * layout. It stays null if that layout has no R.id.drawerLayout.
     */
    var drawerLayout: DrawerLayout? = null
    /**
     * Decides in onTapFav whether a wish-list update is sent or the sign-in screen opens.
     */
    var isLoggedIn = false
    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }
    /**
     * Defaults to "my". onViewCreated replaces it with "en" or "my" from the stored preference.
     */
    var language = "my"
    var prefHelper: AppPrefHelper? = null

    /**
     * The presenter receives this fragment as its view, along with the shared preference helper.
     */
    override fun instantiatePresenter(): SearchJobPresenter {
        val appPrefHelper = AppPrefHelper.getInstance(requireContext())
        return SearchJobPresenter(this, appPrefHelper)
    }


    /**
     * Starts a fresh first-page search using only the keyword and, when categoryUuid is set, that
     * category. Industry, location and sortBy are always sent as null. It resets jobs and page but
     * not the adapter or isEndOfList, so a caller that needs a visible reset does that first, as
     * the reset button does.
     */
    fun loadData() {
        keyword = binding.etSearch.text.toString()
        if (UiHelper.isNetworkAvailable(requireContext())) {
            jobs.clear()
            page = 1

            categoryUuid?.let {
                // Because category is assigned here, later searches from the search button also
                // carry this category.
                category = it
                keyword?.let { it1 -> presenter.searchJobs(it1, null, category, null, null, page, type ?: 0) }
            } ?: run {
                keyword?.let { it1 -> presenter.searchJobs(it1, null, null, null, null, page, type ?: 0) }
            }
        } else{
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sent with every search, with null sent as 0.
     */
    var type: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        return binding.root
    }

    /**
     * Replaces the locale in the shared Resources configuration through updateConfiguration. The
     * change affects strings resolved after this call.
     */
    fun setApplicationLocale(locale: String?) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.locale = Locale(locale)
        resources.updateConfiguration(config, dm)
    }

    /**
     * Sticky with MAIN mode, so a FilterEvent posted while the fragment was stopped is delivered
     * on the main thread when it registers in onStart. The event starts a first-page search with
     * all four filter values.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterEvent) {
        industry = event.industry
        category = event.category
        location = event.location
        sortBy = event.sortBy
        keyword = binding.etSearch.text.toString()
        isEndOfList = false
        jobs.clear()
        page = 1
        adapter?.setData(jobs)
        adapter?.notifyDataSetChanged()
        keyword?.let { presenter.searchJobs(it, industry, category, location, sortBy, page, type ?: 0) }
    }

    override fun onStart() {
        super.onStart()
        // The registration check keeps a repeated onStart from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) // Register this fragment for EventBus
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this) // Unregister from EventBus
        super.onStop()
    }

    /**
     * Only when online and logged in does it send the wish-list flag, 0 when is_whitelisted is
     * true and 1 when it is false or null. It then clears the list and requests the first page
     * again with the current filters.
     */
    override fun onTapFav(data: JobDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            // If user is logged in
            if (isLoggedIn) {
                keyword = binding.etSearch.text.toString()
                isEndOfList = false
                jobs.clear()
                page = 1
                adapter?.setData(jobs)
                adapter?.notifyDataSetChanged()

                if (data.is_whitelisted == true) {
                    presenter.updateWishList(data.uuid, 0)
                } else {
                    presenter.updateWishList(data.uuid, 1)
                }

                // Reload the list with the current filters
                keyword?.let {
                    presenter.searchJobs(it, industry, category, location, sortBy, page, type ?: 0)
                }
            } else {
                // Open Sign-In screen if the user is not logged in
                startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
            }
        } else{
        Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * The StatusEvent is posted sticky, so a subscriber that registers later on the detail screen
     * still receives it.
     */
    override fun onTapJob(data: JobDataVO) {
        // Check network availability before performing any action
        if (UiHelper.isNetworkAvailable(requireContext())) {
            // Post the event to the EventBus
            EventBus.getDefault().postSticky(StatusEvent(null))

            // Start the job detail activity with the job UUID
            startActivity(SeekerJobDetailActivity.CONSTANTS.createUuidIntent(requireContext(), data.uuid.toString()))
        } else {
            // Show a Toast if there is no internet connection
            Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize the preference helper
        prefHelper = AppPrefHelper.getInstance(requireContext())

        // Check if language preference is set and apply locale
        if (prefHelper?.getString("language") != null) {
            // Only "en", in any letter case, keeps English. Any other non-empty value becomes
            // "my", and a missing or empty preference also falls back to "my".
            language = prefHelper?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) {
                    "en"
                } else {
                    "my"
                }
                setApplicationLocale(language)
                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        // Find the DrawerLayout by ID
        drawerLayout = view.rootView.findViewById<DrawerLayout>(R.id.drawerLayout)

        // Check if the user is logged in
        if (prefHelper?.getBoolean("LoginToken") != null) {
            // isLoggedIn stays false unless the "LoginToken" read is non-null, and the value taken
            // then is the "is_login" flag.
            isLoggedIn = prefHelper?.getBoolean("is_login")!!
        }

        // Read the current search keyword
        keyword = binding.etSearch.text.toString()

        // Retrieve arguments (category UUID and type)
        arguments?.let {
            categoryUuid = it.getString("categoryUuid")
            // When arguments exist, type becomes the stored int, or 0 if the key is missing.
            // Without arguments type stays null, and searches send 0.
            if (it.getInt("type", 0) != null) {
                type = it.getInt("type", 0)
            }
        }

        // Setup RecyclerView
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())

        // Scroll change listener
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 22))

        // Set click listeners using JobListClickListener
        binding.btnDrawer.setOnClickListener(JobListClickListener(this, 0))
        binding.btnSetting.setOnClickListener(JobListClickListener(this, 1))
        binding.btnReset.setOnClickListener(JobListClickListener(this, 2))
        binding.btnFilter.setOnClickListener(JobListClickListener(this, 3))
        // Codes 0 to 4 pick JobListClickListener's branches: drawer, settings, reset, filter
        // dialog and search.
        binding.btnSearch.setOnClickListener(JobListClickListener(this, 4))

        // Editor action listener for the search field
        binding.etSearch.setOnEditorActionListener(EditorActionHandler(this, 2))


        // Initialize adapter and RecyclerView
        adapter = JobListAdapter(requireContext(), this, 1)
        // This replaces the layout manager set a few lines earlier.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setAdapter(adapter)

        // Load job data
        loadData()
        }

    /**
     * An "Unauthenticated" message opens sign-in instead of a toast. Any other text, even an empty
     * one, is shown as a toast.
     */
    fun showError(error: String) {
        if (error == "Unauthenticated") {
            startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
        } else{
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()}
    }

}

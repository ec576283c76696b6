/*
 * Shows a paged, searchable applicant list and handles taps on its rows and toolbar buttons.
 * onViewCreated applies the stored language, sets up the recycler view, a bottom-of-scroll
 * listener and three ApplicantListClickListener instances, then asks the presenter for the first
 * page. Paging state sits in public fields that the click listener and the applicant callback
 * share. CV taps send resume requests through the presenter's API service and route the results to
 * ApplicantCallback handlers picked by number. HideLoadingRunnable hides the loading view when
 * each request ends.
 */
package app.applicant
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.DelegateAdapter
import android.app.DownloadManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ApplicantListBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.ApplicantDataVO
import com.tallebex.jobspaceapplication.delegate.ApplicantListDelegate
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
import app.seeker.select.Function1Consumer as IndexedConsumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import app.applicant.ApplicantCallback as PresenterResultHandler
import app.belrinex.UiHelper
import java.util.Locale

class ApplicantListFragment() : BaseFragment<ApplicantListPresenter>(), ApplicantListView,
    ApplicantListDelegate {
    /**
     * Set in onViewCreated; the menu button's listener uses it with !!, so it must be set before
     * that button is tapped.
     */
    var drawerLayout: DrawerLayout? = null
    var searchText: String? = null
    var adapter: DelegateAdapter? = null
    var pendingFileName: String? = null
    var downloadManager: DownloadManager? = null
    /**
     * Inflated once, on first access; onCreateView returns its root, and the CV handlers reach the
     * loading view through it.
     */
    val binding by lazy { ApplicantListBinding.inflate(layoutInflater) }
    var preferences: AppPrefHelper? = null
    var language = "my"
    var applicants: MutableList<ApplicantDataVO>? = ArrayList()
    /**
     * Offset of the first item to request, not a page index: 0, then 9, 18 and so on as the scroll
     * listener pages on.
     */
    var pageNumber = 0
    /**
     * Set before a scroll-triggered page request; while it is true the scroll listener sends no
     * request. A new search clears it.
     */
    var searchPending = false

    /** The applicant callback reads the list, the pending flag and the CV file under these names. */
    var applicantList: MutableList<ApplicantDataVO>
        get() = applicants!!
        set(value) {
            applicants = value
        }
    /**
     * Keeps the JVM setter name setIsSearchPending rather than Kotlin's default setSearchPending
     * for an is-prefixed property.
     */
    @set:JvmName("setIsSearchPending")
    var isSearchPending: Boolean
        get() = searchPending
        set(value) {
            searchPending = value
        }
    var fileName: String?
        get() = pendingFileName
        set(value) {
            pendingFileName = value
        }
    /**
     * The CV handlers and HideLoadingRunnable cast presenter.view back to ApplicantListFragment,
     * so the view passed here must be this fragment.
     */
    override fun instantiatePresenter(): ApplicantListPresenter {
        return ApplicantListPresenter(
            this,
            AppPrefHelper.getInstance(requireContext())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preferences = AppPrefHelper.getInstance(requireContext())
        // Any stored language other than "en" becomes "my", so "fr" gives "my"; a missing or empty
        // value also falls back to "my".
        if (preferences?.getString("language") != null) {
            language = preferences?.getString("language")!!
            if (language.isNotEmpty()) {
                if (language == "en") {
                    language = "en"
                } else {
                    language = "my"
                }
                setApplicationLocale(language)
                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }
        // Looked up from the root of the whole view hierarchy, so the drawer can sit outside this
        // fragment's own layout.
        drawerLayout = view.rootView.findViewById<DrawerLayout>(R.id.drawerLayout)

        binding.recyclerView!!.setHasFixedSize(true)
        binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.itemAnimator = DefaultItemAnimator()

        // Fires only at the exact bottom: a 3000px child in a 1000px viewport triggers at scrollY
        // 2000, which loads 9 items from pageNumber + 9.
        binding.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if (!searchPending) {
                    if (UiHelper.isNetworkAvailable(requireContext())) {
                        searchPending = true
                        pageNumber += 9
                        presenter.loadApplicants(searchText, 9, pageNumber)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please check your internet connection!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            }
        })

        // Passing this as the delegate sends row taps to the onTap methods below.
        adapter = DelegateAdapter(requireContext(), this)

        binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.adapter = adapter

        // 0 toggles the drawer, 1 opens settings, and 2 falls into the listener's search branch.
        binding.menuButton?.setOnClickListener(ApplicantListClickListener(this, 0))
        binding.settingButton?.setOnClickListener(ApplicantListClickListener(this, 1))
        binding.searchButton?.setOnClickListener(ApplicantListClickListener(this, 2))

        if (UiHelper.isNetworkAvailable(requireContext())) {
            // First page: offset 0, page size 9, and the current search text, which is null unless
            // a search was already made.
            presenter.loadApplicants(searchText, 9, 0)
        } else {
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Changes the locale in this fragment's Resources configuration, so strings loaded from them
     * afterwards use the given language code.
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val configuration: Configuration = resources.getConfiguration()
        configuration.setLocale(Locale(locale))
        resources.updateConfiguration(configuration, dm)
    }

    override fun onTapApplicant(data: ApplicantDataVO) {

    }

    override fun onTapProfile(data: ApplicantDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            startActivity(
                ViewProfileActivity.newIntent(
                    requireContext(),
                    data.user_id!!
                )
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun onTapViewCV(data: ApplicantDataVO) {
        if (data.user_id != null) {
            val presenter = presenter
            val userId = data.user_id!!
            // Show loading and request the resume; loading is hidden once the request finishes
            (presenter.view as ApplicantListFragment).binding.loadingView?.visibility = View.VISIBLE
            val presenterPreferences = presenter.preferences
            val language = presenterPreferences.getString("language")
            // The stored employer token is sent as a bearer credential, together with the stored
            // language.
            val token = "Bearer " + presenterPreferences.getString("PREF_EMPLOYER_TOKEN")
            // The request runs on the io scheduler and delivers on the main thread; doFinally
            // hides the loading view after success or error alike.
            val request = presenter.apiService.getResume(language, token, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(presenter, 0))
            // ConsumerSingleObserver takes the success consumer first and the error consumer
            // second, so callback code 4 handles the resume and 5 handles the failure.
            val observer = ConsumerSingleObserver(
                IndexedConsumer(1, PresenterResultHandler(presenter, 4)),
                Function1Consumer(0, PresenterResultHandler(presenter, 5))
            )
            request.subscribe(observer)
            // The observer is kept as the presenter's disposable, so the running request can be
            // disposed through it.
            presenter.disposable = observer
        }

    }

    /**
     * Same resume request as onTapViewCV; only the callback codes differ, with 2 on success and 3
     * on error.
     */
    override fun onTapDownloadCV(data: ApplicantDataVO) {
        if (data.user_id != null) {
            val presenter = presenter
            val userId = data.user_id!!
            // Show loading and request the resume; loading is hidden once the request finishes
            (presenter.view as ApplicantListFragment).binding.loadingView?.visibility = View.VISIBLE
            val presenterPreferences = presenter.preferences
            val language = presenterPreferences.getString("language")
            val token = "Bearer " + presenterPreferences.getString("PREF_EMPLOYER_TOKEN")
            val request = presenter.apiService.getResume(language, token, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(presenter, 2))
            val observer = ConsumerSingleObserver(
                Function1Consumer(3, PresenterResultHandler(presenter, 2)),
                Function1Consumer(4, PresenterResultHandler(presenter, 3))
            )
            request.subscribe(observer)
            presenter.disposable = observer
        }
    }


    fun hideLoading(){
        binding.loadingView?.visibility = View.GONE
    }
    fun showError(error: String){
        // Only the exact message "Unauthenticated" signs out; the language is read before the
        // preferences are cleared so the sign-in screen still gets it.
        if(error == "Unauthenticated"){
            val language = preferences?.getString("language").toString()
            preferences?.clear()
            startActivity(
                ValdaRelActivity.newIntent(
                    requireContext(),
                    language
                )
            )
        }else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        const val DEFAULT_MODE = 0
    }
}

/** Signing out after "Unauthenticated" resets the stored session. */
private fun AppPrefHelper.clear() = resetSession()

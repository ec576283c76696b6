/*
 * Builds the job seeker's dashboard. When the view is created, it picks a locale from the stored
 * language, wires two lists, and starts three RxJava requests (dashboard, applied jobs, trending
 * topics) through the presenter's services. Each request shows the shared progress dialog, sends
 * its result or error to a presenter callback on the main thread, and hides the dialog through
 * HideLoadingRunnable when it ends. Header and card taps go through DashboardClickListener, which
 * calls back into loadFragment or starts activities. Taps on list items reach the delegate methods
 * here.
 */
package dashboard

import app.binding.DashboardBinding
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import dashboard.DashboardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.ComparisonsDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import com.tallebex.jobspaceapplication.delegate.AppliedJobDelegate
import com.tallebex.jobspaceapplication.delegate.TrendingTopicDelegate
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import app.salary.SalaryFragment as CompareResultDialogFragment
import app.belrinex.UiHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import app.adapter.DelegateAdapter
import app.adapter.TrendingTopicAdapter
import com.tallebex.jobspaceapplication.data.remote.response.AppliedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerDashboardResponse
import com.tallebex.jobspaceapplication.data.remote.response.TrendingTopicsResponse

class DashboardFragment : BaseFragment<DashboardPresenter>(), DashboardView, AppliedJobDelegate,
    TrendingTopicDelegate {
    /**
     * Inflated on first access and then held for the fragment's lifetime; onCreateView returns its
     * root.
     */
    val binding by lazy { DashboardBinding.inflate(layoutInflater) }

    var prefHelper: AppPrefHelper? = null

    /**
     * Bound to rvList in onViewCreated.
     */
    var topicsAdapter: DelegateAdapter? = null
    /**
     * Despite its name, this adapter is bound to the horizontal rvTrendingTopics list.
     */
    var jobsAdapter: TrendingTopicAdapter? = null
    var trendingTopics: MutableList<TrendingTopicDataVO>? = mutableListOf()
    var drawerLayout: DrawerLayout? = null
    var appliedJobs = mutableListOf<AppliedJobDataVO>()
    var filteredJobs = mutableListOf<Any>()
    /**
     * onViewCreated overwrites this with "en" or "my" when a non-empty language is stored;
     * otherwise it stays "my".
     */
    var language: String = "my"

    /**
     * HideLoadingRunnable calls this when any dashboard request finishes; the safe call skips it
     * when the base class has no dialog.
     */
    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: MainActivity? = activity as MainActivity?
    }

    /**
     * The presenter gets this fragment as its view. onViewCreated later casts presenter.view back
     * to DashboardFragment to show the progress dialog.
     */
    override fun instantiatePresenter(): DashboardPresenter {
        return DashboardPresenter(
            this,
            AppPrefHelper.getInstance(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the job detail only when a network is available; offline it shows a toast and does not
     * navigate. job_post_id is passed as a string.
     */
    override fun onTapAppliedJob(data: AppliedJobDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            startActivity(
                SeekerJobDetailActivity.jobDetailIntent(
                    requireContext(),
                    data.job_post_id.toString()
                )
            )
        } else {
            Toast.makeText(
                context,
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Does nothing when the job has no comparisons. Otherwise SalaryFragment (imported as
     * CompareResultDialogFragment) is shown as a dialog tagged "see", and show commits the
     * transaction.
     */
    override fun onTapCompare(data: AppliedJobDataVO) {
        if (data.comparisons != null) {
            val fragmentManager: FragmentManager? = requireActivity().supportFragmentManager
            val fragmentTransaction =
                if (fragmentManager == null) null else fragmentManager.beginTransaction()
            val comparisons: ComparisonsDataVO? = data.comparisons
            val dialog: DialogFragment? =
                if (comparisons != null) CompareResultDialogFragment.newInstance(comparisons) else null
            if (fragmentTransaction != null && dialog != null) {
                dialog.show(fragmentTransaction, "see")
            }
        }
    }

    /**
     * Kotlin's toString on a null value yields the text "null", so missing image, name or content
     * reach the detail screen as "null" rather than as null.
     */
    override fun onTapTHC(data: TrendingTopicDataVO) {
        startActivity(
            UiHelper.newsDetailIntent(
                requireContext(),
                null,
                data.image.toString(),
                data.name.toString(),
                data.content.toString(), "Topic"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        // Example: a stored "en_US" contains "en" and becomes "en"; a stored "my" or "fr" becomes
        // "my". An empty string leaves language empty but still sets the "my" locale. A missing
        // value keeps the default and sets "my".
        if(prefHelper?.getString("language") !=null) {
            language = prefHelper?.getString("language")!!
            if (language!!.length > 0) {
                if (language!!.contains("en")) {
                    language = "en"
                } else
                    language = "my"
                setApplicationLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        }else{
            setApplicationLocale("my")
        }
        // The drawer and header live in the activity layout, outside this fragment's view, so they
        // are looked up from rootView; the results are null if the layout lacks those ids.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)
        val tvHeader: TextView? = view.rootView.findViewById(R.id.tvHeader)
        val ivHeader: ImageView? = view.rootView.findViewById(R.id.ivHeader)
        topicsAdapter = DelegateAdapter(requireContext(), this)
        // Safe calls skip setup if the binding has no such view.
        binding.rvList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicsAdapter
        }
        jobsAdapter = TrendingTopicAdapter(requireContext(), this)
        binding.rvTrendingTopics?.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = jobsAdapter
        }

        // Dashboard request
        val dashboardPresenter = presenter
        (dashboardPresenter.view as DashboardFragment).mProgressDialog?.show()
        // The language and PREF_TOKEN values come from the presenter's preference helper, and the
        // token is sent with a "Bearer " prefix.
        val dashboardPrefs = dashboardPresenter.prefHelper
        val dashboardLanguage = dashboardPrefs.getString("language")
        val dashboardToken = "Bearer " + dashboardPrefs.getString("PREF_TOKEN")
        val ioScheduler = Schedulers.io()
        // subscribeOn runs the network call on the io scheduler wherever it sits in the chain.
        // observeOn delivers results on the main thread so the presenter callbacks can touch
        // views. doFinally runs after success, error or disposal, so the dialog is hidden in each
        // of those cases.
        val dashboardRequest = dashboardPresenter.dashboardService
            .getDashboard(dashboardLanguage, dashboardToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(ioScheduler)
            .doFinally(HideLoadingRunnable(dashboardPresenter, 0))
        // The observer sends success to onDashboardSuccess and failure to onDashboardError. It is
        // also a Disposable, which lets it be stored in presenter.disposable.
        val dashboardObserver = ConsumerSingleObserver<SeekerDashboardResponse>(
            { dashboardPresenter.onDashboardSuccess(it) },
            { dashboardPresenter.onDashboardError(it) }
        )
        // Subscribing is what starts the request; nothing is sent before this line.
        dashboardRequest.subscribe(dashboardObserver)
        dashboardPresenter.disposable = dashboardObserver

        // Applied jobs request
        val appliedJobPresenter = presenter
        (appliedJobPresenter.view as DashboardFragment).mProgressDialog?.show()
        val appliedJobPrefs = appliedJobPresenter.prefHelper
        val appliedJobLanguage = appliedJobPrefs.getString("language")
        val appliedJobToken = "Bearer " + appliedJobPrefs.getString("PREF_TOKEN")
        // Same pattern as the dashboard request, but against apiService, with 1 passed as the
        // third argument.
        val appliedJobRequest = appliedJobPresenter.apiService
            .getAppliedJob(appliedJobLanguage, appliedJobToken, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(ioScheduler)
            .doFinally(HideLoadingRunnable(appliedJobPresenter, 2))
        val appliedJobObserver = ConsumerSingleObserver<AppliedJobResponse>(
            { appliedJobPresenter.onAppliedJobSuccess(it) },
            { appliedJobPresenter.onAppliedJobError(it) }
        )
        appliedJobRequest.subscribe(appliedJobObserver)
        appliedJobPresenter.disposable = appliedJobObserver

        // Trending topics request
        val topicPresenter = presenter
        // This request sends only the language, with no token.
        val topicLanguage = topicPresenter.prefHelper.getString("language")
        (topicPresenter.view as DashboardFragment).mProgressDialog?.show()
        val topicRequest = topicPresenter.apiService
            .getTrendingTopics(topicLanguage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(ioScheduler)
            .doFinally(HideLoadingRunnable(topicPresenter, 1))
        val topicObserver = ConsumerSingleObserver<TrendingTopicsResponse>(
            { topicPresenter.onTrendingTopicSuccess(it) },
            { topicPresenter.onTrendingTopicError(it) }
        )
        topicRequest.subscribe(topicObserver)
        topicPresenter.disposable = topicObserver

        // The indices match the branches in DashboardClickListener. Index 6 reaches its else
        // branch, which opens notifications.
        binding.btnMenu?.setOnClickListener(DashboardClickListener(this, 0))
        binding.btnSetting?.setOnClickListener(DashboardClickListener(this, 1))
        binding.cardArticles?.setOnClickListener(DashboardClickListener(this, 2))
        binding.cardAppliedJobs?.setOnClickListener(DashboardClickListener(this, 3))
        binding.cardSeekerHome?.setOnClickListener(DashboardClickListener(this, 4))
        binding.btnSeeAllAppliedJobs?.setOnClickListener(DashboardClickListener(this, 5))
        binding.btnNotification?.setOnClickListener(DashboardClickListener(this, 6))
    }

    /**
     * Replaces the activity's main container and adds the change to the back stack, so Back
     * returns to the previous screen. When the fragment has no activity, every safe call is
     * skipped and nothing happens.
     */
    fun loadFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        val fragmentTransaction =
            if (fragmentManager == null) null else fragmentManager.beginTransaction()
        fragmentTransaction?.replace(R.id.nav_host_fragment_activity_main, fragment)
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }

    /**
     * Changes the locale on this fragment's resources configuration in place. Strings loaded from
     * these resources afterwards use that locale, for example Locale("en").
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(Locale(locale))
        resources.updateConfiguration(config, dm)
    }

    /**
     * Only the exact message "Unauthenticated" clears the session and opens sign-in, returning
     * without a toast. Any other message is shown as a short toast.
     */
    fun showError(error: String) {
        if (error == "Unauthenticated") {
            prefHelper?.resetSession()
            startActivity(SeekerSignInActivity.newIntent(requireContext()))
            return
        }
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }
}

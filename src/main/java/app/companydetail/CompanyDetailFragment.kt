/*
 * Shows the employer's company page with a vertical job list and a horizontal promotion list.
 * onViewCreated first applies the saved language as the app locale, then wires both lists, then,
 * if online, shows the progress dialog and requests the company detail through the presenter's api
 * with the stored employer token. CompanyDetailCallback receives the result (kind 0 on success, 1
 * on error), HideLoadingTask runs in doFinally after either, and the presenter keeps the observer
 * as its disposable. Each header button gets an EmployerMenuClickListener whose index, 0 to 4,
 * tells it which button was tapped.
 */
package app.companydetail
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.adapter.ImageSliderAdapter2
import app.adapter.JobListAdapter
import app.binding.CompanyDetailBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.delegate.CompanyPromotionDelegate
import com.tallebex.jobspaceapplication.delegate.JobListDelegate
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import java.util.Locale
import app.companydetail.CompanyDetailCallback as CompanyDetailResultHandler
import app.companydetail.HideLoadingTask as CompanyDetailFinallyAction

/**
 * The employer's company page, with its jobs and promotions. EmployerMenuClickListener reads its
 * mutable fields, such as companyId, websiteLink, videoUrl and videoId.
 */
class CompanyDetailFragment : BaseFragment<CompanyDetailPresenter>(), CompanyDetailView,
    JobListDelegate,
    CompanyPromotionDelegate {

    /**
     * Inflated on first use from the fragment's own layoutInflater; onCreateView returns this
     * root, so every later access reaches the same views.
     */
    val binding by lazy { CompanyDetailBinding.inflate(layoutInflater) }

    /** The binding as the response callback reads it; the JVM name keeps it apart from binding's getter. */
    @JvmName("requireBinding")
    fun getBinding(): CompanyDetailBinding = binding
    var bannerAdapter: ImageSliderAdapter2? = null
    var videoId: String? = null
    var videoUrl: String? = null
    var websiteLink: String? = null
    var drawerLayout: DrawerLayout? = null
    var prefHelper: AppPrefHelper? = null
    var companyId: String? = null
    var jobListAdapter: JobListAdapter? = null
    var jobs: MutableList<JobDataVO> = mutableListOf()
    var promotions: MutableList<CompanyPromotionDataVO> = mutableListOf()
    var companyAdapter: DelegateAdapter? = null
    val pendingItems = ArrayList<AdsImageSliderDataVO>()
    /**
     * Starts as "my" and is replaced in onViewCreated by "en" or "my" once a non-empty language is
     * saved.
     */
    var language = "my"
    val employerImageUrl = NativeStore().urlForshowEmployerImage()

    override fun instantiatePresenter() =
        CompanyDetailPresenter(this, AppPrefHelper.getInstance(requireContext()))

    /**
     * The uuid is asserted non-null, so a job without one throws here instead of opening the
     * detail screen.
     */
    override fun onTapJob(jobDataVO: JobDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            startActivity(
                SeekerJobDetailActivity.createUuidIntent(
                    requireContext(), jobDataVO.uuid!!
                )
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!", Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onTapFav(jobDataVO: JobDataVO) {

    }

    override fun onTapCompanyPromotion(promotionDataVO: CompanyPromotionDataVO) {

    }

    /**
     * The cast needs the host to be EmployerMainActivity; any other host throws
     * ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as EmployerMainActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        prefHelper = AppPrefHelper.getInstance(requireContext())

        // Saved "EN" matches "en" ignoring case and becomes "en"; any other non-empty value, such
        // as "fr", becomes "my". A missing or empty value also gets the "my" locale, but when
        // empty the field keeps that empty string.
        if (prefHelper?.getString("language") != null) {

            language = prefHelper?.getString("language")!!

            if (language.isNotEmpty()) {

                if (language.equals("en", true)) {
                    language = "en"
                } else {
                    language = "my"
                }

                setApplicationLocale(language)
                Log.d("language", language)

            } else {
                setApplicationLocale("my")
            }

        } else {
            setApplicationLocale("my")
        }



        // Searched from view.rootView, the top of the window's hierarchy, so the drawer can sit
        // outside this fragment's layout; a missing view leaves the field null.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout) as DrawerLayout?

        jobListAdapter = JobListAdapter(requireContext(), this, 0)
        binding.rvJobs?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvJobs?.adapter = jobListAdapter


        companyAdapter = DelegateAdapter(requireContext(), this)
        binding.rvPromotions?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPromotions?.adapter = companyAdapter

        // Without a network the request is skipped entirely, so the lists stay empty and only the
        // toast is shown.
        if (UiHelper.isNetworkAvailable(requireContext())) {
            val companyPresenter = presenter
            (companyPresenter.view as CompanyDetailFragment).mProgressDialog?.show()
            val prefs = companyPresenter.prefHelper
            val token = prefs.getString("PREF_EMPLOYER_TOKEN")
            // The raw saved value is sent, not the normalized language field, so a missing
            // preference goes out as null.
            val lang = prefs.getString("language")
            // The request runs on the io scheduler and delivers on the main thread; doFinally runs
            // after both success and error.
            val request = companyPresenter.api.getCompanyDetail(lang, "Bearer $token")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(CompanyDetailFinallyAction(companyPresenter, 0))
            val onSuccess = CompanyDetailResultHandler(companyPresenter, 0)
            val onError = CompanyDetailResultHandler(companyPresenter, 1)
            // Wraps the two callbacks in one observer, so success and error reach the same
            // presenter through handlers that differ only by kind.
            val observer = ConsumerSingleObserver<Any>({ onSuccess.invoke(it) }, { onError.invoke(it) })
            request.subscribe(observer)
            // Stored so the presenter can dispose the pending request.
            companyPresenter.disposable = observer
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!", Toast.LENGTH_SHORT
            ).show()
        }

        binding.btnMenu?.setOnClickListener(EmployerMenuClickListener(this,0))
        binding.btnSetting?.setOnClickListener(EmployerMenuClickListener(this,1))
        binding.btnAllJobs?.setOnClickListener(EmployerMenuClickListener(this,2))
        binding.btnLink?.setOnClickListener(EmployerMenuClickListener(this,3))
        binding.btnAllVideos?.setOnClickListener(EmployerMenuClickListener(this,4))
    }

    override fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun showError(msg: String) {

        // On "Unauthenticated" the language is read before resetSession and handed to the sign-in
        // screen; a missing value turns into the text "null" through toString. Any other message
        // is only toasted.
        if (msg == "Unauthenticated") {
            val language = prefHelper?.getString("language").toString()
            prefHelper?.resetSession()
            startActivity(
                ValdaRelActivity.createIntent(requireContext(), language)
            )
        } else
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Changes the Resources configuration in place and applies it with updateConfiguration, so
     * strings loaded afterwards use the new locale; the branch picks setLocale on Lollipop and
     * newer and the locale field below it.
     */
    fun setApplicationLocale(lang: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            config.setLocale(Locale(lang))

        } else {
            config.locale = Locale(lang)
        }
        resources.updateConfiguration(config, dm)
    }

}

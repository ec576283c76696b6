/*
 * Drives the employer home screen. When its view is created it applies the saved language, sets up
 * a vertical talent list and a horizontal vacancy list, and starts five network requests: banners,
 * application info, vacancies, recent applies and company info. Each request runs on the IO
 * scheduler and reports back on the main thread to EmployerHomeResponseHandler with a numeric
 * code. Each then calls HideLoadingTask when it ends. Subscriptions pass through the shared
 * EmployerHomeModel.disposable field into viewDisposables, which is cleared when the view is
 * destroyed. Row taps arrive through the two delegate interfaces, and button taps arrive through
 * numbered HomeClickListener instances.
 */
package app.employer.home

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmployerHomeBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import app.adapter.DelegateAdapter
import app.adapter.DelegatingAdapter
import app.adapter.DelegateAdapter as VacancyAdapter
import app.adapter.ImageSliderAdapter
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.TalentDataVO
import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO
import com.tallebex.jobspaceapplication.delegate.TalentListDelegate
import com.tallebex.jobspaceapplication.delegate.VacancyListDelegate
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import app.employer.home.EmployerHomeResponseHandler as EmployerHomeCallback

class EmployerHomeFragment :
    BaseFragment<EmployerHomePresenter>(),EmployerHomeView,VacancyListDelegate,TalentListDelegate{


    /**
     * Lazy, so the layout is inflated once per fragment instance, and onCreateView returns this
     * same root every time the view is recreated, for example when the user comes back from the
     * back stack.
     */
    val binding: EmployerHomeBinding by lazy { EmployerHomeBinding.inflate(layoutInflater) }
    /**
     * Set in onViewCreated, so it is null before then; HomeClickListener action 0 dereferences it
     * with !!.
     */
    var drawerLayout: DrawerLayout? = null
    var talentAdapter : DelegatingAdapter? =null
    var employerAdapter : DelegateAdapter? =null
    var vacancyAdapter : VacancyAdapter? =null
    var sessionStore: AppPrefHelper? = null
    /**
     * Holds the normalized language, en or my, once onViewCreated has read the preference.
     */
    var language = "my"
    var talents: List<Any> = ArrayList()
    var vacancies: List<Any> = ArrayList()
    var recentApplies: List<Any> = ArrayList()
    var vacancyList: MutableList<VacancyDataVO>? = ArrayList()
    var recentAppliesList: MutableList<TalentDataVO>? = ArrayList()
    /**
     * Alias for talentAdapter rather than a second adapter, so both names refer to the one
     * vertical list built in onViewCreated.
     */
    val recentAppliesAdapter: DelegatingAdapter?
        get() = talentAdapter
    var bannerList: MutableList<ImageDataVO> = ArrayList()
    var sliderAdapter: ImageSliderAdapter? = null
    /**
     * Collects the requests started in onViewCreated so that onDestroyView can cancel them
     * together.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Builds the presenter with this fragment as its view and the shared preference helper. Later
     * code reads the token and language through presenter.appPrefHelper and casts presenter.view
     * back to this class.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        val sessionStore: AppPrefHelper =
            AppPrefHelper.getInstance(requireContext())
        return EmployerHomePresenter(this,sessionStore)
    }

    /**
     * Swaps the given fragment into the main navigation container and records the transaction on
     * the back stack, so Back returns to this home screen. If the fragment has no activity, the
     * safe calls make this do nothing.
     */
    fun loadFragment(fragment: Fragment){
        val fragmentTransaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.nav_host_fragment_activity_main, fragment, null)
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast throws ClassCastException if the host is an activity of another type,
        // so this fragment must be hosted by EmployerMainActivity.
        val activity: EmployerMainActivity? = activity as EmployerMainActivity?

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose because this container outlives the view, and
        // onViewCreated adds new requests to it when the view is rebuilt; cancelling here keeps
        // callbacks from reaching a destroyed view.
        viewDisposables.clear()
        super.onDestroyView()
    }


    override fun onTapVelviRo(data: TalentDataVO) {
        // Tapping a row whose user_id is null does nothing.
        if (data.user_id != null) {
            val resumePresenter = presenter
            val userId = data.user_id!!
            (resumePresenter.view as EmployerHomeFragment).showLoading()
            val prefHelper = resumePresenter.appPrefHelper
            val lang = prefHelper.getString("language")
            val token = prefHelper.getString("PREF_EMPLOYER_TOKEN")
            // Fetches the resume with the stored language and employer token. Success goes to
            // handler code 10 and failure to code 11, and the loading dialog is hidden either way.
            EmployerHomeModel.disposable = EmployerHomeModel.employerApi.getResume(lang, "Bearer $token", userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingTask(resumePresenter, 3))
                .subscribe(EmployerHomeCallback(resumePresenter, 10), EmployerHomeCallback(resumePresenter, 11))
        }
    }

    override fun onTapSeeDetail(data: TalentDataVO) {
        if(UiHelper.isNetworkAvailable(requireContext())){
            // The network check comes first, so an offline tap only shows the toast; when online,
            // a talent with no user_id makes !! throw.
            startActivity(ViewProfileActivity.newIntent(requireContext(),data.user_id!!))
        }else{
            Toast.makeText(requireContext(),"Please check your internet connection!",Toast.LENGTH_SHORT).show()
        }

    }

    override fun onTapTalent(data: TalentDataVO) {

    }

    override fun onTapVacancy(data: VacancyDataVO) {
        if(UiHelper.isNetworkAvailable(requireContext())){
            // The vacancy uuid must be non-null, or !! throws before the overview screen opens.
            startActivity(EvroRoActivity.createOverviewIntent(requireContext(),data.uuid!!))
        }else{
            Toast.makeText(requireContext(),"Please check your internet connection!",Toast.LENGTH_SHORT).show()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionStore = AppPrefHelper.getInstance(requireContext())
        // Normalizes the stored language: for example, en_US contains en and becomes en, while
        // my_MM or any other non-empty value becomes my. A missing or empty value applies the my
        // locale, though for an empty string the language field keeps that empty value.
        if (sessionStore?.getString("language") != null) {
            language = sessionStore?.getString("language")!!
            if (language.length > 0) {
                language = if (language.contains("en")) "en" else "my"
                setApplicationLocale(language)
                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        }else{
            setApplicationLocale("my")
        }
        // Searched from the window's root view, so the drawer can sit in the host activity's
        // layout outside this fragment's own views.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)
        talentAdapter = DelegatingAdapter(requireContext(),this)
        val lm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.talentsRecycler?.setLayoutManager(lm)
        binding.talentsRecycler?.setAdapter(talentAdapter)
        vacancyAdapter = VacancyAdapter(requireContext(),this)
        val lm1 = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.vacanciesRecycler?.setLayoutManager(lm1)
        binding.vacanciesRecycler?.setAdapter(vacancyAdapter)

        // every request shows the loading dialog and hides it again once it finishes
        val bannerPresenter = presenter
        (bannerPresenter.view as EmployerHomeFragment).showLoading()
        // The request runs on the IO scheduler and results arrive on the main thread; the order of
        // observeOn and subscribeOn does not change that. Banner results go to handler codes 2 and
        // 3.
        EmployerHomeModel.disposable = EmployerHomeModel.commonApi.getBanners()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(bannerPresenter, 5))
            .subscribe(EmployerHomeCallback(bannerPresenter, 2), EmployerHomeCallback(bannerPresenter, 3))
        // Must run right after the assignment above, because each following request overwrites
        // EmployerHomeModel.disposable.
        EmployerHomeModel.disposable?.let { viewDisposables.add(it) }

        val infoPresenter = presenter
        (infoPresenter.view as EmployerHomeFragment).showLoading()
        val infoPrefs = infoPresenter.appPrefHelper
        val infoLang = infoPrefs.getString("language")
        val infoToken = infoPrefs.getString("PREF_EMPLOYER_TOKEN")
        // Application info results go to handler codes 0 and 1.
        EmployerHomeModel.disposable = EmployerHomeModel.employerApi.getApplicationInfo(infoLang, "Bearer $infoToken")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(infoPresenter, 4))
            .subscribe(EmployerHomeCallback(infoPresenter, 0), EmployerHomeCallback(infoPresenter, 1))
        EmployerHomeModel.disposable?.let { viewDisposables.add(it) }

        val vacancyPresenter = presenter
        val vacancyPrefs = vacancyPresenter.appPrefHelper
        val vacancyLang = vacancyPrefs.getString("language")
        (vacancyPresenter.view as EmployerHomeFragment).showLoading()
        // Vacancy results go to handler codes 6 and 7.
        EmployerHomeModel.disposable = EmployerHomeModel.employerApi.getVacancies(vacancyLang, "Bearer " + vacancyPrefs.getString("PREF_EMPLOYER_TOKEN"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(vacancyPresenter, 2))
            .subscribe(EmployerHomeCallback(vacancyPresenter, 6), EmployerHomeCallback(vacancyPresenter, 7))
        EmployerHomeModel.disposable?.let { viewDisposables.add(it) }

        val appliesPresenter = presenter
        val appliesPrefs = appliesPresenter.appPrefHelper
        val appliesLang = appliesPrefs.getString("language")
        (appliesPresenter.view as EmployerHomeFragment).showLoading()
        // Recent-apply results go to handler codes 8 and 9.
        EmployerHomeModel.disposable = EmployerHomeModel.employerApi.getEmpRecentApplies(appliesLang, "Bearer " + appliesPrefs.getString("PREF_EMPLOYER_TOKEN"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(appliesPresenter, 0))
            .subscribe(EmployerHomeCallback(appliesPresenter, 8), EmployerHomeCallback(appliesPresenter, 9))
        EmployerHomeModel.disposable?.let { viewDisposables.add(it) }

        val companyPresenter = presenter
        (companyPresenter.view as EmployerHomeFragment).showLoading()
        val companyPrefs = companyPresenter.appPrefHelper
        // Company info results go to handler codes 4 and 5.
        EmployerHomeModel.disposable = EmployerHomeModel.employerApi.getCompanyInfo(companyPrefs.getString("language"), "Bearer " + companyPrefs.getString("PREF_EMPLOYER_TOKEN"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(companyPresenter, 1))
            .subscribe(EmployerHomeCallback(companyPresenter, 4), EmployerHomeCallback(companyPresenter, 5))
        EmployerHomeModel.disposable?.let { viewDisposables.add(it) }

        // Each number selects a branch in HomeClickListener. The applicants button, its more
        // button and the applicants link (2, 3 and 8) all open the same applicant list.
        binding.menuButton?.setOnClickListener(HomeClickListener(this,0))
        binding.settingButton?.setOnClickListener(HomeClickListener(this,1))
        binding.applicantsButton?.setOnClickListener(HomeClickListener(this,2))
        binding.applicantsMoreButton?.setOnClickListener(HomeClickListener(this,3))
        binding.postedJobsButton?.setOnClickListener(HomeClickListener(this,4))
        binding.jobsButton?.setOnClickListener(HomeClickListener(this,5))
        binding.postJobButton?.setOnClickListener(HomeClickListener(this,6))
        binding.jobsMoreButton?.setOnClickListener(HomeClickListener(this,7))
        binding.applicantsLink?.setOnClickListener(HomeClickListener(this,8))
        binding.vacanciesButton?.setOnClickListener(HomeClickListener(this,9))
        if(sessionStore?.getBoolean("is_emp_login") != null){
           Log.e("emp_1","1")
        }
    }

    /**
     * Changes the locale in the fragment's Resources configuration in place, so strings read
     * through these resources afterwards use that language.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(java.util.Locale(locale))
        resources.updateConfiguration(config, dm)
    }


    /**
     * Only the exact message Unauthenticated ends the session. The language is read before
     * resetSession so it can still be passed to the sign-in screen; a missing value arrives there
     * as the string null, because toString is called on a nullable value.
     */
    fun showError(error: String) {
        if(error == "Unauthenticated"){
            val language = sessionStore?.getString("language").toString()
            sessionStore?.resetSession()
            startActivity(ValdaRelActivity.createIntent(requireContext(),language))
        }else{
            Toast.makeText(requireContext(),error,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The safe call makes showLoading and hideLoading do nothing when the dialog is null.
     */
    fun showLoading() {
        mProgressDialog?.show()
    }

    fun hideLoading() {
        mProgressDialog?.hide()
    }

}

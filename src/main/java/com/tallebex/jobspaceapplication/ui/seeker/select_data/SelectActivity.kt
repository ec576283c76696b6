/*
 * Shows one reference list, picked by the "status" string in the launching intent, and sends the
 * row the user taps back to the caller through sticky EventBus events. The companion builders put
 * the status, and for the region and township lists a parent uuid, into the intent. onCreate sets
 * the locale from the stored language, reads the extras, and builds one adapter per list with this
 * activity as its tap delegate. It then runs the one request branch that matches the status and
 * stores the result in a backing list, which the search listener filters and restores. Each tap
 * handler posts a SelectDataEvent whose key names the list, then closes the screen.
 */
package com.tallebex.jobspaceapplication.ui.seeker.select_data
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import com.tallebex.jobspaceapplication.data.vo.FieldOfStudyDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobLevelDataVO
import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO
import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.ProficiencyDataVO
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.AddProficiencyListDelegate
import com.tallebex.jobspaceapplication.delegate.CurrencyDelegate
import com.tallebex.jobspaceapplication.delegate.EmploymentDelegate
import com.tallebex.jobspaceapplication.delegate.FOSDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.JobLevelDelegate
import com.tallebex.jobspaceapplication.delegate.JobRoleDelegate
import com.tallebex.jobspaceapplication.delegate.QualificationDelegate
import com.tallebex.jobspaceapplication.delegate.RegionDelegate
import com.tallebex.jobspaceapplication.delegate.SelectAddLanguageListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectCountryListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectEmpCountListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectNationalitesListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectNoticePeriodListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectSkillDelegate
import com.tallebex.jobspaceapplication.delegate.SelectSkillProficiencyDelegate
import com.tallebex.jobspaceapplication.delegate.SelectTownshipListDelegate
import com.tallebex.jobspaceapplication.event.CheckDataEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import app.adapter.DelegatingAdapter
import app.binding.ActivitySelectBinding
import app.prefs.AppPrefHelper
import app.seeker.select.SelectPresenter
import app.seeker.select.BaseView as SelectView
import java.util.Locale

/**
 * The class implements every list's tap delegate, so one instance can be passed to every
 * DelegatingAdapter. onCreate casts this to a specific delegate interface when it builds each
 * adapter, which picks the tap method that adapter calls.
 */
class SelectActivity : BaseActivity(),
    SelectView,
    JobCategoryDelegate,
    JobRoleDelegate,
    JobLevelDelegate,
    IndustryDelegate,
    CurrencyDelegate,
    QualificationDelegate,
    FOSDelegate,
    RegionDelegate,
    EmploymentDelegate,
    SelectAddLanguageListDelegate,
    AddProficiencyListDelegate,
    SelectSkillDelegate,
    SelectSkillProficiencyDelegate,
    SelectNationalitesListDelegate,
    SelectCountryListDelegate,
    SelectTownshipListDelegate,
    SelectEmpCountListDelegate,
    SelectNoticePeriodListDelegate
{

    // Chooses both the request branch in onCreate and the filter branch in the search listener. It
    // stays null when the intent has no "status" extra; then nothing is loaded and typing in the
    // search box changes nothing.
    var status: String? = null
    // Read from the "job_category_uuid" extra; the "job_roles" branch sends it with the request
    // and loads nothing while it is null.
    private var jobCategoryUuid: String?=null
    // Read from the "region_uuid" extra, which createTownshipIntent sets; the "township" branch
    // needs it to request that region's townships.
    private var regionUuid: String?=null
    // Read from the "country_uuid" extra, which createRegionIntent sets; the "region" branch needs
    // it to request that country's regions.
    private var countryUuid: String?=null

    // Each backing list is replaced whole by its request callback. Search filters into a new list
    // and never edits these, so an empty query can hand the full list back to the adapter.
    var jobCategories: MutableList<JobCategoryDataVO> = mutableListOf()
    var jobRoles: MutableList<JobRoleDataVO> = mutableListOf()
    var jobLevels: MutableList<JobLevelDataVO> = mutableListOf()
    var industries: MutableList<IndustryDataVO> = mutableListOf()
    var employmentTypes: MutableList<JobTypeDataVO> = mutableListOf()
    var currencies: MutableList<CurrencyDataVO> = mutableListOf()
    var qualifications: MutableList<QualificationDataVO> = mutableListOf()
    var fieldsOfStudy: MutableList<FieldOfStudyDataVO> = mutableListOf()
    // Written only by setLocations, for both the "location" and "region" statuses, and read by the
    // "location" search branch.
    private var regions: MutableList<RegionDataVO> = mutableListOf()
    private var languages: MutableList<LanguageDataVO> = mutableListOf()

    // Each adapter is created in onCreate and attached to its RecyclerView there; they are null
    // until onCreate runs, so request callbacks and search use safe calls.
    var jobCategoryAdapter: DelegatingAdapter? = null
    var jobRoleAdapter: DelegatingAdapter? = null
    var jobLevelAdapter: DelegatingAdapter? = null
    var industryAdapter: DelegatingAdapter? = null
    var employmentAdapter: DelegatingAdapter? = null
    var currencyAdapter: DelegatingAdapter? = null
    var qualificationAdapter: DelegatingAdapter? = null
    var fieldOfStudyAdapter: DelegatingAdapter? = null
    var regionAdapter: DelegatingAdapter? = null
    var languageAdapter: DelegatingAdapter? = null
    // Filled in onCreate and used only to read the stored "language" value.
    private var prefHelper: AppPrefHelper?=null
    // Starts as "my"; onCreate narrows any stored value to "en" or "my" before passing it to
    // setLocale.
    private var language:String = "my"
    // Renames the property setter on the JVM: its default name, setLocations(List), would clash
    // with the override fun setLocations(List<RegionDataVO>) below, which has the same JVM
    // signature.
    @set:JvmName("assignLocations")
    var locations: List<RegionDataVO> = ArrayList()
    var proficiencyAdapter: DelegatingAdapter? = null
    var skillAdapter: DelegatingAdapter? = null
    var skillProficiencyAdapter: DelegatingAdapter? = null
    var townshipAdapter: DelegatingAdapter? = null
    var countryAdapter: DelegatingAdapter? = null
    var empCountAdapter: DelegatingAdapter? = null
    var noticePeriodAdapter: DelegatingAdapter? = null
    // Typed as Any because the "notice_period" callback stores its items that way;
    // noticePeriodList filters them back to StandardDataVO.
    private var noticePeriods: MutableList<Any> = ArrayList()
    private var filteredJobCategories: MutableList<Any> = ArrayList()
    var filteredJobRoles: MutableList<JobRoleDataVO> = ArrayList()
    var filteredJobLevels: MutableList<JobLevelDataVO> = ArrayList()
    var filteredIndustries: MutableList<IndustryDataVO> = ArrayList()
    var filteredCurrencies: MutableList<CurrencyDataVO> = ArrayList()
    var filteredQualifications: MutableList<QualificationDataVO> = ArrayList()
    var filteredFieldsOfStudy: MutableList<FieldOfStudyDataVO> = ArrayList()
    var filteredEmploymentTypes: MutableList<JobTypeDataVO> = ArrayList()
    var filteredLanguages: MutableList<LanguageDataVO> = ArrayList()
    private var proficiencies: MutableList<ProficiencyDataVO> = mutableListOf()
    var filteredProficiencies: MutableList<ProficiencyDataVO> = ArrayList()
    private var skills: MutableList<StandardDataVO> = mutableListOf()
    var filteredSkills: MutableList<StandardDataVO> = ArrayList()
    private var skillProficiencies: MutableList<StandardDataVO> = mutableListOf()
    var filteredSkillProficiencies: MutableList<StandardDataVO> = ArrayList()
    private var townships: MutableList<StandardDataVO> = mutableListOf()
    var filteredTownships: MutableList<StandardDataVO> = ArrayList()
    private var countries: MutableList<StandardDataVO> = mutableListOf()
    private var filteredCountries: MutableList<Any> = ArrayList()
    private var empCounts: MutableList<StandardDataVO> = mutableListOf()
    var empCountList: MutableList<StandardDataVO> = ArrayList()
    private var filteredEmpCounts: MutableList<Any> = ArrayList()
    var filteredNoticePeriods: MutableList<StandardDataVO> = ArrayList()

    var nationalityAdapter: DelegatingAdapter? = null
    // Filled by the "nationalities" branch and typed as Any like noticePeriods; nationalityList
    // gives the typed view.
    private var nationalitiesList:MutableList<Any> = ArrayList()

    // Inflated on first read, which is the setContentView call in onCreate, so every later read
    // returns the same view tree that is on screen.
    val binding: ActivitySelectBinding by lazy { ActivitySelectBinding.inflate(layoutInflater) }

    // SelectCallback and ResponseCallbacks store the loaded lists, and SearchQueryListener filters
    // them, under these names.
    var currenciesList: MutableList<CurrencyDataVO> get() = currencies; set(value) { currencies = value }
    // These aliases read and write the backing field itself with no copy. Changing the returned
    // list changes the list that search filters, and assigning one replaces that list.
    var jobTypeList: MutableList<JobTypeDataVO> get() = employmentTypes; set(value) { employmentTypes = value }
    var fieldOfStudyList: MutableList<FieldOfStudyDataVO> get() = fieldsOfStudy; set(value) { fieldsOfStudy = value }
    var industryList: MutableList<IndustryDataVO> get() = industries; set(value) { industries = value }
    var jobRoleList: MutableList<JobRoleDataVO> get() = jobRoles; set(value) { jobRoles = value }
    var jobLevelList: MutableList<JobLevelDataVO> get() = jobLevels; set(value) { jobLevels = value }
    var addLanguageList: MutableList<LanguageDataVO> get() = languages; set(value) { languages = value }
    var profiList: MutableList<ProficiencyDataVO> get() = proficiencies; set(value) { proficiencies = value }
    var seekerQualificationList: MutableList<QualificationDataVO> get() = qualifications; set(value) { qualifications = value }
    var skillDataList: MutableList<StandardDataVO> get() = skills; set(value) { skills = value }
    var skillProfList: MutableList<StandardDataVO> get() = skillProficiencies; set(value) { skillProficiencies = value }
    var townshipDataList: MutableList<StandardDataVO> get() = townships; set(value) { townships = value }
    var natList: MutableList<StandardDataVO> get() = countries; set(value) { countries = value }
    // The getter builds a new list on each read by keeping only StandardDataVO items. Adding to
    // the returned list does not change nationalitiesList; the setter copies its argument. For
    // example, three stored items give a fresh three-item list on every read.
    var nationalityList: MutableList<StandardDataVO>
        get() = nationalitiesList.filterIsInstance<StandardDataVO>().toMutableList()
        set(value) { nationalitiesList = value.toMutableList() }
    // Works like nationalityList: each read filters noticePeriods into a new list, and each write
    // copies its argument into noticePeriods.
    var noticePeriodList: MutableList<StandardDataVO>
        get() = noticePeriods.filterIsInstance<StandardDataVO>().toMutableList()
        set(value) { noticePeriods = value.toMutableList() }
    // Returns the adapter on revCountry, which the "nationality" status fills with the countries
    // list.
    val natAdapter: DelegatingAdapter? get() = countryAdapter
    val skillProfAdapter: DelegatingAdapter? get() = skillProficiencyAdapter
    // These read-only views hand out the same mutable backing objects under the List type, so a
    // later request callback that replaces a backing list is not reflected in a list already
    // obtained here.
    val allLanguages: List<LanguageDataVO> get() = languages
    val allProficiencies: List<ProficiencyDataVO> get() = proficiencies
    val allSkills: List<StandardDataVO> get() = skills
    val allSkillProficiencies: List<StandardDataVO> get() = skillProficiencies
    val allTownships: List<StandardDataVO> get() = townships
    val allNationalities: List<StandardDataVO> get() = countries
    // Goes through nationalityList, so every read filters and copies again.
    val allNationalityItems: List<StandardDataVO> get() = nationalityList
    val allEmployeeCounts: List<StandardDataVO> get() = empCounts
    val allNoticePeriods: List<StandardDataVO> get() = noticePeriodList
    var selectedJobCategories: MutableList<JobCategoryDataVO> = ArrayList()
    var filteredLocations: MutableList<RegionDataVO> = ArrayList()
    var filteredNationalities: MutableList<StandardDataVO> = ArrayList()
    var filteredNationalityItems: MutableList<StandardDataVO> = ArrayList()
    var filteredEmployeeCounts: MutableList<StandardDataVO> = ArrayList()

    companion object {
        // Adds no status, so a screen opened with this intent skips every request branch.
        fun newIntent(context: Context): Intent {
            return Intent(context, SelectActivity::class.java)
        }

        // The status has to equal one of the strings onCreate compares, such as "skill" or
        // "employee-counts". Any other value loads nothing.
        fun createSelectIntent(context: Context, status: String): Intent =
            newIntent(context).putExtra("status", status)

        // Same result as createSelectIntent; this overload only forwards to it.
        fun newIntent(context: Context, status: String): Intent = createSelectIntent(context, status)

        /** The regions of one country. */
        fun createRegionIntent(context: Context, countryUuid: String): Intent =
            createSelectIntent(context, "region").putExtra("country_uuid", countryUuid)

        /** The townships of one region. */
        fun createTownshipIntent(context: Context, regionUuid: String): Intent =
            createSelectIntent(context, "township").putExtra("region_uuid", regionUuid)

    }
    // Every request branch in onCreate casts presenter to SelectPresenter and its view to
    // SelectActivity, so a presenter of another type would make those casts throw.
    override fun instantiatePresenter(): BasePresenter<*> {
        return SelectPresenter(this, AppPrefHelper.getInstance(this))
    }
    // The order matters: setContentView comes before any binding use, the extras are read before
    // the status checks, and the adapters are built before the requests because the success
    // callbacks call setItems on them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefHelper = AppPrefHelper.getInstance(this)

        // Stored values that start with "en", such as "en-US", become "en", and any other
        // non-empty value becomes "my". A missing or empty value also leads to setLocale("my").
        if (prefHelper?.getString("language")!=null) {
            // Calls getString a second time; the null check above tested the first call's result.
            language = prefHelper?.getString("language")!!
            if (language.isNotEmpty()) {
                if (language.startsWith("en")) {
                    language = "en"
                } else {
                    language = "my"
                }
                setLocale(language)
                Log.d("language", language)
            }else {
                setLocale("my")
            }
        }else {
            setLocale("my")
        }
        // Gives the search field focus when the screen opens.
        binding.edtSearch.requestFocusFromTouch()
        // Each extra is copied only when present, so the fields keep their null defaults
        // otherwise.
        if (intent.getStringExtra("status")!=null){
            status = intent.getStringExtra("status")
        }
        if (intent.getStringExtra("job_category_uuid")!=null) {
            jobCategoryUuid = intent.getStringExtra("job_category_uuid")
        }
        if (intent.getStringExtra("region_uuid")!=null) {
            regionUuid = intent.getStringExtra("region_uuid")
        }
        if (intent.getStringExtra("country_uuid")!=null) {
            countryUuid = intent.getStringExtra("country_uuid")
        }

        // Every list follows this pattern: an adapter whose taps go to the delegate cast here, a
        // vertical LinearLayoutManager and the matching RecyclerView. For example, the adapter on
        // revJobCategories calls onTapJobCategory.
        jobCategoryAdapter = DelegatingAdapter(this, this as JobCategoryDelegate)
        val jobCategoryManager = LinearLayoutManager(this)
        binding.revJobCategories.layoutManager = jobCategoryManager
        binding.revJobCategories.adapter = jobCategoryAdapter

        jobRoleAdapter = DelegatingAdapter(this, this as JobRoleDelegate)
        val jobRoleManager = LinearLayoutManager(this)
        binding.revJobRole.layoutManager = jobRoleManager
        binding.revJobRole.adapter = jobRoleAdapter

        jobLevelAdapter = DelegatingAdapter(this, this as JobLevelDelegate)
        val jobLevelManager = LinearLayoutManager(this)
        binding.revJobLevel.layoutManager = jobLevelManager
        binding.revJobLevel.adapter = jobLevelAdapter

        industryAdapter = DelegatingAdapter(this, this as IndustryDelegate)
        val industryManager = LinearLayoutManager(this)
        // From here on the binding fields are nullable, as view binding makes them when a view is
        // absent from some layout variant. Without that view the adapter is still built but is
        // never attached.
        binding.revIndustries?.layoutManager = industryManager
        binding.revIndustries?.adapter = industryAdapter

        currencyAdapter = DelegatingAdapter(this, this as CurrencyDelegate)
        val currencyManager = LinearLayoutManager(this)
        binding.revCurrency?.layoutManager = currencyManager
        binding.revCurrency?.adapter = currencyAdapter

        qualificationAdapter = DelegatingAdapter(this, this as QualificationDelegate)
        val qualificationManager = LinearLayoutManager(this)
        binding.revQualification?.layoutManager = qualificationManager
        binding.revQualification?.adapter = qualificationAdapter

        fieldOfStudyAdapter = DelegatingAdapter(this, this as FOSDelegate)
        val fieldOfStudyManager = LinearLayoutManager(this)
        binding.revFos?.layoutManager = fieldOfStudyManager
        binding.revFos?.adapter = fieldOfStudyAdapter

        regionAdapter = DelegatingAdapter(this, this as RegionDelegate)
        val regionManager = LinearLayoutManager(this)
        binding.revRegions?.layoutManager = regionManager
        binding.revRegions?.adapter = regionAdapter

        employmentAdapter = DelegatingAdapter(this, this as EmploymentDelegate)
        val employmentManager = LinearLayoutManager(this)
        binding.revEmployementType?.layoutManager = employmentManager
        binding.revEmployementType?.adapter = employmentAdapter

        languageAdapter = DelegatingAdapter(this, this as SelectAddLanguageListDelegate)
        val languageManager = LinearLayoutManager(this)
        binding.revLanguages?.layoutManager = languageManager
        binding.revLanguages?.adapter = languageAdapter

        proficiencyAdapter = DelegatingAdapter(this, this as AddProficiencyListDelegate)
        val proficiencyManager = LinearLayoutManager(this)
        binding.revProficiency?.layoutManager = proficiencyManager
        binding.revProficiency?.adapter = proficiencyAdapter

        skillAdapter = DelegatingAdapter(this, this as SelectSkillDelegate)
        val skillManager = LinearLayoutManager(this)
        binding.revSkill?.layoutManager = skillManager
        binding.revSkill?.adapter = skillAdapter

        skillProficiencyAdapter = DelegatingAdapter(this, this as SelectSkillProficiencyDelegate)
        val skillProficiencyManager = LinearLayoutManager(this)
        binding.revSkillProf?.layoutManager = skillProficiencyManager
        binding.revSkillProf?.adapter = skillProficiencyAdapter

        townshipAdapter = DelegatingAdapter(this, this as SelectTownshipListDelegate)
        val townshipManager = LinearLayoutManager(this)
        binding.revTownship?.layoutManager = townshipManager
        binding.revTownship?.adapter = townshipAdapter

        countryAdapter = DelegatingAdapter(this, this as SelectCountryListDelegate)
        val countryManager = LinearLayoutManager(this)
        binding.revCountry?.layoutManager = countryManager
        binding.revCountry?.adapter = countryAdapter

        empCountAdapter = DelegatingAdapter(this, this as SelectEmpCountListDelegate)
        val empCountManager = LinearLayoutManager(this)
        binding.revEmpCount?.layoutManager = empCountManager
        binding.revEmpCount?.adapter = empCountAdapter

        noticePeriodAdapter = DelegatingAdapter(this, this as SelectNoticePeriodListDelegate)
        val noticePeriodManager = LinearLayoutManager(this)
        binding.revNoticePeriod?.layoutManager = noticePeriodManager
        binding.revNoticePeriod?.adapter = noticePeriodAdapter

        nationalityAdapter = DelegatingAdapter(this, this as SelectNationalitesListDelegate)
        val nationalityManager = LinearLayoutManager(this)
        binding.revNation?.layoutManager = nationalityManager
        binding.revNation?.adapter = nationalityAdapter


        // Each branch loads its list on the io scheduler, delivers it on the main thread
        // and hides the loading dialog when the request ends.
        if (status=="job_categories"){
            // Shows the loading dialog before subscribing; the stored language is sent with the
            // request, presumably so the server can return localized names.
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getJobCategories(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            // On success the list replaces jobCategories. An empty result leaves the
            // RecyclerView's visibility and the adapter's items unchanged, and errors go to
            // showError.
            val observer = ConsumerSingleObserver({ categories: List<JobCategoryDataVO> ->
                jobCategories = categories.toMutableList()
                if (jobCategories.isNotEmpty()) {
                    binding.revJobCategories.visibility = View.VISIBLE
                    jobCategoryAdapter?.setItems(jobCategories)
                }
            }, { error -> showError(error.message.toString()) })
            // The observer is also a Disposable; storing it in presenter.disposable hands the
            // running request to the presenter.
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="job_roles"){
            // Without a category uuid no request is made and the loading dialog is never shown.
            Log.d("category_uuid", jobCategoryUuid.toString())
            if (jobCategoryUuid!=null) {
                val presenter = presenter as SelectPresenter
                val category_uuid = jobCategoryUuid.toString()
                (presenter.view as SelectActivity).showLoading()
                val currentLanguage = presenter.prefHelper.getString("language")
                val request = presenter.apiService.getJobRoles(currentLanguage, category_uuid)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
                val observer = ConsumerSingleObserver({ roles: List<JobRoleDataVO> ->
                    jobRoles = roles.toMutableList()
                    if (jobRoles.isNotEmpty()) {
                        binding.revJobRole.visibility = View.VISIBLE
                        jobRoleAdapter?.setItems(jobRoles)
                    }
                }, { error -> showError(error.message.toString()) })
                request.subscribe(observer)
                presenter.disposable = observer
            }
        }else if (status=="job_level"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            // The job level list comes from getPositions.
            val request = presenter.apiService.getPositions(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ levels: List<JobLevelDataVO> ->
                jobLevels = levels.toMutableList()
                if (jobLevels.isNotEmpty()) {
                    binding.revJobLevel.visibility = View.VISIBLE
                    jobLevelAdapter?.setItems(jobLevels)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="industries"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getIndustries(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ sectors: List<IndustryDataVO> ->
                industries = sectors.toMutableList()
                if (industries.isNotEmpty()) {
                    binding.revIndustries?.visibility = View.VISIBLE
                    industryAdapter?.setItems(industries)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="currencies"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getCurrencies(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ currencyList: List<CurrencyDataVO> ->
                currencies = currencyList.toMutableList()
                if (currencies.isNotEmpty()) {
                    binding.revCurrency?.visibility = View.VISIBLE
                    currencyAdapter?.setItems(currencies)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="qualification"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getQualifications(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ qualificationList: List<QualificationDataVO> ->
                qualifications = qualificationList.toMutableList()
                if (qualifications.isNotEmpty()) {
                    binding.revQualification?.visibility = View.VISIBLE
                    qualificationAdapter?.setItems(qualifications)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="field_of_study"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getFieldOfStudy(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ fosList: List<FieldOfStudyDataVO> ->
                fieldsOfStudy = fosList.toMutableList()
                if (fieldsOfStudy.isNotEmpty()) {
                    binding.revFos?.visibility = View.VISIBLE
                    fieldOfStudyAdapter?.setItems(fieldsOfStudy)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="location"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            // Region rows go through setLocations rather than being stored inline, so the "region"
            // branch can share the same handling.
            val request = presenter.apiService.getRegion(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ regionList: List<RegionDataVO> ->
                setLocations(regionList)
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="employment_type"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getJobTypes(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ jobtypes: List<JobTypeDataVO> ->
                employmentTypes = jobtypes.toMutableList()
                if (employmentTypes.isNotEmpty()) {
                    binding.revEmployementType?.visibility = View.VISIBLE
                    employmentAdapter?.setItems(employmentTypes)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="languages"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val prefs = presenter.prefHelper
            val currentLanguage = prefs.getString("language")
            // Only this branch sends an authorization header: "Bearer " followed by the stored
            // "PREF_TOKEN" value.
            val token = "Bearer " + prefs.getString("PREF_TOKEN")
            val request = presenter.apiService.getLanguages(currentLanguage, token)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ languageList: List<LanguageDataVO> ->
                languages = languageList.toMutableList()
                if (languages.isNotEmpty()) {
                    binding.revLanguages?.visibility = View.VISIBLE
                    languageAdapter?.setItems(languages)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="proficiency"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getProficiency(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ proficiencyList: List<ProficiencyDataVO> ->
                proficiencies = proficiencyList.toMutableList()
                if (proficiencies.isNotEmpty()) {
                    binding.revProficiency?.visibility = View.VISIBLE
                    proficiencyAdapter?.setItems(proficiencies)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="skill"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getSkill(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ skillList: List<StandardDataVO> ->
                skills = skillList.toMutableList()
                if (skills.isNotEmpty()) {
                    binding.revSkill?.visibility = View.VISIBLE
                    skillAdapter?.setItems(skills)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="skill_proficiencies"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getSkillProficiency(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ skillProfList: List<StandardDataVO> ->
                skillProficiencies = skillProfList.toMutableList()
                if (skillProficiencies.isNotEmpty()) {
                    binding.revSkillProf?.visibility = View.VISIBLE
                    skillProficiencyAdapter?.setItems(skillProficiencies)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="employee-counts"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getEmpCount(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ counts: List<StandardDataVO> ->
                empCounts = counts.toMutableList()
                if (empCounts.isNotEmpty()) {
                    binding.revEmpCount?.visibility = View.VISIBLE
                    empCountAdapter?.setItems(empCounts)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="nationality"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getNationality(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ countryList: List<StandardDataVO> ->
                countries = countryList.toMutableList()
                if (countries.isNotEmpty()) {
                    binding.revCountry?.visibility = View.VISIBLE
                    countryAdapter?.setItems(countries)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="nationalities"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getNationalities(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ nationalityList: List<StandardDataVO> ->
                nationalitiesList = nationalityList.toMutableList<Any>()
                if (nationalitiesList.isNotEmpty()) {
                    binding.revNation?.visibility = View.VISIBLE
                    nationalityAdapter?.setItems(nationalitiesList)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="notice_period"){
            val presenter = presenter as SelectPresenter
            (presenter.view as SelectActivity).showLoading()
            val currentLanguage = presenter.prefHelper.getString("language")
            val request = presenter.apiService.getNoticePeriod(currentLanguage)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
            val observer = ConsumerSingleObserver({ noticePeriodList: List<StandardDataVO> ->
                noticePeriods = noticePeriodList.toMutableList<Any>()
                if (noticePeriods.isNotEmpty()) {
                    binding.revNoticePeriod?.visibility = View.VISIBLE
                    noticePeriodAdapter?.setItems(noticePeriods)
                }
            }, { error -> showError(error.message.toString()) })
            request.subscribe(observer)
            presenter.disposable = observer
        }else if (status=="township"){
            // Without a region uuid nothing loads and no dialog is shown.
            Log.d("region_uuid", regionUuid.toString())
            if (regionUuid!=null) {
                val presenter = presenter as SelectPresenter
                val region_uuid = regionUuid.toString()
                (presenter.view as SelectActivity).showLoading()
                val currentLanguage = presenter.prefHelper.getString("language")
                val request = presenter.apiService.getTownship(currentLanguage, region_uuid)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
                val observer = ConsumerSingleObserver({ townshipList: List<StandardDataVO> ->
                    townships = townshipList.toMutableList()
                    if (townships.isNotEmpty()) {
                        binding.revTownship?.visibility = View.VISIBLE
                        townshipAdapter?.setItems(townships)
                    }
                }, { error -> showError(error.message.toString()) })
                request.subscribe(observer)
                presenter.disposable = observer
            }
        }else if (status=="region"){
            // Logs the country uuid under the "region_uuid" tag; without it nothing loads.
            Log.d("region_uuid", countryUuid.toString())
            if (countryUuid!=null) {
                val presenter = presenter as SelectPresenter
                val country_uuid = countryUuid.toString()
                (presenter.view as SelectActivity).showLoading()
                val currentLanguage = presenter.prefHelper.getString("language")
                val request = presenter.apiService.getRegionWithId(currentLanguage, country_uuid)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { hideLoading() }
                // setLocations fills regions, but the search listener filters only under
                // "location", so typing under "region" leaves the list as it is.
                val observer = ConsumerSingleObserver({ regionList: List<RegionDataVO> ->
                    setLocations(regionList)
                }, { error -> showError(error.message.toString()) })
                request.subscribe(observer)
                presenter.disposable = observer
            }
        }

        // Filtering works only for the seven statuses listed in both when blocks; for every other
        // status typing leaves the adapter's items unchanged.
        binding.edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView run its default submit action, so pressing
            // submit does not filter beyond what text changes already did.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A non-empty query keeps the rows whose name or title contains it, ignoring case;
                // for example, "eng" keeps "Engineering".
                if (!newText.isNullOrEmpty()) {
                    when (status) {
                        "job_categories" -> {
                            // filter returns a new list, so jobCategories keeps every row for the
                            // restore branch below.
                            val newList = jobCategories.filter {
                                it.name.contains(newText!!, ignoreCase = true)
                            }
                            jobCategoryAdapter?.setItems(newList)
                        }
                        "job_roles" -> {
                            val newList = jobRoles.filter {
                                it.name.contains(newText!!, ignoreCase = true)
                            }
                            jobRoleAdapter?.setItems(newList)
                        }
                        "job_level" -> {
                            val newList = jobLevels.filter {
                                it.name.contains(newText!!, ignoreCase = true)
                            }
                            jobLevelAdapter?.setItems(newList)
                        }
                        "languages" -> {
                            val newList = languages.filter {
                                it.title.contains(newText!!, ignoreCase = true)
                            }
                            languageAdapter?.setItems(newList)
                        }
                        "location" -> {
                            // Filters regions, the mutable copy made in setLocations, not
                            // locations.
                            val newList = regions.filter {
                                it.title.contains(newText!!, ignoreCase = true)
                            }
                            regionAdapter?.setItems(newList)
                        }
                        "industries" -> {
                            val newList = industries.filter {
                                it.title.contains(newText!!, ignoreCase = true)
                            }
                            industryAdapter?.setItems(newList)
                        }
                        "qualification" -> {
                            val newList = qualifications.filter {
                                it.title.contains(newText!!, ignoreCase = true)
                            }
                            qualificationAdapter?.setItems(newList)
                        }
                    }
                } else {
                    // A null or empty query, such as after clearing the box, gives the adapter the
                    // full backing list again.
                    when (status) {
                        "job_categories" -> {
                            jobCategoryAdapter?.setItems(jobCategories)
                        }
                        "job_roles" -> {
                            jobRoleAdapter?.setItems(jobRoles)
                        }
                        "job_level" -> {
                            jobLevelAdapter?.setItems(jobLevels)
                        }
                        "languages" -> {
                            languageAdapter?.setItems(languages)
                        }
                        "location" -> {
                            regionAdapter?.setItems(regions)
                        }
                        "industries" -> {
                            industryAdapter?.setItems(industries)
                        }
                        "qualification" -> {
                            qualificationAdapter?.setItems(qualifications)
                        }
                    }
                }

                // Returning true marks the text change as handled by this listener.
                return true
            }
        })

        // Closing with the back image posts no event, so the caller gets no selection.
        binding.imgBack?.setOnClickListener {
            finish()
        }
    }

    // Changes the locale in this activity's Resources configuration, so later resource lookups
    // through these Resources use "en" or "my".
    private fun setLocale(language: String) {
        val res: Resources = resources
// Change locale settings in the app.
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        // The code is lowercased before the Locale is built, so a value such as "EN" gives the
        // same locale as "en".
        conf.setLocale(Locale(language.lowercase()))
        res.updateConfiguration(conf, dm);
    }

    // progressDialog comes from BaseActivity; if it is null, the safe call does nothing.
    fun showLoading() {
        progressDialog?.show()
    }

    fun hideLoading() {
        // hide keeps the dialog, so a later showLoading can show the same one again.
        progressDialog?.hide()
    }

    // Only the exact text "Unauthenticated" is suppressed. The request branches pass
    // error.message.toString(), so an error with no message is shown as the text "null".
    override fun showError(error: String) {
        if (error != "Unauthenticated") {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    // Shows the empty view with the message.
    override fun showMessage(message: String) {
        binding.emptyView.visibility = View.VISIBLE
        binding.txtEmptyMessage.text = message
    }

    // Keeps the result twice: locations as given and regions as a mutable copy for search. An
    // empty list replaces both but leaves the adapter's old items and the visibility as they were.
    override fun setLocations(locList: List<RegionDataVO>) {
        locations = locList
        regions = locList.toMutableList()
        if (locations.isNotEmpty()) {
            binding.revRegions?.visibility = View.VISIBLE
            regionAdapter?.setItems(locations)
        }
    }

    // Sticky events stay on the default EventBus after this screen closes, so a subscriber that
    // registers later still receives them. EventBus keeps only the latest sticky event of each
    // class, so each tap replaces the last SelectDataEvent. This handler also posts an empty
    // CheckDataEvent.
    override fun onTapJobCategory(data: JobCategoryDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("job_categories", data.name, data.uuid))
        EventBus.getDefault().postSticky(CheckDataEvent(null,null,null))
        finish()
    }

    // The event key matches the status string, and the display text comes from name, as for
    // categories and levels.
    override fun onTapJobRole(data: JobRoleDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("job_roles", data.name, data.uuid))
        finish()
    }

    override fun onTapJobLevel(data: JobLevelDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("job_level", data.name, data.uuid))
        finish()
    }

    // Industries, and the handlers below apart from currency, send title as the display text.
    override fun onTapIndustry(data: IndustryDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("industries", data.title, data.uuid))
        finish()
    }

    // Like the job category tap, this also posts an empty CheckDataEvent.
    override fun onTapEmploymentType(data: JobTypeDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("employment_type", data.title, data.uuid))
        EventBus.getDefault().postSticky(CheckDataEvent(null,null,null))
        finish()
    }

    // Currencies send name and also post an empty CheckDataEvent.
    override fun onTapCurrency(data: CurrencyDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("currencies", data.name, data.uuid))
        EventBus.getDefault().postSticky(CheckDataEvent(null,null,null))
        finish()
    }

    override fun onTapQualification(data: QualificationDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("qualification", data.title, data.uuid))
        finish()
    }

    override fun onTapProficiency(data: ProficiencyDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("proficiency", data.title, data.uuid))
        finish()
    }

    // The key "FOS" differs from the status "field_of_study"; receivers have to match the key
    // posted here.
    override fun onTapFOS(data: FieldOfStudyDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("FOS", data.title, data.uuid))
        finish()
    }

    // Taps from both the "location" and "region" statuses arrive here, because both fill
    // revRegions.
    override fun onTapRegion(data: RegionDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("region", data.title, data.uuid))
        finish()
    }

    // The key is "language", while the status is "languages".
    override fun onTapLanguageList(data: LanguageDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("language", data.title, data.uuid))
        finish()
    }

    // Taps on revNation, which the "nationalities" status fills.
    override fun onTapNationalites(data: StandardDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("nationalities", data.title, data.uuid))
        finish()
    }

    // The list behind this handler comes from the "nationality" status, but its taps are posted
    // under the key "country".
    override fun onTapCountry(data: StandardDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("country", data.title, data.uuid))
        finish()
    }

    // Townships use the key "township", the same as their status.
    override fun onTapTownship(data: StandardDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("township", data.title, data.uuid))
        finish()
    }

    // Skills use the key "skill", the same as their status.
    override fun onTapSkill(data: StandardDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("skill", data.title, data.uuid))
        finish()
    }

    // The key "skill_proficiency" differs from the status "skill_proficiencies".
    override fun onTapSkillProf(data: StandardDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("skill_proficiency", data.title, data.uuid))
        finish()
    }

    // Employee counts use the key "employee-counts", the same hyphenated string as their status.
    override fun onTapEmpCount(data: StandardDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("employee-counts", data.title, data.uuid))
        finish()
    }

    // Logs the tapped title at error level before posting, under the key "notice_period", which
    // matches its status.
    override fun onTapNoticePeriod(data: StandardDataVO) {
        Log.e("notice_pp", data.title.toString())
        EventBus.getDefault().postSticky(SelectDataEvent("notice_period", data.title, data.uuid))
        finish()
    }
}

/*
 * Runs the employer's job-post form, both for a new post and for editing an existing one when the
 * intent carries a post uuid. onCreate sets the locale from the saved language and asks the
 * presenter for the post detail and the nationalities. It then starts eight lookup requests whose
 * results come back on the main thread through handlers in app.postjob. The bind and setUp
 * functions turn the arrived lists into spinner adapters, and in edit mode each selects the post's
 * own value as its list appears. User choices come back through the spinner, click and checked
 * listeners into the id fields and lists here, which the submit path reads. The companion's
 * jobPost is shared state, and editedPost uses it only while its uuid matches postUuid, so any
 * other post held there is ignored.
 */
package com.tallebex.jobspaceapplication.ui.employer.post_a_job
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.adapter.DelegateAdapter
import app.adapter.DelegatingAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.OfferCheckBoxListDelegate
import com.tallebex.jobspaceapplication.delegate.QualificationCheckBoxListDelegate
import com.tallebex.jobspaceapplication.delegate.QuestionStringListDelegate
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import app.binding.ProfileFormBinding as PostAJobBinding
import app.seeker.select.Function1Consumer as ConsumerFunctionAdapter
import launch.PostAJobNavigator
import android.content.Context
import android.content.Intent
import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import com.tallebex.jobspaceapplication.data.vo.EmpJobPostDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import zentador.share.AppNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.postjob.HideLoadingRunnable
import app.postjob.PostAJobCheckedListener
import app.postjob.PostAJobClickListener
import postjob.PostAJobPresenter
import app.postjob.PostAJobResponseHandler
import app.postjob.PostAJobSpinnerListener
import postjob.PostAJobView
import app.prefs.AppPrefHelper
import status.StatusMessageFragment
import java.util.Locale

/**
 * Serves as the presenter's view and as delegate for the qualification, offer and question lists,
 * so those adapters call back into add, remove and onTapDelete here.
 */
class PostAJobActivity : BaseActivity(), PostAJobView, QualificationCheckBoxListDelegate, OfferCheckBoxListDelegate, QuestionStringListDelegate {

    var prefHelper: AppPrefHelper? = null

    /**
     * Each must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException; in this file only countryUuid and regionUuid are
     * assigned, through the countryId and regionId setters.
     */
    lateinit var industryUuid: String
    lateinit var jobTypeUuid: String
    lateinit var experienceLengthUuid: String
    lateinit var jobRoleUuid: String
    lateinit var currencyUuid: String
    lateinit var offerUuid: String
    lateinit var countryUuid: String
    lateinit var regionUuid: String
    lateinit var standardTitleUuid: String
    lateinit var jobTitle: String
    lateinit var salaryFrom: String
    lateinit var salaryTo: String

    var qualificationAdapter: DelegatingAdapter? = null
    var offerAdapter: DelegateAdapter? = null

    var questionAdapter: DelegatingAdapter? = null

    /**
     * Non-null only in edit mode; onCreate reads it from the "postUuid" extra, and editedPost
     * compares it with the shared jobPost.
     */
    var postUuid: String? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * returns the same views.
     */
    val binding: PostAJobBinding by lazy { PostAJobBinding.inflate(layoutInflater) }


    /**
     * While this is null, the size check in onTapDelete never matches, so the add-question
     * controls stay visible.
     */
    var questionLimit: Int? = null

    var currentStep = 0

    var industries: List<StandardDataVO>? = arrayListOf()

    var jobTypes: List<StandardDataVO>? = arrayListOf()

    var experienceLengths: List<StandardDataVO>? = arrayListOf()

    var jobRoles: List<StandardDataVO>? = arrayListOf()

    var currencies: List<StandardDataVO>? = arrayListOf()

    var offers: List<StandardDataVO>? = arrayListOf()

    /**
     * Index 0 is the placeholder added in onCreate and fetched countries follow, so spinner
     * position n maps to countries[n].
     */
    val countries: ArrayList<StandardDataVO>? = arrayListOf()

    /**
     * setUpRegionSpinner refills this from regionList; the region spinner's adapter and
     * selectPostChoice both read it.
     */
    val regions: ArrayList<StandardDataVO>? = arrayListOf()

    val standardTitles: ArrayList<StandardDataVO>? = arrayListOf()

    /**
     * Uuids of ticked qualifications in tick order; add appends without checking for duplicates,
     * and remove drops the first match.
     */
    val qualificationIds: ArrayList<String>? = arrayListOf()

    /**
     * Uuids of ticked offers, filled by the StandardDataVO overloads of add and remove.
     */
    val standardIds: ArrayList<String>? = arrayListOf()

    /**
     * Additional questions as typed; showJobPost replaces them with the post's own, and
     * onTapDelete removes them by text.
     */
    val questions: ArrayList<String>? = arrayListOf()

    var genderOption: Int? = 1

    var salaryOption: Int? = 1

    /**
     * Items behind the qualification grid; checkPostChoices ticks entries here through their
     * isCheck flag.
     */
    var qualificationList: MutableList<QualificationDataVO> = arrayListOf()

    var offerList: MutableList<StandardDataVO> = arrayListOf()

    var experienceOption: Int? = 1

    /*
     * PostAJobSpinnerListener records each choice under these names; the lists hold what each
     * spinner shows, in its order.
     */
    var currencyId: String? = null
    var currencyList: List<CurrencyDataVO>? = arrayListOf()
    var standardId: String? = null
    /**
     * Computed aliases: standardList, jobRoleList, countryList and townshipList read whatever list
     * the backing field holds at that moment, so reassigning experienceLengths or jobRoles shows
     * through at once.
     */
    val standardList: List<StandardDataVO>? get() = experienceLengths
    var industryId: String? = null
    var industryList: List<IndustryDataVO>? = arrayListOf()
    var jobCategoryId: String? = null
    var jobCategoryList: List<JobCategoryDataVO>? = arrayListOf()
    var jobRoleId: String? = null
    val jobRoleList: List<StandardDataVO>? get() = jobRoles
    var jobTypeId: String? = null
    var jobTypeList: List<JobTypeDataVO>? = arrayListOf()
    val countryList: ArrayList<StandardDataVO>? get() = countries
    var countryName: String? = "Select Country"
    /**
     * A non-null id is also copied into countryUuid; null leaves countryUuid as it was.
     */
    var countryId: String? = null
        set(value) {
            field = value
            value?.let { countryUuid = it }
        }
    /**
     * Holds RegionDataVO entries. setUpRegionSpinner copies them into regions as StandardDataVO,
     * because the region spinner is bound from that list.
     */
    val regionList: ArrayList<RegionDataVO>? = arrayListOf()
    var regionName: String? = "Select Region"
    var regionId: String? = null
        set(value) {
            field = value
            value?.let { regionUuid = it }
        }
    val townshipList: ArrayList<StandardDataVO>? get() = standardTitles
    var townshipName: String? = "Select Township"
    var townshipId: String? = null

    /*
     * PostAJobClickListener reads the same choices under these names when it checks and sends the
     * form; an id not chosen is sent empty.
     */
    val currency: String get() = currencyId.orEmpty()
    val experience: String get() = standardId.orEmpty()
    val industry: String get() = industryId.orEmpty()
    val jobCategory: String get() = jobCategoryId.orEmpty()
    val jobRole: String get() = jobRoleId.orEmpty()
    val jobType: String get() = jobTypeId.orEmpty()
    val townshipUuid: String get() = townshipId.orEmpty()
    val selectedCountry: String? get() = countryName
    val selectedRegion: String? get() = regionName
    val selectedTownship: String? get() = townshipName
    val emailPattern: String get() = emailRegex
    val jobPostUuid: String? get() = postUuid
    val qualifications: ArrayList<String>? get() = qualificationIds
    /**
     * The non-null assertion cannot fail, since standardIds is a val set to an empty list.
     */
    val selectedItems: ArrayList<String> get() = standardIds!!
    val customEntries: ArrayList<String> get() = questions!!
    val entriesAdapter: DelegatingAdapter? get() = questionAdapter
    val maxEntries: Int? get() = questionLimit

    /** 1 male, 2 female, 3 any; set from the checked gender button when step one is checked. */
    var gender: Int? = 1

    /** 1 negotiable, 2 confidential, 3 a salary range, which asks for the amounts. */
    var salaryType: Int? = 1

    /** 1: notify through the app (e-mail field hidden), 2: notify by the e-mail entered. */
    var notifyType: Int? = 1

    /** Sent as the post's status: 1 with the switch on, 4 with it off. */
    var postOption: Int? = 4

    /** Job posts left in the employer's package (abilities job_post.count); 0 blocks posting. */
    var packageBalance: Int? = null

    var ageOption: Int? = 1

    val emailRegex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"

    /**
     * Starts as "my"; onCreate overwrites it from the saved language.
     */
    var currentLanguage: String? = "my"

    /**
     * Holds all eight lookup observers from onCreate so that onDestroy can cancel any that are
     * still pending.
     */
    private val lookupDisposables = CompositeDisposable()

    /**
     * Gives the presenter this activity as its view plus the shared preference helper; presenter()
     * and onCreate cast the base presenter back to this type.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        return PostAJobPresenter(this, AppPrefHelper.getInstance(this))
    }

    /**
     * Called by the qualification adapter when a box is ticked and by checkPostChoices; a null
     * uuid throws here.
     */
    override fun add(data: QualificationDataVO) {
        qualificationIds?.add(data.uuid!!)
    }

    /**
     * This overload serves the offer list, so it fills standardIds, not qualificationIds.
     */
    override fun add(data: StandardDataVO) {
        standardIds?.add(data.uuid!!)
    }

    /**
     * Rebuilds the role spinner from the current jobRoles titles. onCreate calls it while jobRoles
     * is still empty, so the spinner starts with no items.
     */
    fun bindJobRoles() {
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, jobRoles?.map { it.title }!!)
        adapter.setDropDownViewResource(R.layout.spinner_list)
        binding.spinner7!!.adapter = adapter
        selectPostChoice(binding.spinner7)
    }

    /**
     * A null data adds nothing and leaves only the placeholder; otherwise the titles follow in
     * data's order.
     */
    fun bindCountries(data: List<StandardDataVO>?) {
        // The placeholder added in onCreate stays first, so position 0 still means no country.
        countries!!.addAll(data.orEmpty())
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, countries.map { it.title })
        adapter.setDropDownViewResource(R.layout.spinner_list)
        binding.spinner1!!.adapter = adapter
        selectPostChoice(binding.spinner1)
    }

    /**
     * Reads regions as setUpRegionSpinner has just filled it; in edit mode, selectPostChoice then
     * selects the post's region.
     */
    fun bindRegions() {
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, regions?.map { it.title }!!)
        adapter.setDropDownViewResource(R.layout.spinner_list)
        binding.spinner8!!.adapter = adapter
        selectPostChoice(binding.spinner8)
    }

    /**
     * Shows standardTitles on the township spinner, spinner9, which selectPostChoice reaches
     * through its else branch.
     */
    fun bindStandardTitles() {
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, standardTitles?.map { standardDataVO -> standardDataVO.title }!!)
        adapter.setDropDownViewResource(R.layout.spinner_list)
        binding.spinner9!!.adapter = adapter
        selectPostChoice(binding.spinner9)
    }

    /** The listeners in app.postjob reach the views and the presenter through these calls. */
    fun binding(): PostAJobBinding = binding

    /**
     * Throws ClassCastException if the base presenter has another type; instantiatePresenter
     * always creates a PostAJobPresenter.
     */
    fun presenter(): PostAJobPresenter = presenter as PostAJobPresenter

    /** Shows the regions of regionList (the placeholder first) on the region spinner. */
    fun setUpRegionSpinner() {
        // Clearing first makes a second call replace the regions instead of appending to them.
        regions!!.clear()
        // Only id, uuid and title are copied into each entry.
        regionList!!.mapTo(regions) { StandardDataVO(id = it.id, uuid = it.uuid, title = it.title) }
        bindRegions()
    }

    /**
     * Binds whatever standardTitles holds; it does not clear or refill that list.
     */
    fun setUpTownshipSpinner() = bindStandardTitles()

    /** The post being edited, once its detail has arrived (jobPost may still hold an earlier one). */
    val editedPost: EmpJobPostDataVO? get() = jobPost?.takeIf { postUuid != null && it.uuid == postUuid }

    /** Edit mode: selects the post's own choice in a spinner whose list has arrived. */
    fun selectPostChoice(spinner: Spinner?) {
        // Outside edit mode, or before the post's detail has arrived, nothing is selected.
        val post = editedPost ?: return
        // The spinner is matched by identity to pick its list and the post's uuid for that field;
        // spinner9 and any unlisted spinner fall to the else branch.
        val (uuids, uuid) = when (spinner) {
            binding.spinner2 -> currencyList?.map { it.uuid } to post.currency?.uuid
            binding.spinner3 -> jobTypeList?.map { it.uuid } to post.job_type?.uuid
            binding.spinner4 -> experienceLengths?.map { it.uuid } to post.experience_length?.uuid
            binding.spinner5 -> industryList?.map { it.uuid } to post.industry?.uuid
            binding.spinner6 -> jobCategoryList?.map { it.uuid } to post.job_category?.uuid
            binding.spinner7 -> jobRoles?.map { it.uuid } to post.job_role?.uuid
            binding.spinner1 -> countries?.map { it.uuid } to post.country?.uuid
            binding.spinner8 -> regions?.map { it.uuid } to post.region?.uuid
            else -> standardTitles?.map { it.uuid } to post.township?.uuid
        }
        // For example, if countries holds the placeholder, A and B, and the post's country uuid is
        // B's, indexOf gives 2 and the spinner moves to position 2. The null check stops a post
        // with no value from matching a null uuid in the list, and -1 (not found) leaves the
        // spinner where it is.
        val position = uuids.orEmpty().indexOf(uuid)
        if (uuid != null && position >= 0) spinner?.setSelection(position)
    }

    /** Edit mode: ticks the post's own qualifications and offers in the lists that have arrived. */
    fun checkPostChoices() {
        // Lists that are still empty tick nothing on this call.
        val post = editedPost ?: return
        val ownQualifications = post.qualifications.orEmpty().map { it.qualification?.uuid }
        val ownOffers = post.job_post_offers.orEmpty().map { it.offer?.uuid }
        // Only unticked matches change, so calling this again does not add a uuid twice. For
        // example, if the post has qualifications X and Y and X is already ticked, only Y is
        // ticked and added.
        qualificationList.filter { it.uuid in ownQualifications && it.isCheck != true }.forEach { it.isCheck = true; add(it) }
        offers.orEmpty().filter { it.uuid in ownOffers && it.status != true }.forEach { it.status = true; add(it) }
        // Both grids redraw so that the new ticks show.
        qualificationAdapter?.notifyDataSetChanged()
        offerAdapter?.notifyDataSetChanged()
    }

    /**
     * Edit mode: the post's own texts, choices and questions fill the form, and its choices are
     * selected in the lists (each list that arrives later selects its own).
     */
    fun showJobPost(data: EmpJobPostDataVO) {
        // Numbers go through toString, so a null vacancy or salary leaves the field empty.
        binding.editText1?.setText(data.job_title)
        binding.editText2?.setText(data.vacancy?.toString())
        binding.editText3?.setText(data.min_salary?.toString())
        binding.editText4?.setText(data.max_salary?.toString())
        binding.editText5?.setText(data.address)
        binding.editText6?.setText(data.job_description)
        binding.editText7?.setText(data.job_specification)
        binding.editText9?.setText(data.notify_mail)
        // Checking a radio button fires the OnCheckedChangeListener set on it in onCreate whenever
        // its state changes, as a tap would (radioOption8, 6, 2, 7 and 3 have one). Unknown gender
        // codes fall to radioOption5 and unknown salary types to radioOption2.
        when (data.gender) { 1 -> binding.radioOption1; 2 -> binding.radioOption4; else -> binding.radioOption5 }?.isChecked = true
        when (data.salary_type) { 2 -> binding.radioOption6; 3 -> binding.radioOption8; else -> binding.radioOption2 }?.isChecked = true
        (if (data.notify_type == 2) binding.radioOption3 else binding.radioOption7)?.isChecked = true
        // Cleared before refilling, so the form shows only the post's questions; question texts
        // that are null are skipped.
        questions?.clear()
        data.job_post_additional_questions?.mapNotNullTo(questions!!) { it.question }
        questionAdapter?.setItems(questions)
        // The role, region and township spinners are left out here; bindJobRoles, bindRegions and
        // bindStandardTitles select the post's value when they run.
        listOf(binding.spinner2, binding.spinner3, binding.spinner4, binding.spinner5, binding.spinner6, binding.spinner1).forEach { selectPostChoice(it) }
        checkPostChoices()
    }

    /** A failed request's message; loading is already hidden. */
    fun showMsgLoading(message: String?) = showError(message.orEmpty())

    /**
     * The dialog comes from BaseActivity and may be null, in which case this does nothing.
     */
    fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * The eight lookup results are delivered through the main thread's queue, so none can run
     * until this method returns and the placeholder, listeners and adapters below exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        prefHelper = AppPrefHelper.getInstance(this)

        // Only "en", in any letter case, is kept as English; any other saved code becomes "my",
        // and with nothing saved the locale is "my". For example, "EN" gives "en" and "fr" gives
        // "my".
        if (prefHelper?.getString("language") != null) {
            val language = prefHelper?.getString("language")!!
            currentLanguage = language

            if (language != "") {
                if (currentLanguage.equals("en", true)) {
                    currentLanguage = "en"
                } else {
                    currentLanguage = "my"
                }
                setLocale(currentLanguage!!)
                Log.d("language", currentLanguage.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        // A post uuid in the intent switches the form to edit mode and requests that post's
        // detail.
        postUuid = intent.getStringExtra("postUuid")
        if (postUuid != null) {
            (presenter as PostAJobPresenter).loadJobPostDetail(postUuid!!)
        }

        (presenter as PostAJobPresenter).fetchNationalities()

        // Each lookup list is requested with the saved language; its observer is kept as the presenter's disposable
        val industryPresenter = presenter as PostAJobPresenter
        (industryPresenter.view as PostAJobActivity).showLoading()
        val industryLanguage = industryPresenter.prefHelper.getString("language")
        // Sends the language exactly as saved, not the normalised currentLanguage.
        val industryRequest = industryPresenter.dataService.getIndustries(industryLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(industryPresenter, 4))
        // The first consumer receives the response and the second receives the error.
        val industryObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(11, PostAJobResponseHandler(industryPresenter, 12)),
                ConsumerFunctionAdapter(12, PostAJobResponseHandler(industryPresenter, 13)))
        industryRequest.subscribe(industryObserver)
        // Each later block overwrites this field, so the presenter ends up holding only the
        // job-category observer; lookupDisposables keeps all eight.
        industryPresenter.disposable = industryObserver

        val jobTypePresenter = presenter as PostAJobPresenter
        (jobTypePresenter.view as PostAJobActivity).showLoading()
        val jobTypeLanguage = jobTypePresenter.prefHelper.getString("language")
        val jobTypeRequest = jobTypePresenter.dataService.getJobTypes(jobTypeLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(jobTypePresenter, 6))
        val jobTypeObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(15, PostAJobResponseHandler(jobTypePresenter, 4)),
                ConsumerFunctionAdapter(16, PostAJobResponseHandler(jobTypePresenter, 5)))
        jobTypeRequest.subscribe(jobTypeObserver)
        jobTypePresenter.disposable = jobTypeObserver

        val expLengthPresenter = presenter as PostAJobPresenter
        (expLengthPresenter.view as PostAJobActivity).showLoading()
        val expLengthLanguage = expLengthPresenter.prefHelper.getString("language")
        val expLengthRequest = expLengthPresenter.dataService.getExpLength(expLengthLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(expLengthPresenter, 2))
        val expLengthObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(7, PostAJobResponseHandler(expLengthPresenter, 6)),
                ConsumerFunctionAdapter(8, PostAJobResponseHandler(expLengthPresenter, 7)))
        expLengthRequest.subscribe(expLengthObserver)
        expLengthPresenter.disposable = expLengthObserver

        val currencyPresenter = presenter as PostAJobPresenter
        (currencyPresenter.view as PostAJobActivity).showLoading()
        val currencyLanguage = currencyPresenter.prefHelper.getString("language")
        val currencyRequest = currencyPresenter.dataService.getCurrencies(currencyLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(currencyPresenter, 5))
        val currencyObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(13, PostAJobResponseHandler(currencyPresenter, 18)),
                ConsumerFunctionAdapter(14, PostAJobResponseHandler(currencyPresenter, 19)))
        currencyRequest.subscribe(currencyObserver)
        currencyPresenter.disposable = currencyObserver

        val offerPresenter = presenter as PostAJobPresenter
        (offerPresenter.view as PostAJobActivity).showLoading()
        val offerLanguage = offerPresenter.prefHelper.getString("language")
        val offerRequest = offerPresenter.dataService.getOffers(offerLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(offerPresenter, 7))
        val offerObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(17, PostAJobResponseHandler(offerPresenter, 22)),
                ConsumerFunctionAdapter(18, PostAJobResponseHandler(offerPresenter, 23)))
        offerRequest.subscribe(offerObserver)
        offerPresenter.disposable = offerObserver

        val abilityPresenter = presenter as PostAJobPresenter
        (abilityPresenter.view as PostAJobActivity).showLoading()
        val abilityPrefHelper = abilityPresenter.prefHelper
        // This is the only lookup here that needs the employer's token, which is sent as a Bearer
        // authorization header.
        val employerToken = abilityPrefHelper.getString("PREF_EMPLOYER_TOKEN")
        val abilityLanguage = abilityPrefHelper.getString("language")
        val authorization = "Bearer " + employerToken
        val abilityRequest = abilityPresenter.employerService.getAbility(abilityLanguage, authorization)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(abilityPresenter, 8))
        val abilityObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(19, PostAJobResponseHandler(abilityPresenter, 8)),
                ConsumerFunctionAdapter(20, PostAJobResponseHandler(abilityPresenter, 9)))
        abilityRequest.subscribe(abilityObserver)
        abilityPresenter.disposable = abilityObserver

        val qualificationPresenter = presenter as PostAJobPresenter
        (qualificationPresenter.view as PostAJobActivity).showLoading()
        val qualificationLanguage = qualificationPresenter.prefHelper.getString("language")
        val qualificationRequest = qualificationPresenter.dataService.getQualifications(qualificationLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(qualificationPresenter, 1))
        val qualificationObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(5, PostAJobResponseHandler(qualificationPresenter, 24)),
                ConsumerFunctionAdapter(6, PostAJobResponseHandler(qualificationPresenter, 25)))
        qualificationRequest.subscribe(qualificationObserver)
        qualificationPresenter.disposable = qualificationObserver

        val jobCategoryPresenter = presenter as PostAJobPresenter
        (jobCategoryPresenter.view as PostAJobActivity).showLoading()
        val jobCategoryLanguage = jobCategoryPresenter.prefHelper.getString("language")
        val jobCategoryRequest = jobCategoryPresenter.dataService.getJobCategories(jobCategoryLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(jobCategoryPresenter, 3))
        val jobCategoryObserver = ConsumerSingleObserver(
                ConsumerFunctionAdapter(9, PostAJobResponseHandler(jobCategoryPresenter, 16)),
                ConsumerFunctionAdapter(10, PostAJobResponseHandler(jobCategoryPresenter, 17)))
        jobCategoryRequest.subscribe(jobCategoryObserver)
        jobCategoryPresenter.disposable = jobCategoryObserver
        // Disposing these in onDestroy stops late results from reaching their handlers once the
        // screen is gone.
        lookupDisposables.addAll(industryObserver, jobTypeObserver, expLengthObserver, currencyObserver,
                offerObserver, abilityObserver, qualificationObserver, jobCategoryObserver)

        // Each view gets a listener holding this activity and its own index; the same three
        // listener classes serve all of these views.
        binding.textView1?.setOnClickListener(PostAJobClickListener(this, 0))
        binding.imageView2?.setOnClickListener(PostAJobClickListener(this, 6))
        binding.imageView1?.setOnClickListener(PostAJobClickListener(this, 7))
        binding.relativeLayout2?.setOnClickListener(PostAJobClickListener(this, 8))
        binding.radioOption8?.setOnCheckedChangeListener(PostAJobCheckedListener(this, 0))
        binding.radioOption6?.setOnCheckedChangeListener(PostAJobCheckedListener(this, 1))
        binding.radioOption2?.setOnCheckedChangeListener(PostAJobCheckedListener(this, 2))
        binding.radioOption7?.setOnCheckedChangeListener(PostAJobCheckedListener(this, 3))
        binding.radioOption3?.setOnCheckedChangeListener(PostAJobCheckedListener(this, 4))
        binding.switch1?.setOnCheckedChangeListener(PostAJobCheckedListener(this, 5))
        binding.relativeLayout5?.setOnClickListener(PostAJobClickListener(this, 1))
        binding.relativeLayout4?.setOnClickListener(PostAJobClickListener(this, 2))
        binding.relativeLayout6?.setOnClickListener(PostAJobClickListener(this, 3))
        binding.relativeLayout7?.setOnClickListener(PostAJobClickListener(this, 4))
        binding.relativeLayout8?.setOnClickListener(PostAJobClickListener(this, 5))
        binding.spinner2?.onItemSelectedListener = PostAJobSpinnerListener(this, 0)
        binding.spinner4?.onItemSelectedListener = PostAJobSpinnerListener(this, 1)
        binding.spinner5?.onItemSelectedListener = PostAJobSpinnerListener(this, 2)
        binding.spinner6?.onItemSelectedListener = PostAJobSpinnerListener(this, 3)
        binding.spinner7?.onItemSelectedListener = PostAJobSpinnerListener(this, 4)

        binding.spinner3?.onItemSelectedListener = PostAJobSpinnerListener(this, 5)
        binding.spinner1?.onItemSelectedListener = PostAJobSpinnerListener(this, 6)
        binding.spinner8?.onItemSelectedListener = PostAJobSpinnerListener(this, 7)
        binding.spinner9?.onItemSelectedListener = PostAJobSpinnerListener(this, 8)

        // Start on the first step of the form
        binding.relativeLayout9?.visibility = View.VISIBLE
        binding.relativeLayout11?.visibility = View.GONE
        binding.relativeLayout10?.visibility = View.GONE

        // The circles mark step one as current and the other two steps as not yet reached.
        binding.textView5?.setBackgroundResource(R.drawable.circle_blue_dark)
        binding.textView7?.setBackgroundResource(R.drawable.circle_gray)
        binding.textView6?.setBackgroundResource(R.drawable.circle_gray)

        // Gives position 0 of the country spinner its prompt text before any fetched country is
        // appended behind it.
        countries!!.add(StandardDataVO().apply {
            id = 0
            uuid = "First"
            title = "Select Country"
        })

        // Binds the role spinner empty for now.
        bindJobRoles()

        // The cast picks which delegate role this adapter receives, since the activity implements
        // several.
        qualificationAdapter = DelegatingAdapter(this, this as QualificationCheckBoxListDelegate)
        // Qualifications and offers show in two columns, while questions show in a single column.
        val groupedLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView2?.layoutManager = groupedLayoutManager
        binding.recyclerView2?.adapter = qualificationAdapter

        offerAdapter = DelegateAdapter(this, this)
        val Iconnect = GridLayoutManager(this, 2)
        binding.recyclerView1?.layoutManager = Iconnect
        binding.recyclerView1?.adapter = offerAdapter

        questionAdapter = DelegatingAdapter(this, this as QuestionStringListDelegate)
        val Ename = LinearLayoutManager(this)
        binding.recyclerView3?.layoutManager = Ename
        binding.recyclerView3?.adapter = questionAdapter

    }

    /**
     * Removes only the first question equal to this text.
     */
    override fun onTapDelete(question: String) {
        questions?.remove(question)
        questionAdapter?.setItems(questions!!)
        questionAdapter?.notifyDataSetChanged()
        // The add controls hide only if the count still equals questionLimit after removal. For
        // example, with a limit of 3 and three questions, deleting one leaves 2, so the controls
        // are shown again.
        if (questions?.size == questionLimit) {
            binding.imageView1?.visibility = View.GONE
            binding.editText8?.visibility = View.GONE
            binding.textView4?.visibility = View.GONE
            binding.relativeLayout2?.visibility = View.GONE
        } else {
            binding.imageView1?.visibility = View.VISIBLE
            binding.editText8?.visibility = View.VISIBLE
            binding.textView4?.visibility = View.VISIBLE
            binding.relativeLayout2?.visibility = View.VISIBLE
        }
    }

    override fun remove(data: QualificationDataVO) {
        qualificationIds?.remove(data.uuid!!)
    }

    override fun remove(data: StandardDataVO) {
        standardIds?.remove(data.uuid!!)
    }

    /**
     * Matching uses the exact message text: one message opens StatusMessageFragment with the text
     * under "status", "Unauthenticated" shows nothing, and any other message becomes a short
     * Toast.
     */
    fun showError(error: String) {
        when (error) {
            "You don't have any chance to continue." -> {
                val transaction = supportFragmentManager?.beginTransaction()
                val fragment = StatusMessageFragment()
                val bundle = Bundle()
                bundle.putString("status", error)
                fragment.arguments = bundle
                transaction?.let {
                    fragment.show(it, "see")
                }
            }

            "Unauthenticated" -> {
                // No message is shown for this error
            }
            else -> Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The dialog comes from BaseActivity; if it is null, nothing is shown.
     */
    fun showLoading() {
        progressDialog?.show()
    }

    /**
     * Changes the locale of this activity's resources, so only resources looked up after the call
     * use it.
     */
    fun setLocale(languageCode: String) {
        val locale = Locale(languageCode)
        val resources = this.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration

        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Being sticky, the latest StatusEvent posted before registration is delivered when onStart
     * registers, and it is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatusEvent) {
        if (event.status != null) {

            // "promote" opens promotion for the post in postUuid, "posted" opens the employer's
            // posted-jobs screen, and any other status is ignored.
            val intent = when (event.status) {
                "promote" -> {
                    AppNavigator.createPromoteIntent(this, postUuid!!, 0, 0, 0)
                }
                "posted" -> {
                    EmployerMainActivity.newIntent(this, "posted_jobs")
                }
                else -> return
            }
            startActivity(intent)
        }
    }

    /**
     * The check prevents a second registration, which EventBus rejects for a subscriber that is
     * already registered.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Paired with onStart: no events arrive while the screen is stopped, apart from the latest
     * sticky one delivered on the next start.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Cancels the pending lookups before the base class tears down.
     */
    override fun onDestroy() {
        lookupDisposables.dispose()
        super.onDestroy()
    }

    companion object {
        val navigator = PostAJobNavigator(10, 0)

        /**
         * Shared across instances; editedPost ignores it unless its uuid equals the current
         * screen's postUuid.
         */
        var jobPost: EmpJobPostDataVO? = null

        /**
         * Builds the launch intent through navigator.
         */
        fun newIntent(context: Context): Intent = navigator.newIntent(context)
    }

}

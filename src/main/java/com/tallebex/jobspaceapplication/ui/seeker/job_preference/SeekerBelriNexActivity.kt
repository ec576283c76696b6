/*
 * Lets a job seeker create or edit one job preference: salary, currency, job type, job title, up
 * to five job categories and up to five industries, plus a yes/no location preference. onCreate
 * applies the stored language, wires both lists and the picker buttons, and fills the form when an
 * existing preference arrives as the "data" extra. Picker results come back as sticky EventBus
 * events, which onEvent and onEventTwo handle while the screen is registered between onStart and
 * onStop. Adapter delete callbacks shrink the lists and swap placeholder and container views, and
 * the submit handler validates in a fixed order before handing the values to the presenter.
 */
package com.tallebex.jobspaceapplication.ui.seeker.job_preference

import com.tallebex.jobspaceapplication.base.loadingDialog
import app.binding.ActivityBelriNexBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.belrinex.BelriNexPresenter
import app.belrinex.BelriNexView
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.BelriNexDataVO
import com.tallebex.jobspaceapplication.delegate.IndustryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDeleteDelegate
import com.tallebex.jobspaceapplication.event.CheckDataEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.android.material.snackbar.Snackbar
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
// Multi-choice lists (job categories, industries) are picked on the check screen.
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity as SelectDataActivity
import java.util.Locale

class SeekerBelriNexActivity : BaseActivity(), BelriNexView, IndustryDeleteDelegate,
    JobCategoryDeleteDelegate{
    /**
     * The binding is built lazily, on first access, so layoutInflater is ready by then;
     * setContentView in onCreate is the first access.
     */
    private val bindingLazy = lazy { ActivityBelriNexBinding.inflate(layoutInflater) }
    val binding by bindingLazy

    /**
     * Assigned in onCreate and read here only for the "language" key.
     */
    private var preferenceManager: AppPrefHelper? = null
    private lateinit var jobCategoryAdapter: DelegateAdapter
    private lateinit var industryAdapter: DelegateAdapter
    /**
     * The preference being edited, read from the "data" extra. Null means a new preference. It
     * decides the submit label, whether the form is prefilled, and whether a uuid is sent on
     * submit.
     */
    private var belriNex:BelriNexDataVO? = null
    /**
     * jobTypeId and currencyId hold the uuids of the picked job type and currency, while the
     * matching text views show their names. Both are set from the edited preference in onCreate or
     * from a SelectDataEvent, and are sent to the presenter as they are.
     */
    var jobTypeId: String? = null
    var currencyId: String? = null
    var selectedIndex: Int? = null
    /**
     * Starts as "my" and is only ever replaced by "en" or "my".
     */
    private var language = "my"
    /**
     * jobCategories and industries hold the current picks. The size < 5 checks count them, and the
     * submit call sends them. onCreate and onEventTwo reassign them to other list objects, so
     * always read the field rather than keeping the list.
     */
    var jobCategories: MutableList<JobCategoryDataVO> = mutableListOf()
    var industries: MutableList<IndustryDataVO> = mutableListOf()
    val pendingJobCategories = ArrayList<String>()
    val pendingJobCategoryIds = ArrayList<String>()
    private val pendingIndustries = ArrayList<IndustryDataVO>()

    companion object {
        // The extra the pickers read the list kind from, and the extras carrying the current picks.
        const val TYPE = "status"
        const val JOB_CATEGORIES = "job_category_list"
        const val INDUSTRIES = "industry_list"

        /** A new job preference; to edit one, pass it as the "data" extra. */
        fun createScreenIntent(context: Context): Intent = Intent(context, SeekerBelriNexActivity::class.java)

        // Same as createScreenIntent. Neither adds the "data" extra, so both open the screen in
        // create mode.
        fun createIntent(context: Context): Intent = createScreenIntent(context)
    }

    // The presenter as the submit handler calls it.
    val mPresenter: BelriNexPresenter? get() = presenter as BelriNexPresenter

    /**
     * Shows a short message anchored to the root view. It is used for validation errors and for
     * the five-item limit.
     */
    fun snackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when loadingDialog is null.
     */
    fun hideLoading() {
        loadingDialog?.hide()
    }

    /**
     * Gives the presenter this activity as its view, together with the shared preference helper.
     */
    override fun instantiatePresenter() = BelriNexPresenter(this, AppPrefHelper.getInstance(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        preferenceManager = AppPrefHelper.getInstance(this)

        // Picks the language: a stored "en" stays "en", any other non-empty value becomes "my",
        // and a missing or empty value also gives "my". For example, a stored "fr" gives "my".
        // getString calls made afterwards, such as snackbar and error texts, resolve in the chosen
        // language.
        if (preferenceManager?.getString("language") != null) {
            language = preferenceManager?.getString("language")!!
            Log.e("current_lang_3", preferenceManager?.getString("language").toString())

            if (language.isNotEmpty()) {
                language = if (language == "en") {
                    "en"
                } else {
                    "my"
                }
                setLocale(language)
                Log.d("language", language)
            }
            else {
                setLocale("my")
            }
        }
        else {
            setLocale("my")
        }

        // Reads the edited preference as a Serializable extra. Without the extra this is null and
        // the screen acts as a create form.
        belriNex = intent.getSerializableExtra("data") as BelriNexDataVO?

        jobCategoryAdapter = DelegateAdapter(this, this as JobCategoryDeleteDelegate)
        val jobCategoryLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.jobCategoryRecyclerView?.layoutManager = jobCategoryLayoutManager
        binding.jobCategoryRecyclerView?.adapter = jobCategoryAdapter

        industryAdapter = DelegateAdapter(this, this as IndustryDeleteDelegate)
        val industryLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.industryRecyclerView?.layoutManager = industryLayoutManager
        binding.industryRecyclerView?.adapter = industryAdapter

        // The picker opens only while fewer than five categories are chosen, and the current picks
        // go with it under JOB_CATEGORIES. With five already chosen, only a snackbar shows.
        binding.jobCategoryAddButton?.setOnClickListener {
            if(jobCategories.size < 5){
                val intent = Intent(this@SeekerBelriNexActivity, SelectDataActivity::class.java)
                intent.putExtra(TYPE, Constant.JOB_CATEGORIES)
                intent.putExtra(JOB_CATEGORIES, jobCategories as ArrayList<JobCategoryDataVO>)
                startActivity(intent)
            } else snackBar(getString(R.string.only_five))
        }

        // If every field is empty, one generic message shows. Otherwise the first missing item,
        // checked in the order job type, salary, currency, title, categories, industries, location
        // preference, gets an error or snackbar and nothing is sent. Categories and industries
        // count as missing when their container is GONE, not when their list is empty. So every
        // place that changes those lists must also keep the container visibility in step. Example:
        // with only the salary filled in, the job type field gets the error.
        binding.submitButton?.setOnClickListener {
            if (jobTypeId == null &&
                binding.salaryText?.text.toString().isEmpty() &&
                currencyId == null &&
                binding.jobTitleText?.text.toString().isEmpty() &&
                (binding.jobCategoryContainer?.visibility == View.GONE) &&
                (binding.industryContainer?.visibility == View.GONE) &&
                (binding.preferenceYesRadio?.isChecked == false &&
                        binding.preferenceNoRadio?.isChecked == false)
            ) {snackBar(getString(R.string.please_enter))}
            else if (binding.jobTypeText?.text.toString().isEmpty()) {
                binding.jobTypeText?.error = getString(R.string.please_enter)
            }
            else if (binding.salaryText?.text.toString().isEmpty()) {
                binding.salaryText?.error = getString(R.string.please_enter)
            }
            else if (binding.currencyText?.text.toString().isEmpty()) {
                snackBar(getString(R.string.choose_currency))
            }
            else if (binding.jobTitleText?.text.toString().isEmpty()) {
                binding.jobTitleText?.error = getString(R.string.please_enter)
            }
            else if (binding.jobCategoryContainer?.visibility == View.GONE) {
                snackBar(getString(R.string.add_job_category))
            }
            else if (binding.industryContainer?.visibility == View.GONE) {
                snackBar(getString(R.string.add_industry))
            }
            else if (binding.preferenceYesRadio?.isChecked == false && binding.preferenceNoRadio?.isChecked == false) {
                snackBar(getString(R.string.location_preference))
            }
            else {
                // A checked yes radio sends 1. Otherwise "no" must be checked, because the branch
                // above required one of them, and 0 is sent.
                val isPreference = binding.preferenceYesRadio?.isChecked

                // Editing sends the existing uuid; a new preference sends null in that place. The
                // other arguments are the same in both calls.
                if (belriNex != null) {
                    mPresenter?.belriNex(belriNex?.uuid,binding.salaryText?.text.toString(),
                        jobTypeId,
                        currencyId,
                        binding.jobTitleText?.text.toString(),
                        if (isPreference == true)1 else 0,
                        jobCategories,
                        industries)
                } else {
                    mPresenter?.belriNex(null,binding.salaryText?.text.toString(),
                        jobTypeId,
                        currencyId,binding.jobTitleText?.text.toString(),
                        if (isPreference == true)1 else 0,
                        jobCategories,
                        industries)
                }
            }
        }

        binding.backButton?.setOnClickListener {
            finish()
        }

        // The placeholder, shown when the list is empty, and the container, shown when it is not,
        // open the same picker under the same five-item limit. A tap works in either state.
        binding.industryPlaceholder?.setOnClickListener {
            if(industries.size < 5){
                val intent = Intent(this@SeekerBelriNexActivity, SelectDataActivity::class.java)
                intent.putExtra(TYPE, Constant.INDUSTRIES)
                intent.putExtra(INDUSTRIES, industries as ArrayList<IndustryDataVO>)
                startActivity(intent)
            } else snackBar(getString(R.string.only_five))
        }

        binding.industryContainer?.setOnClickListener {
            if(industries.size < 5){
                val intent = Intent(this@SeekerBelriNexActivity, SelectDataActivity::class.java)
                intent.putExtra(TYPE, Constant.INDUSTRIES)
                intent.putExtra(INDUSTRIES, industries as ArrayList<IndustryDataVO>)
                startActivity(intent)
            } else snackBar(getString(R.string.only_five))
        }

        binding.jobCategoryPlaceholder?.setOnClickListener {
            if(jobCategories.size < 5){
                val intent = Intent(this@SeekerBelriNexActivity, SelectDataActivity::class.java)
                intent.putExtra(TYPE, Constant.JOB_CATEGORIES)
                intent.putExtra(JOB_CATEGORIES, jobCategories as ArrayList<JobCategoryDataVO>)
                startActivity(intent)
            } else snackBar(getString(R.string.only_five))
        }

        binding.jobCategoryContainer?.setOnClickListener {
            if(jobCategories.size < 5){
                val intent = Intent(this@SeekerBelriNexActivity, SelectDataActivity::class.java)
                intent.putExtra(TYPE, Constant.JOB_CATEGORIES)
                intent.putExtra(JOB_CATEGORIES, jobCategories as ArrayList<JobCategoryDataVO>)
                startActivity(intent)
            } else snackBar(getString(R.string.only_five))
        }

        // Currency and job type use the single-choice SelectActivity. Its answer arrives as a
        // SelectDataEvent with status "currencies" or "employment_type".
        binding.currencyText?.setOnClickListener {
            val intent = Intent(this@SeekerBelriNexActivity, SelectActivity::class.java)
            intent.putExtra(TYPE, Constant.CURRENCIES)
            startActivity(intent)
        }

        binding.jobTypeText?.setOnClickListener {
            val intent = Intent(this@SeekerBelriNexActivity, SelectActivity::class.java)
            intent.putExtra(TYPE, Constant.EMPLOYMENT_TYPE)
            startActivity(intent)
        }

        // Fills the form from the edited preference and relabels the submit button. Each field is
        // filled only when its value is non-null, and the rest stay blank.
        if (belriNex != null) {
            binding.submitButton?.text = getText(R.string.update)

            if (belriNex?.uuid != null) {
                belriNex?.uuid
            }

            if (belriNex?.salary != null) {
                binding.salaryText?.setText(belriNex?.salary.toString())
            }

            if (belriNex?.job_title != null) {
                binding.jobTitleText?.setText(belriNex?.job_title.toString())
            }

            if (belriNex?.job_type != null) {
                // Stores the id and shows the title together, so the later text check and the id
                // agree.
                jobTypeId = belriNex?.job_type?.uuid.toString()
                binding.jobTypeText?.text = belriNex?.job_type?.title
            }

            if (belriNex?.currency != null) {
                currencyId = belriNex?.currency?.uuid.toString()
                binding.currencyText?.text = belriNex?.currency?.name
            }

            // 1 checks yes, and any other non-null value checks no. A null value leaves both
            // radios unchecked, so submit will ask for the location preference.
            if (belriNex?.is_preference != null) {
                val isPreference = belriNex?.is_preference
                if (isPreference != null && isPreference == 1) {
                    binding.preferenceYesRadio?.isChecked = true
                } else {
                    binding.preferenceNoRadio?.isChecked = true
                }
            }

            // Only a non-empty saved list replaces jobCategories and shows the container. A null
            // or empty list leaves the category views as the layout set them.
            if (belriNex?.preferred_job_categories != null) {
                if(belriNex?.preferred_job_categories!!.isNotEmpty()) {
                    jobCategories.clear()
                    // From here the field refers to the same list object as belriNex, so
                    // deletions also change belriNex's list.
                    jobCategories = belriNex?.preferred_job_categories as MutableList<JobCategoryDataVO>

                    if (jobCategories.isNotEmpty()) {
                        binding.jobCategoryPlaceholder?.visibility = View.GONE
                        binding.jobCategoryContainer?.visibility = View.VISIBLE
                        jobCategoryAdapter.setItems(jobCategories)
                        jobCategoryAdapter.notifyDataSetChanged()
                    } else {
                        binding.jobCategoryPlaceholder?.visibility = View.VISIBLE
                        binding.jobCategoryContainer?.visibility = View.GONE
                    }
                }
            }

            // Same handling as job categories. A non-empty saved list becomes the industries list
            // and shows the container.
            if (belriNex?.preferred_industries != null) {
                if(belriNex?.preferred_industries!!.isNotEmpty()) {
                    industries.clear()
                    // As with job categories, industries now refers to belriNex's list
                    // object.
                    industries = belriNex?.preferred_industries as MutableList<IndustryDataVO>

                    if (industries.isNotEmpty()) {
                        binding.industryPlaceholder?.visibility = View.GONE
                        binding.industryContainer?.visibility = View.VISIBLE
                        industryAdapter.setItems(industries)
                        industryAdapter.notifyDataSetChanged()
                    } else {
                        binding.industryPlaceholder?.visibility = View.VISIBLE
                        binding.industryContainer?.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Applies the given language to this activity's resources.
    private fun setLocale(lang: String) {
        // updateConfiguration changes these resources' configuration in place. Strings looked up
        // afterwards follow the new locale.
        val res = resources
        val metrics = res.displayMetrics
        val configuration = res.configuration
        configuration.setLocale(Locale(lang))
        res.updateConfiguration(configuration, metrics)
    }

    /**
     * Removes the first item equal to data and tells the adapter to redraw. The container stays
     * visible while items remain, and the placeholder shows once the list is empty. Example:
     * deleting one of two industries keeps the container, and deleting the last one brings back
     * the placeholder, which makes submit ask for an industry again.
     */
    override fun onDeleteIndustry(data: IndustryDataVO) {
        if(industries.isNotEmpty()) {
            industries.remove(data)
            industryAdapter.notifyDataSetChanged()

            if (industries.isNotEmpty()) {
                binding.industryPlaceholder?.visibility = View.GONE
                binding.industryContainer?.visibility = View.VISIBLE
            }
            else {
                binding.industryPlaceholder?.visibility = View.VISIBLE
                binding.industryContainer?.visibility = View.GONE
            }
        }
        else {
            binding.industryPlaceholder?.visibility = View.VISIBLE
            binding.industryContainer?.visibility = View.GONE
        }
    }

    /**
     * Works the same way for job categories. Removing the last one switches the container to GONE,
     * so submit will ask for a category again.
     */
    override fun onDeleteJobCategory(data: JobCategoryDataVO) {
        if(jobCategories.isNotEmpty()){
            jobCategories.remove(data)
            jobCategoryAdapter.notifyDataSetChanged()

            if(jobCategories.isNotEmpty()){
                binding.jobCategoryPlaceholder?.visibility = View.GONE
                binding.jobCategoryContainer?.visibility = View.VISIBLE
            }
            else{
                binding.jobCategoryPlaceholder?.visibility = View.VISIBLE
                binding.jobCategoryContainer?.visibility = View.GONE
            }
        }
        else{
            binding.jobCategoryPlaceholder?.visibility = View.VISIBLE
        }
    }

    /**
     * Sticky events are delivered as soon as register() runs in onStart, so a choice posted while
     * SelectDataActivity is in front reaches this screen when it returns. Each handler removes the
     * sticky event once it is applied, so its selection is not reapplied on a later register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        // The event is removed before it is handled, so a later register does not deliver it
        // again.
        EventBus.getDefault().removeStickyEvent(event)
        // "currencies" and "employment_type" update both the shown name and the stored uuid that
        // submit sends. "job_categories" only changes the placeholder's text and leaves
        // jobCategories as it is.
        if (event.status != null) {
            if(event.status == "job_categories") {
                Log.e("hello","job_categories")
                binding.jobCategoryPlaceholder?.text = event.name
            }

            if(event.status == "currencies") {
                Log.e("hello","currencies")
                binding.currencyText?.text = event.name
                currencyId = event.uuid
            }

            if(event.status == "employment_type") {
                Log.e("hello","employment_type")
                binding.jobTypeText?.text = event.name
                jobTypeId = event.uuid
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventTwo(event: CheckDataEvent) {
        // Each event's status selects which list it replaces: "industries" replaces industries and
        // "check_job_categories" replaces jobCategories. clear() runs on the old list object,
        // which in edit mode is the edited preference's own list.
        EventBus.getDefault().removeStickyEvent(event)
        if (event.status != null) {
            if(event.status.equals("industries")) {
                Log.e("hello","industry")
                industries.clear()
                if (event.industryList != null) {
                    // toMutableList makes a new list, so later deletes here do not change the
                    // event's list. A null list leaves the field as the cleared old list, and the
                    // placeholder is shown.
                    industries = event.industryList!!.toMutableList()
                }

                // Example: an event carrying three industries makes the recycler and container
                // visible and gives the adapter those three. An empty list shows the placeholder,
                // so submit will ask for an industry.
                if(industries.isNotEmpty()) {
                    binding.industryRecyclerView?.visibility = View.VISIBLE
                    binding.industryPlaceholder?.visibility = View.GONE
                    binding.industryContainer?.visibility = View.VISIBLE
                    industryAdapter.setItems(industries)
                }
                else {
                    binding.industryPlaceholder?.visibility = View.VISIBLE
                    binding.industryContainer?.visibility = View.GONE
                }
            }

            if(event.status.equals("check_job_categories")) {
                Log.e("hello","check_job_categories")
                jobCategories.clear()
                if (event.jobCategoryList != null) {
                    jobCategories = event.jobCategoryList!!.toMutableList()
                }

                if(jobCategories.isNotEmpty()) {
                    binding.jobCategoryRecyclerView?.visibility = View.VISIBLE
                    binding.jobCategoryPlaceholder?.visibility = View.GONE
                    binding.jobCategoryContainer?.visibility = View.VISIBLE
                    jobCategoryAdapter.setItems(jobCategories)
                }
                else {
                    binding.jobCategoryPlaceholder?.visibility = View.VISIBLE
                    binding.jobCategoryContainer?.visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when needed. Registering also delivers any sticky picker result posted while this screen
        // was stopped.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // While the picker is in front, this screen is unregistered, so its result waits as a
        // sticky event until onStart registers again.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}

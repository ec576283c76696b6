/*
 * Shows a form for adding or editing one work experience entry: an intent extra of type
 * GetExperienceDataVO switches it to edit mode and fills the fields, and a "current" flag hides
 * the employment, salary and notice parts. Each tappable view gets a WorkExperienceClickListener
 * with its own index, and the two switches get a WorkExperienceSwitchListener. Values picked on
 * other screens come back as sticky EventBus events, which set the shown text and the matching
 * uuid or HTML field. The activity registers for these in onStart and unregisters in onStop, so
 * each start redelivers the latest sticky event of each type.
 */
package com.tallebex.jobspaceapplication.ui.seeker.experience

import binding.SeekerWorkExperienceBinding
import app.prefs.AppPrefHelper as PrefManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.event.EditorEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import com.tallebex.jobspaceapplication.data.vo.ExperienceDataVO
import experience.WorkExpPresenter as SeekerWorkExperiencePresenter
import experience.ExperienceClickListener as WorkExperienceClickListener
import experience.WorkExpSwitchListener as WorkExperienceSwitchListener
import experience.WorkExpView as WorkExperienceView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

class SeekerWorkExperienceActivity : BaseActivity(), WorkExperienceView {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: SeekerWorkExperienceBinding by lazy { SeekerWorkExperienceBinding.inflate(layoutInflater) }
    // The save result handler and the date listener reach the form by this name.
    val actbr: SeekerWorkExperienceBinding get() = binding
    // Entries saved from this screen; an add sends them all.
    val experienceList = mutableListOf<ExperienceDataVO>()
    /**
     * Set in onCreate; null until then.
     */
    var session: PrefManager? = null
    var jobCategoryUuid: String? = null
    var experienceData: GetExperienceDataVO? = null

    /**
     * Default false until the switch listener or a loaded entry changes it.
     */
    var isCurrent: Boolean? = false
    var hideSalary: Boolean? = false
    // The two switches' listener stores their states by these names.
    var swCurrent: Boolean?
        get() = isCurrent
        set(value) { isCurrent = value }
    var swOnline: Boolean?
        get() = hideSalary
        set(value) { hideSalary = value }

    /**
     * Holds "en" or "my" after onCreate, or "" when the stored value is empty, though the locale
     * is then still set to "my".
     */
    var language: String = "my"
    private val options = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        session = PrefManager.getInstance(this)
        // Only "en" in any case selects English; any other stored value, such as "fr", becomes
        // "my", and a missing value also gives "my".
        if (session?.getString("language") != null) {
            language = session?.getString("language")!!
            if (language.isNotEmpty()) {
                // Example: a stored "EN" matches ignoring case and gives "en".
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(language)
                Log.d("language",language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        val isCurrent = intent.getBooleanExtra("current",false)
        // When true, the current-job switch, the employment, salary and notice layouts and the
        // notice field are hidden; otherwise they are shown.
        if (intent.getBooleanExtra("current",false)){
            binding.switchCurrent?.visibility= View.GONE
            binding.layoutEmployment?.visibility= View.GONE
            binding.layoutSalaryInfo?.visibility= View.GONE
            binding.layoutNoticeInfo?.visibility= View.GONE
            binding.textNoticePeriod?.visibility= View.GONE
        }else{
            binding.switchCurrent?.visibility= View.VISIBLE
            binding.layoutEmployment?.visibility= View.VISIBLE
            binding.layoutSalaryInfo?.visibility= View.VISIBLE
            binding.layoutNoticeInfo?.visibility= View.VISIBLE
            binding.textNoticePeriod?.visibility= View.VISIBLE
        }

        // Null when the extra is absent, which keeps the screen in add mode.
        experienceData = intent.getSerializableExtra("data") as GetExperienceDataVO?
        binding.btnBack?.setOnClickListener(
            WorkExperienceClickListener(
                this,
                DEFAULT_INDEX
            )
        )
        binding.btnClose?.setOnClickListener(WorkExperienceClickListener(this,4))
        binding.textJobCategory?.setOnClickListener(WorkExperienceClickListener(this,5))
        binding.textNoticePeriod?.setOnClickListener(WorkExperienceClickListener(this,6))
        binding.textJobRole?.setOnClickListener(WorkExperienceClickListener(this,7))
        binding.textJobLevel?.setOnClickListener(WorkExperienceClickListener(this,8))
        binding.textIndustry?.setOnClickListener(WorkExperienceClickListener(this,9))
        binding.textCurrency?.setOnClickListener(WorkExperienceClickListener(this,10))
        binding.textStartDate?.setOnClickListener(WorkExperienceClickListener(this,11))
        binding.textEndDate?.setOnClickListener(WorkExperienceClickListener(this,12))
        // Switch listeners use their own indices 0 and 1, separate from the click listener
        // indices.
        binding.switchCurrent?.setOnCheckedChangeListener(WorkExperienceSwitchListener(this,0))
        binding.switchHideSalary?.setOnCheckedChangeListener(WorkExperienceSwitchListener(this,1))
        // These listeners are attached before the loaded entry is written below, so switch changes
        // made by that code reach the switch listener.
        binding.btnSubmit?.setOnClickListener(WorkExperienceClickListener(this,1))
        binding.textDescription?.setOnClickListener(WorkExperienceClickListener(this,2))
        binding.textReference?.setOnClickListener(WorkExperienceClickListener(this,3))


         // Edit mode: the submit button reads update, and every non-null field of the entry is
         // copied into the form.
         if (experienceData != null) {
             binding.btnSubmit?.text=getText(R.string.update)
             // On a fresh start, old sticky picks are cleared so that registering in onStart does
             // not overwrite the loaded values; after recreation they are kept, so picks made
             // before it survive.
             if (savedInstanceState == null) {
                 EventBus.getDefault().removeStickyEvent(SelectDataEvent::class.java)
                 EventBus.getDefault().removeStickyEvent(EditorEvent::class.java)
             }
             experienceData!!.uuid
             if (experienceData!!.job_title != null) {
                 binding.etJobTitle?.setText(experienceData!!.job_title.toString())
             }
             if (experienceData!!.company_name != null) {
                 binding.etCompany?.setText(experienceData!!.company_name.toString())
             }

             if (experienceData!!.job_title != null) {
                 binding.etJobTitle?.setText(experienceData!!.job_title.toString())
             }

             if (experienceData!!.notice_period != null) {
                 // The uuid is kept with the shown title so that a save can send the id, not just
                 // the text.
                 noticePeriodUuid = experienceData!!.notice_period!!.uuid.toString()
                 binding.textNoticePeriod?.text = experienceData!!.notice_period?.title
             }

             if (experienceData!!.salary != null){
                 binding.etSalary?.setText(experienceData!!.salary.toString())
             }

             if (experienceData!!.description != null){
                 // The raw HTML is kept in description, and only its rendered form is shown.
                 description = experienceData!!.description
                 binding.textDescription!!.text = Html.fromHtml(experienceData!!.description.toString())
             }

             if (experienceData!!.reference != null){
                 reference = experienceData!!.reference
                 binding.textReference!!.text = Html.fromHtml(experienceData!!.reference.toString())
             }

             // Only the value 1 checks the switch; 0, null or any other value leaves it unchecked.
             binding.switchCurrent?.isChecked = experienceData!!.is_present == 1
             binding.switchHideSalary?.isChecked = experienceData!!.hide_salary == 1

             if (experienceData!!.job_category != null) {
                 jobCategoryUuid = experienceData!!.job_category!!.uuid.toString()
                 binding.textJobCategory?.text = experienceData!!.job_category?.name
             }
             if (experienceData!!.job_role != null) {
                 jobRoleUuid = experienceData!!.job_role!!.uuid.toString()
                 binding.textJobRole?.text = experienceData!!.job_role?.name
             }
             if (experienceData!!.position != null) {
                 jobLevelUuid = experienceData!!.position!!.uuid.toString()
                 binding.textJobLevel?.text = experienceData!!.position?.name
             }
             if (experienceData!!.industry != null) {
                 industryUuid = experienceData!!.industry!!.uuid.toString()
                 binding.textIndustry?.text = experienceData!!.industry?.title
             }


             // Dates are shown as the stored strings, with no parsing or reformatting.
             if (experienceData!!.start_date != null) {
                 binding.textStartDate?.text = experienceData!!.start_date
             }

             if (experienceData!!.end_date != null) {
                 binding.textEndDate?.text = experienceData!!.end_date

             }

             if (experienceData!!.currency != null) {
                 currencyUuid = experienceData!!.currency!!.uuid.toString()
                 binding.textCurrency?.text = experienceData!!.currency?.name
             }

         }

    }

    override fun onStart() {
        super<BaseActivity>.onStart()
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // starts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Events posted while stopped are not received, but sticky ones are delivered again at the
        // next onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        if (event.status != null) {
            // Example: status "job_roles" would skip this block and set only textJobRole and
            // jobRoleUuid below.
            if (event.status == "job_categories") {
                binding.textJobCategory?.text = event.name
                jobCategoryUuid = event.uuid
            }

            if (event.status == "job_roles") {
                binding.textJobRole?.text = event.name
                jobRoleUuid = event.uuid
            }

            if (event.status == "job_level") {
                binding.textJobLevel?.text = event.name
                jobLevelUuid = event.uuid
            }

            if (event.status == "industries") {
                binding.textIndustry?.text = event.name
                industryUuid = event.uuid
            }

            if (event.status == "currencies") {
                binding.textCurrency?.text = event.name
                currencyUuid = event.uuid
            }

            if (event.status == "notice_period") {
                binding.textNoticePeriod?.text = event.name
                noticePeriodUuid = event.uuid
            }


        }
    }
    override fun instantiatePresenter(): BasePresenter<*> {
        // The presenter gets this activity as its view along with the shared preference helper.
        return SeekerWorkExperiencePresenter(this, PrefManager.getInstance(this))
    }

    fun hideLoading() {
        progressDialog?.hide()
    }
    /**
     * Changes the locale of this activity's resources, so strings loaded afterwards, such as the
     * update label, use it.
     */
    private fun setLocale(lang: String) {
        val locale: Locale
        val resources: Resources = this.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        val config: Configuration = resources.getConfiguration()
        val customLocale = Locale(lang)
        locale = customLocale
        config.locale = locale
        resources.updateConfiguration(config, metrics)
    }

    /**
     * Each uuid stays null until a loaded entry or a picker event supplies it.
     */
    var jobRoleUuid: String? = null
    var jobLevelUuid: String? = null
    var industryUuid: String? = null
    var currencyUuid: String? = null
    var noticePeriodUuid: String? = null
    var description: String? = null
    var reference: String? = null
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditorEvent) {

        if (event.status != null) {
            if(event.status=="job_desc") {
                description=event.data
                binding.textDescription!!.text=Html.fromHtml(description)
            }
            if(event.status=="reference") {
                reference=event.data
                binding.textReference?.text=Html.fromHtml(reference)
            }
        }

    }
    companion object {
        /**
         * Index used by the back button's click listener.
         */
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Add-or-edit form for one education entry of a job seeker. An EducationDataVO passed as the
 * "data" extra puts the form in edit mode and prefills its fields; without it the form starts
 * empty. Taps on the field views and on the back and update buttons go to EducationClickListener.
 * Selection results come back as sticky EventBus events, which update the shown text along with
 * the stored qualification, academic-field and country uuids or the additional info. Events arrive
 * only while the activity is registered, between onStart and onStop.
 */
package com.tallebex.jobspaceapplication.ui.seeker.education

import android.content.Context
import android.content.Intent
import android.content.res.Resources

import android.os.Bundle
import android.text.Html
import android.util.Log
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.AddEducationDataVO
import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.event.EditorEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import app.binding.SeekerEducationBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppPrefHelper
import seeker.education.EducationClickListener
import seeker.education.EducationPresenter
import seeker.education.SeekerEducationView
import java.util.Locale

class SeekerEducationActivity: BaseActivity(), SeekerEducationView {
    private var prefs: AppPrefHelper? = null
    companion object {
        /** With an education the form edits it; without one it adds a new entry. */
        fun newIntent(context: Context, education: EducationDataVO? = null): Intent =
            Intent(context, SeekerEducationActivity::class.java).putExtra("data", education)

        fun createIntent(context: Context): Intent = newIntent(context)
    }
    val binding by lazy { SeekerEducationBinding.inflate(layoutInflater) }
    val items = mutableListOf<AddEducationDataVO>()
    /**
     * These uuids and additionalInfo hold the current choices. They are set from the edited entry
     * in onCreate and replaced whenever a matching selection or editor event arrives.
     */
    var qualificationUuid: String? = null
    var academicFieldUuid: String? = null
    var countryUuid: String? = null
    var education: EducationDataVO? = null
    var additionalInfo: String? = null
    private var language = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefs = AppPrefHelper.getInstance(this)
        // The rule is the same as in the other screens: a value starting with "en" yields "en",
        // any other non-empty value yields "my", and a missing or empty preference also uses "my".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.startsWith("en")) { "en" } else { "my" }
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        // A missing extra casts to null, which leaves the form in add mode with nothing prefilled.
        education = intent.getSerializableExtra("data") as EducationDataVO?

        binding.schoolLayout?.setOnClickListener(EducationClickListener(this, 1))
        // Each view gets its own EducationClickListener built with a distinct code from 0 to 7,
        // one code per view.
        binding.backButton?.setOnClickListener(EducationClickListener(this, 0))
        binding.additionalInfoView?.setOnClickListener(EducationClickListener(this, 2))
        binding.qualificationView?.setOnClickListener(EducationClickListener(this, 3))
        binding.academicFieldView?.setOnClickListener(EducationClickListener(this, 4))
        binding.countryView?.setOnClickListener(EducationClickListener(this, 5))
        binding.graduationDateView?.setOnClickListener(EducationClickListener(this, 6))
        binding.updateButton?.setOnClickListener(EducationClickListener(this, 7))

        // In edit mode the button reads as update, and each field present in the entry is copied
        // into its view. The selection uuids are stored next to the titles shown.
        education?.let {
            binding.updateButton?.text = getText(R.string.update)
            if (it.uuid != null) {
                it.uuid
            }

            it.school_name?.let { data ->
                binding.schoolNameView?.setText(data.toString())
            }

            it.additional_info?.let { data ->
                additionalInfo = data.toString()
                // additionalInfo keeps the raw HTML text, while the view shows it rendered through
                // Html.fromHtml.
                binding.additionalInfoView.setText(Html.fromHtml(additionalInfo))
            }

            it.qualification?.let { data ->
                qualificationUuid = data.uuid.toString()
                binding.qualificationView?.setText(data.title)
            }

            it.academic_field?.let { data ->
                academicFieldUuid = data.uuid.toString()
                binding.academicFieldView?.setText(data.title)
            }

            it.country?.let { data ->
                 countryUuid = data.uuid.toString()
                 binding.countryView?.setText(data.title)

                Log.e("loc_title1", it.region?.title.toString())
            }

            Log.e("loc_title", it.country?.title.toString())

            it.graduation_date?.let { data ->
                binding.graduationDateView?.setText(data.toString())
            }
        }
    }

    override fun instantiatePresenter(): BasePresenter<*> = EducationPresenter(this, AppPrefHelper.getInstance(this))

    /**
     * progressDialog comes from BaseActivity. It is hidden rather than dismissed, and only when
     * one exists.
     */
    override fun hideLoading() {
        if (progressDialog != null) {
            progressDialog?.hide()
        }
    }

    /**
     * Sets the process-wide default Locale and pushes it into this activity's resource
     * configuration, so later resource lookups here use that language.
     */
    private fun setLocale(languageCode: String) {
        val locale: Locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = resources
        val config = resources.configuration
        val dm = resources.displayMetrics
        config.setLocale(locale)
        resources.updateConfiguration(config, dm)
    }

    /**
     * Only status "qualification", "FOS" or "country" changes a field, and each stores the picked
     * uuid beside the displayed name. The sticky event is removed once it is delivered, so it is
     * not delivered again on a later register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (event.status != null) {
            if (event.status == "qualification") {
                binding.qualificationView?.setText(event.name)
                qualificationUuid = event.uuid
            }

            if (event.status == "FOS") {
                binding.academicFieldView?.setText(event.name)
                academicFieldUuid = event.uuid
            }

            if (event.status == "country") {
                binding.countryView?.setText(event.name)
                countryUuid = event.uuid
            }
        }
    }

    /**
     * Only status "edu_additional" is handled: its data replaces additionalInfo and is shown
     * rendered as HTML. Like the selection event, it is sticky and removed on delivery. A result
     * posted while this activity is stopped therefore still reaches it when onStart registers
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditorEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (event.status != null) {
            if (event.status == "edu_additional") {
                additionalInfo = event.data
                binding.additionalInfoView.setText(Html.fromHtml(additionalInfo))
            }
        }
    }

    /**
     * The isRegistered check stops a second register call on the same subscriber, which EventBus
     * rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * After unregistering here, events posted while the activity is stopped are kept only as
     * sticky events until the next onStart registers again.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}

/*
 * Shows a form where a job seeker picks a language and a proficiency. Taps, checkbox changes and
 * saving go to AddLanguageClickListener and AddLanguageCheckListener, which read this activity
 * back through its public fields and accessors. onCreate sets the UI locale from the stored
 * "language" preference and reads the "isNew" extra before wiring the listeners. Picker results
 * arrive as sticky SelectDataEvent posts, and onEvent turns them into the shown names and the
 * stored uuids. The subscription is active only between onStart and onStop.
 */
package com.tallebex.jobspaceapplication.ui.seeker.add_language

import addlanguage.AddLanguageCheckListener
import addlanguage.AddLanguageClickListener
import addlanguage.AddLanguagePresenter
import addlanguage.AddLanguageView
import android.os.Bundle
import app.binding.SeekerAddLanguageBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.data.vo.CreateLanguageDataVO

import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@Suppress("SameParameterValue")
class SeekerAddLanguageActivity : BaseActivity(), AddLanguageView {

    private var prefHelper: AppPrefHelper? = null
    private var languageUuid: String? = null
    private var proficiencyUuid: String? = null
    var isNew: Int? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the views exist
     * before any listener is attached.
     */
    private val binding: SeekerAddLanguageBinding by lazy { SeekerAddLanguageBinding.inflate(layoutInflater) }
    var primary : Boolean? = false
    var read : Boolean? = false
    var speak : Boolean? = false
    var write : Boolean? = false
    val languageList = ArrayList<CreateLanguageDataVO>()
    // The save listener reads the picked language and proficiency by these names.
    val jobLanguageId: String? get() = languageUuid
    val proficiencyId: String? get() = proficiencyUuid

    /**
     * Kotlin code calls getBinding(), while Java callers see it as bindingOf(); the binding
     * property itself stays private.
     */
    @JvmName("bindingOf")
    fun getBinding(): SeekerAddLanguageBinding = binding
    private var currentLanguage = "my"

    override fun instantiatePresenter(): BasePresenter<*> {
        return AddLanguagePresenter(this, AppPrefHelper.getInstance(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefHelper = AppPrefHelper.getInstance(this@SeekerAddLanguageActivity)
         // Any stored value other than "en" falls back to "my", so "fr" gives "my". A missing
         // value also gives "my", while an empty stored value leaves the locale as it is.
         if (prefHelper?.getString("language") != null) {
             currentLanguage = prefHelper?.getString("language")!!
            if (currentLanguage.isNotEmpty()) {
                if(currentLanguage != "en"){
                    currentLanguage = "my"
                    setLocale(currentLanguage)
                } else {
                    currentLanguage = "en"
                    setLocale(currentLanguage)
                }
            }
        } else {
             setLocale("my")
        }

        intent.getIntExtra("isNew",DEFAULT_VALUE)
        // isNew is 0 when the caller put no "isNew" extra.
        isNew = intent.getIntExtra("isNew",DEFAULT_VALUE)

        // Each listener gets this activity and an index. Clicks use 0 to 4 and checkbox changes
        // use 0 to 2, and that index is the only thing here that tells the views apart.
        binding.languageLayout?.setOnClickListener(AddLanguageClickListener(this, 0))
        binding.languageText?.setOnClickListener(AddLanguageClickListener(this, 1))
        binding.proficiencyText?.setOnClickListener(AddLanguageClickListener(this, 2))
        binding.checkBoxOne?.setOnCheckedChangeListener(AddLanguageCheckListener(this, 0))
        binding.checkBoxTwo?.setOnCheckedChangeListener(AddLanguageCheckListener(this, 1))
        binding.checkBoxThree?.setOnCheckedChangeListener(AddLanguageCheckListener(this, 2))
        binding.primaryCheckBox?.setOnClickListener(AddLanguageClickListener(this, 3))
        binding.saveButton?.setOnClickListener(AddLanguageClickListener(this, 4))

    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Changes the locale of this activity's resources, so strings looked up afterwards use the new
     * language.
     */
    private fun setLocale(lang: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.locale = Locale(lang)
        resources.updateConfiguration(conf, dm)
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Because the subscription is sticky, the last SelectDataEvent posted is delivered again when
     * onStart registers. A choice made on a picker screen therefore arrives when this screen comes
     * back. Events with any other status are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        if (event.status != null) {
            if (event.status == "language") {
                binding.languageText?.text = event.name
                languageUuid = event.uuid
            }
            if (event.status == "proficiency") {
                binding.proficiencyText?.text = event.name
                proficiencyUuid = event.uuid
            }
        }
    }

    override fun onStop() {
        // Pairs with the register call in onStart, so no events are delivered while the screen is
        // stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


}

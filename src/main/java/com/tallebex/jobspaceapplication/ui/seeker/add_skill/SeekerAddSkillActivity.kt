/*
 * Shows a form where a job seeker picks a skill and its proficiency. Taps are handled by
 * AddSkillClickListener instances that read this activity through skillId, proficiencyId, binding
 * and its other public members. onCreate applies the locale from the "language" preference, reads
 * the "isNew" extra that createIntent puts in, and wires four views to the listener. Chosen values
 * come back as sticky SelectDataEvent posts between onStart and onStop. onEvent copies each
 * event's name into the matching text and its uuid into the matching field.
 */
package com.tallebex.jobspaceapplication.ui.seeker.add_skill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.binding.SeekerAddSkillBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.data.vo.AddSkillDataVO

import app.seeker.addskill.AddSkillClickListener
import app.seeker.addskill.AddSkillPresenter
import app.seeker.addskill.AddSkillView
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@Suppress("SameParameterValue")
class SeekerAddSkillActivity : BaseActivity(), AddSkillView {

    private var prefHelper: AppPrefHelper? = null
    private var skillUuid: String? = null
    private var proficiencyUuid: String? = null
    var isNew: Int? = null
    val binding: SeekerAddSkillBinding by lazy { SeekerAddSkillBinding.inflate(layoutInflater) }
    val skillList = ArrayList<AddSkillDataVO>()
    // The save listener reads the picked skill and proficiency by these names.
    val skillId: String? get() = skillUuid
    val proficiencyId: String? get() = proficiencyUuid

    override fun instantiatePresenter(): BasePresenter<*> {
        return AddSkillPresenter(this, AppPrefHelper.getInstance(this))
    }

    private var currentLanguage = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefHelper = AppPrefHelper.getInstance(this@SeekerAddSkillActivity)
        // Only "en" keeps English; any other stored value, an empty one or a missing one selects
        // "my". The chosen code is logged under the "language" tag only when a non-empty value was
        // stored.
        if (prefHelper?.getString("language") != null) {
            currentLanguage = prefHelper?.getString("language")!!
            if (currentLanguage.isNotEmpty()) {
                if (currentLanguage != "en") {
                    currentLanguage = "my"
                    setLocale(currentLanguage)
                    Log.d("language", currentLanguage)
                } else {
                    currentLanguage = "en"
                    setLocale(currentLanguage)
                    Log.d("language", currentLanguage)
                }
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        intent.getIntExtra("isNew", DEFAULT_VALUE)
        // createIntent always sets this extra, so only callers that build the intent without it
        // fall back to 0.
        isNew = intent.getIntExtra("isNew", DEFAULT_VALUE)


        // The second argument, 0 to 3, is the only thing that tells the listener which of the four
        // views was tapped.
        binding.skillLayout?.setOnClickListener(
            AddSkillClickListener(
                this, 0
            )
        )
        binding.skillText?.setOnClickListener(
            AddSkillClickListener(
                this, 1
            )
        )
        binding.proficiencyText?.setOnClickListener(
            AddSkillClickListener(
                this, 2
            )
        )
        binding.proficiencyLayout?.setOnClickListener(
            AddSkillClickListener(
                this, 3
            )
        )

    }

    fun hideLoading() {
        progressDialog?.hide()
    }


    /**
     * Updates the locale of this activity's resources, so strings looked up afterwards follow it.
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * With sticky delivery, the latest SelectDataEvent reaches this screen when onStart registers
     * it, even if it was posted while the screen was stopped. Status "skill" fills the skill and
     * "skill_proficiency" fills the proficiency; other statuses change nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        if (event.status != null) {
            if (event.status == "skill") {
                binding.skillText?.text = event.name
                skillUuid = event.uuid
            }
            if (event.status == "skill_proficiency") {
                binding.proficiencyText?.text = event.name
                proficiencyUuid = event.uuid
            }
        }
    }

    override fun onStop() {
        // Pairs with the guarded register in onStart, so each start registers once and each stop
        // removes the registration.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** isNew: 1 when the seeker already has skills, 0 for the first ones. */
        fun createIntent(context: Context, isNew: Int = DEFAULT_VALUE): Intent =
            Intent(context, SeekerAddSkillActivity::class.java).putExtra("isNew", isNew)
    }

}

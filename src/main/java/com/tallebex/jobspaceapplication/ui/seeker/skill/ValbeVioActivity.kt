/*
 * Lists the seeker's skills from getSeekerSkills in a RecyclerView and lets each row delete its
 * skill through deleteValbeVio. Both requests run on the IO scheduler and deliver their results on
 * the main thread. Each takes its language and token from the presenter's AppPrefHelper and shows
 * the progress dialog until doFinally hides it. A successful delete, or a sticky
 * AddLanguageDataEvent with a message, fetches the whole list again through loadSkills. Each load
 * clears and refills the shared items list and hands it to the adapter.
 */
package com.tallebex.jobspaceapplication.ui.seeker.skill
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.DelegateAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tallebex.jobspaceapplication.ui.seeker.add_skill.SeekerAddSkillActivity as AddSkillActivity

import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActionImageListBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.delegate.AddSkillListDelegate
import com.tallebex.jobspaceapplication.event.AddLanguageDataEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import util.LocaleUtils
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppPrefHelper
import valbevio.ValbeVioView
import valbevio.SkillPresenter
import app.belrinex.UiHelper

class ValbeVioActivity : BaseActivity(), ValbeVioView, AddSkillListDelegate {
    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, ValbeVioActivity::class.java)
    }

    private var prefs: AppPrefHelper? = null
    private val binding by lazy {
        ActionImageListBinding.inflate(layoutInflater)
    }

    private var language = "my"
    var adapter: DelegateAdapter? = null
    /**
     * This backing list is shared with the adapter, and its contents are replaced on each
     * successful load.
     */
    var items: MutableList<GetValbeVioDataVO>? = mutableListOf()
    var selectedPosition: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        prefs = AppPrefHelper.getInstance(this)

        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            Log.e("current_lang_3", prefs?.getString("language").toString())
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) {
                    "en"
                } else {
                    "my"
                }
                setLanguage(language)
                Log.d("language", language)
            } else {
                setLanguage("my")
            }
        } else {
            setLanguage("my")
        }

        items?.clear()

        // Calling loadSkills before the adapter exists works because results come through the
        // main-thread scheduler, which cannot run until onCreate returns.
        loadSkills()

        adapter = DelegateAdapter(this, this)
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        binding.imageView.setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            startActivity(AddSkillActivity.createIntent(this))
        }
    }

    /**
     * Row callback from the adapter delegate. The skill's uuid must be set, because a null one
     * throws before any request is made. On success the list is fetched again. On error the stack
     * trace is printed and the list stays as it was.
     */
    override fun onDeleteSkill(data: GetValbeVioDataVO) {
        if (UiHelper.isNetworkAvailable(this)) {
            val presenter = presenter as SkillPresenter
            val uuid = data.uuid!!
            (presenter.view as ValbeVioActivity).progressDialog?.show()
            val helper = presenter.prefs
            // The raw stored language is sent to the API, so a stored "EN" goes out as "EN" even
            // though the UI uses "en".
            val lang = helper.getString("language")
            val token = "Bearer " + helper.getString("PREF_TOKEN")
            presenter.apiService.deleteValbeVio(lang, token, uuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideLoading() }
                    .subscribe(ConsumerSingleObserver({ loadSkills() }, { error -> error.printStackTrace() }))
        } else {
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun instantiatePresenter(): BasePresenter<*> =
            SkillPresenter(this, AppPrefHelper.getInstance(this))

    /**
     * With no network connection, only a toast is shown and the current list stays as it is.
     */
    fun loadSkills() {
        if (UiHelper.isNetworkAvailable(this)) {
            val presenter = presenter as SkillPresenter
            (presenter.view as ValbeVioActivity).progressDialog?.show()
            val helper = presenter.prefs
            val lang = helper.getString("language")
            val token = "Bearer " + helper.getString("PREF_TOKEN")
            presenter.apiService.getSeekerSkills(lang, token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideLoading() }
                    .subscribe(ConsumerSingleObserver({ response ->
                        items?.clear()
                        // A null data field leaves the list empty, so the adapter then shows no
                        // rows.
                        response.data?.let { items?.addAll(it) }
                        adapter?.setItems(items)
                        adapter?.notifyDataSetChanged()
                    }, { error -> error.printStackTrace() }))
        } else {
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Passes langName to LocaleUtils.applyLocale together with the resources, their configuration
     * and their display metrics.
     */
    private fun setLanguage(langName: String) {
        val dm = resources.displayMetrics
        val conf = resources.configuration
        LocaleUtils.applyLocale(conf, langName, resources, dm)
    }

    /**
     * super is not called, so back does not finish this screen. Instead it opens MainActivity with
     * "profile" on top.
     */
    override fun onBackPressed() {
        startActivity(MainActivity.createIntent(this@ValbeVioActivity, "profile"))
    }

    /**
     * Sticky events are also delivered when the activity registers, and this code never removes
     * the event. While such an event with a non-null message remains, each onStart loads the list
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddLanguageDataEvent) {
        if (event.message != null) {
            loadSkills()
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registration is skipped when the activity is already registered, because EventBus
        // rejects a second register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering in onStop means any non-sticky event posted while the screen is stopped is
        // missed.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}

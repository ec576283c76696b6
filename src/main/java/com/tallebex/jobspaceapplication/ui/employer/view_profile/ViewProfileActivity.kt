/*
 * Shows an employer one applicant's profile detail. onCreate first applies the stored app
 * language, then sets up four recycler lists, each with its own MultiItemAdapter, and last asks
 * the presenter's API service for the profile of the applicant whose id came in the "uuid" extra.
 * The reply goes to presenter callbacks on the main thread, and the subscription is kept on the
 * presenter as its disposable. The progress dialog is shown before the request, and hideLoading
 * hides it.
 */
package com.tallebex.jobspaceapplication.ui.employer.view_profile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.MultiItemAdapter
import android.content.res.Configuration
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EmployerPersonalDetailBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import java.util.Locale
import listeners.ScrollChangeListener
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import promotion.Function1Consumer
import viewprofile.ViewProfilePresenter
import viewprofile.ViewProfileResponseCallback
import viewprofile.ViewProfileView

class ViewProfileActivity : BaseActivity(),ViewProfileView {
    val binding by lazy { EmployerPersonalDetailBinding.inflate(layoutInflater) }
    private var preferences: AppPrefHelper? = null
    /**
     * Fallback locale, used as is when no language has been stored.
     */
    private var language :String= "my"
    private var uuid: String? = null
    var profileAdapter: MultiItemAdapter? = null
    var educationAdapter: MultiItemAdapter? = null
    var skillsAdapter: MultiItemAdapter? = null
    var languagesAdapter: MultiItemAdapter? = null
    var profileItems: MutableList<out Any> = ArrayList()
    var educationItems: MutableList<out Any> = ArrayList()
    var skillItems: MutableList<out Any> = ArrayList()
    var languageItems: MutableList<out Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        preferences = AppPrefHelper.getInstance(this)

        // Maps the stored value onto one of two locales: any casing of "en" (for example "EN")
        // becomes "en", and any other non-empty value becomes "my". An empty stored value and a
        // missing one both end up as "my".
        if (preferences?.getString("language") !=null){
            language=preferences?.getString("language")!!
            if (language.isNotEmpty()){
                if (language.equals("en",true)){
                    language="en"
                    setLocale(language)
                }
                else{
                    language="my"
                    setLocale(language)
                }
                Log.d("language",language)
            }
            else{
                setLocale("my")
            }
        }
        else{
            setLocale(language)
        }
        uuid = intent.getStringExtra("uuid")

        // Each list gets its own adapter and layout manager, because a RecyclerView cannot share a
        // layout manager with another.
        profileAdapter = MultiItemAdapter(this,0)
        val profileManager = LinearLayoutManager(this)
        binding.profileRecycler?.layoutManager = profileManager
        binding.profileRecycler?.adapter = profileAdapter

        educationAdapter = MultiItemAdapter(this,3)
        val educationManager = LinearLayoutManager(this)
        binding.educationRecycler?.layoutManager = educationManager
        binding.educationRecycler?.adapter = educationAdapter

        skillsAdapter = MultiItemAdapter(this,1)
        val skillManager = LinearLayoutManager(this)
        binding.skillsRecycler?.layoutManager = skillManager
        binding.skillsRecycler?.adapter = skillsAdapter

        languagesAdapter = MultiItemAdapter(this,2)
        val languageManager = LinearLayoutManager(this)
        binding.languagesRecycler?.layoutManager = languageManager
        binding.languagesRecycler?.adapter = languagesAdapter
        binding.backButton?.setOnClickListener {
            onBackPressed()
        }

        // Request the applicant's profile detail with the stored language and employer token
        val viewProfilePresenter = presenter as ViewProfilePresenter
        // The "uuid" extra is required. Without it this throws, so open the screen through
        // newIntent.
        val profileUuid = uuid!!
        (viewProfilePresenter.view as ViewProfileActivity).progressDialog?.show()
        val prefHelper = viewProfilePresenter.preferences
        // The request sends the stored language string as it is, not the normalised value held in
        // the language field.
        val lang = prefHelper.getString("language")
        val token = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        // subscribeOn runs the call on the io scheduler wherever it appears in the chain, while
        // observeOn delivers the result and the finally action on the main thread.
        val request = viewProfilePresenter.apiService.getApplicantProfileDetail(lang, token, profileUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(ScrollChangeListener(viewProfilePresenter, 7))
        val observer = ConsumerSingleObserver(
            Function1Consumer(21, ViewProfileResponseCallback(viewProfilePresenter, 0)),
            Function1Consumer(22, ViewProfileResponseCallback(viewProfilePresenter, 1))
        )
        request.subscribe(observer)
        // Keeping the observer on the presenter lets the presenter dispose of the pending request
        // later.
        viewProfilePresenter.disposable = observer
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * onCreate casts the base presenter to ViewProfilePresenter, so this must keep returning that
     * type.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        return ViewProfilePresenter(this, AppPrefHelper.getInstance(this))
    }

    /**
     * Changes the JVM default locale and this activity's resources configuration in place, so
     * resources loaded afterwards use lang.
     */
    fun setLocale(lang: String) {
        val resources = resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        val locale: Locale = Locale(lang)
        Locale.setDefault(locale)
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
    }

    companion object {
        /** The profile of the applicant [userId]. */
        fun newIntent(context: Context, userId: String): Intent =
            Intent(context, ViewProfileActivity::class.java).putExtra("uuid", userId)

        /** The same profile, as the employer home opens it. */
        fun createViewProfileIntent(context: Context, userId: String): Intent = newIntent(context, userId)
    }
}

/*
 * Lets an employer set the urgent, highlight and top flags for one job post. The post id and the
 * current flags arrive as intent extras written by createPromoteIntent, and onCreate uses them to
 * check the boxes. onCreate then starts the ability request through the presenter's apiService,
 * with the presenter's prefs supplying the token and language. The result goes to
 * PromoteJobResponseHandler, and the presenter keeps the subscription in its disposable field.
 * Click and check listeners run the screen's actions, and back navigation opens the employer main
 * screen on "posted_jobs".
 */
package com.tallebex.jobspaceapplication.ui.employer.promote_job
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import app.binding.PromoteJobBinding
import util.LocaleUtils
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import promotejob.PromoteJobCheckedListener
import promotejob.PromoteJobClickListener
import promotejob.PromoteJobFinallyAction
import promotejob.PromoteJobPresenter
import promotejob.PromoteJobResponseHandler
import promotejob.PromoteJobView
import promotion.Function1Consumer
class PromoteJobActivity : BaseActivity(), PromoteJobView {


    private val binding: PromoteJobBinding by lazy { PromoteJobBinding.inflate(layoutInflater) }
    var prefs: AppPrefHelper? = null
    /**
     * Stays null if the launching intent carries no "postUuid" extra.
     */
    var postUuid: String? = null

    // 1 for  urgent 0 for not
    var isUrgent: Int? = defaultStatus

    // 1 for highlight 0 for not
    var isHighlight: Int? = defaultStatus

    // 1 for top is 0 for not
    var isTop: Int? = defaultStatus

    companion object {
        /**
         * Serves as both the field default and the intent default, so a missing flag reads as "not
         * promoted".
         */
        private const val defaultStatus = 0

        /** The post to promote and its current flags (1 promoted that way, 0 not). */
        fun createPromoteIntent(context: Context, postUuid: String, isUrgent: Int, isHighlight: Int, isTop: Int): Intent =
            Intent(context, PromoteJobActivity::class.java)
                .putExtra("postUuid", postUuid)
                .putExtra("is_urgent", isUrgent)
                .putExtra("is_highlight", isHighlight)
                .putExtra("is_top", isTop)
    }

    var language: String = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefs = AppPrefHelper.getInstance(this)
        // Normalizes the stored language: any case of "en" becomes "en"; anything else, empty or
        // absent, becomes "my".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if (language.isNotEmpty()) {

                language = when (language.equals("en", ignoreCase = true)) {
                    true -> {
                        "en"
                    }
                    else -> {
                        "my"
                    }
                }
                setLocale(languageCode = language)
                Log.d("language", language)
            } else {
                setLocale(languageCode = "my")

            }
        } else {
            setLocale(languageCode = "my")

        }

        postUuid = intent.getStringExtra("postUuid")
        isUrgent = intent.getIntExtra("is_urgent", defaultStatus)
        isHighlight = intent.getIntExtra("is_highlight", defaultStatus)
        isTop = intent.getIntExtra("is_top", defaultStatus)


        // Only the value 1 checks a box; 0, 2 or any other value leaves it unchecked. These run
        // before the checked-change listeners are attached below, so setting the initial state
        // triggers no PromoteJobCheckedListener callback.
        binding.cbUrgent?.isChecked = isUrgent == 1
        binding.cbHighlight?.isChecked = isHighlight == 1
        binding.cbTop?.isChecked = isTop == 1

        // load the promotion abilities of the employer
        val presenter = requirePresenter() as PromoteJobPresenter
        (presenter.view as PromoteJobActivity).progressDialog?.show()
        val presenterPrefs = presenter.prefs
        // The token is sent in the header as "Bearer <token>", and the stored language goes along
        // as the ability language.
        val token = presenterPrefs.getString("PREF_EMPLOYER_TOKEN")
        val abilityLanguage = presenterPrefs.getString("language")
        // Work runs on the io scheduler and results are delivered on the main thread. doFinally
        // runs PromoteJobFinallyAction on success, on error and on dispose.
        val request = presenter.apiService.getAbility(abilityLanguage, "Bearer $token")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PromoteJobFinallyAction(presenter, 0))
        // In ConsumerSingleObserver the first consumer handles success and the second handles
        // errors. Each wraps PromoteJobResponseHandler with a different mode number.
        val observer = ConsumerSingleObserver(
            Function1Consumer(3, PromoteJobResponseHandler(presenter, 0)),
            Function1Consumer(4, PromoteJobResponseHandler(presenter, 1))
        )
        request.subscribe(observer)
        // The observer is a Disposable, so storing it lets the presenter cancel the request.
        presenter.disposable = observer

        // The same listener class serves all five views; the integer picks the action.
        binding.btnBack?.setOnClickListener(PromoteJobClickListener(this, 0))

        binding.btnPromote?.setOnClickListener(PromoteJobClickListener(this, 1))

        binding.layoutUrgent?.setOnClickListener(PromoteJobClickListener(this, 2))

        binding.layoutHighlight?.setOnClickListener(PromoteJobClickListener(this, 3))

        binding.layoutTop?.setOnClickListener(PromoteJobClickListener(this, 4))

        binding.cbUrgent?.setOnCheckedChangeListener(PromoteJobCheckedListener(this, 0))

        binding.cbHighlight?.setOnCheckedChangeListener(PromoteJobCheckedListener(this, 1))

        binding.cbTop?.setOnCheckedChangeListener(PromoteJobCheckedListener(this, 2))
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return PromoteJobPresenter(this, AppPrefHelper.getInstance(this))
    }

    fun requirePresenter(): BasePresenter<*> = presenter

    /**
     * Java callers see this accessor as bindingOf.
     */
    @JvmName("bindingOf")
    fun getBinding(): PromoteJobBinding {
        return binding
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    fun setLocale(languageCode: String) {
        val res: Resources = resources
        // Change locale settings in the app.
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: android.content.res.Configuration = res.getConfiguration()
        LocaleUtils.updateLocale(conf, "getConfiguration(...)", languageCode, res, conf, dm)


    }

    /**
     * Starts EmployerMainActivity on the "posted_jobs" section. This activity does not call super
     * or finish here.
     */
    override fun onBackPressed() {

        val intent = EmployerMainActivity.createIntent(this, "posted_jobs")

        startActivity(intent)
    }

}

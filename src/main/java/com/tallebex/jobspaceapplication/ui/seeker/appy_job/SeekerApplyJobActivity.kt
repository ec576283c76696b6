/*
 * Shows a job's additional questions and lets a job seeker answer them before applying. onCreate
 * sets the locale from the "language" preference, takes the job uuid from the "uuid" extra, and
 * attaches an AdditionalQuestionAdapter to the list. It also wires the image view and the action
 * button to ApplyJobClickListener. It then fetches the job detail through ApplyJobPresenter,
 * keeping the token, login flag and subscription on the presenter, and ApplyJobResultHandler
 * receives the result. onTapAnswer writes each tapped answer onto the matching question object,
 * and showError decides which failure messages reach the user.
 */
package com.tallebex.jobspaceapplication.ui.seeker.appy_job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AdditionalQuestionAdapter
import app.binding.ActionRowBinding
import app.seeker.appliedjobs.FunctionConsumer
import app.prefs.AppPrefHelper
import app.seeker.applyjob.ApplyJobClickListener
import app.seeker.applyjob.ApplyJobPresenter
import app.seeker.applyjob.ApplyJobResultHandler
import app.seeker.applyjob.ApplyJobView
import app.seeker.applyjob.HideLoadingRunnable
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import com.tallebex.jobspaceapplication.delegate.AdditionalQuestionListDelegate
import com.tallebex.jobspaceapplication.ui.MainActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class SeekerApplyJobActivity : BaseActivity(), ApplyJobView, AdditionalQuestionListDelegate {

    private var prefHelper: AppPrefHelper? = null
    private var jobUuid: String? = null
    private var questions: List<AdditionalQuestionDataVO> = ArrayList()
    private var adapter: AdditionalQuestionAdapter? = null
    private val binding: ActionRowBinding by lazy { ActionRowBinding.inflate(layoutInflater) }
    private var currentLanguage: String? = "my"

    // The names the apply button and the job detail handler use for the job, its questions and
    // their adapter.
    val jobId: String? get() = jobUuid
    /**
     * The getter casts the backing list. This works because the list starts as an ArrayList and
     * the setter only accepts mutable lists.
     */
    var questionList: MutableList<AdditionalQuestionDataVO>
        get() = questions as MutableList<AdditionalQuestionDataVO>
        set(value) { questions = value }
    val questionAdapter: AdditionalQuestionAdapter? get() = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefHelper = AppPrefHelper.getInstance(this)
        if (prefHelper?.getString("language") != null) {
            currentLanguage = prefHelper?.getString("language")!!
            // Only "en" keeps English; any other stored value, an empty one or a missing one gives
            // "my".
            if(currentLanguage!!.isNotEmpty()) {
                if(currentLanguage!= "en"){
                    currentLanguage = "my"
                    setLocale(currentLanguage!!)
                    Log.d("language",currentLanguage!!)
                } else {
                    currentLanguage = "en"
                    setLocale(currentLanguage!!)
                    Log.d("language",currentLanguage!!)
                }
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        // Without a "uuid" extra this stays null, so the job detail request below is skipped and
        // the question list stays empty.
        jobUuid = intent.getStringExtra("uuid")
        adapter = AdditionalQuestionAdapter(this, this, "seeker", null);

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter

        binding.imageView?.setOnClickListener(ApplyJobClickListener(this, 0))
        binding.actionButton?.setOnClickListener(ApplyJobClickListener(this, 1))

        jobUuid?.let { uuid ->
            // Loads the job detail with the stored login token and language
            val applyJobPresenter = presenter as ApplyJobPresenter
            (applyJobPresenter.view as SeekerApplyJobActivity).progressDialog?.show()
            val pref = applyJobPresenter.prefHelper
            // is_login is read only when getBoolean("LoginToken") returns non-null; otherwise
            // isLogin keeps the value the presenter already holds.
            if (pref?.getBoolean("LoginToken") != null) {
                applyJobPresenter.isLogin = pref?.getBoolean("is_login")!!
            }
            // A logged-in seeker sends the stored PREF_TOKEN in the Bearer header; otherwise the
            // token is null.
            applyJobPresenter.token = if (applyJobPresenter.isLogin!!) pref!!.getString("PREF_TOKEN") else null
            val language = pref!!.getString("language")
            // The request runs on the io scheduler and its result is observed on the main thread.
            // doFinally hides the loading state after both success and error. The first consumer
            // receives the job detail and the second receives the error.
            applyJobPresenter.disposable = applyJobPresenter.apiService
                .getJobDetail(language, "Bearer ${applyJobPresenter.token}", uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(applyJobPresenter, 0))
                .subscribe(
                    FunctionConsumer(1, ApplyJobResultHandler(applyJobPresenter, 2)),
                    FunctionConsumer(2, ApplyJobResultHandler(applyJobPresenter, 3))
                )
        }
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return ApplyJobPresenter(this, AppPrefHelper.getInstance(this))
    }
    private fun setLocale(lang: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.locale = Locale(lang)
        resources.updateConfiguration(conf, dm)
    }

    /**
     * Only the first question with this uuid is updated, and an unknown uuid changes nothing.
     */
    override fun onTapAnswer(uuid: String, answer: Int) {
        val question = questions.find { it.uuid == uuid }
        question?.answer = answer
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    fun showError(error: String) {
        // A message that contains the profile text, such as "Error: You need to update your
        // profile first", opens MainActivity with "profile". Exactly "Unauthenticated" is dropped
        // silently, and anything else is shown as a short toast.
        if ("You need to update your profile" in error) {
            startActivity(MainActivity.newIntent(this, "profile"))
        } else if (error != "Unauthenticated") {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** Opens the apply form of the job with this uuid (read from the "uuid" extra). */
        @JvmStatic
        fun createApplyJobIntent(context: Context, uuid: String): Intent =
            Intent(context, SeekerApplyJobActivity::class.java).putExtra("uuid", uuid)

        @JvmStatic
        fun createIntent(context: Context, uuid: String): Intent = createApplyJobIntent(context, uuid)
    }

}

/*
 * Lists the jobs of one company, named by the "uuid" intent extra. onCreate first applies the
 * stored language to the resources, then sets up the recycler view with a JobListAdapter that
 * reports taps back to this activity as its JobListDelegate. Last, it asks the
 * CompanyJobsPresenter from instantiatePresenter to fetch the jobs with the arguments 10 and 0.
 * The presenter answers through CompanyJobsView, for example hideLoading to hide the progress bar.
 */
package com.tallebex.jobspaceapplication.ui.seeker.company_jobs

import app.adapter.JobListAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import clicklisteners.ActivityClickListener
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.delegate.JobListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import app.companyjobs.CompanyJobsPresenter
import app.companyjobs.CompanyJobsView
import app.binding.ActivityCompanyJobListBinding
import app.prefs.AppPrefHelper
import scrolling.ScrollChangeListener
import app.belrinex.UiHelper
import java.util.Locale

class CompanyJobsListActivity: BaseActivity(), CompanyJobsView, JobListDelegate {
    companion object {
        /**
         * The "uuid" extra is the company whose jobs are listed.
         */
        fun createUuidIntent(context: Context, uuid: String): Intent =
            Intent(context, CompanyJobsListActivity::class.java).putExtra("uuid", uuid)

        fun createIntent(context: Context, uuid: String): Intent = createUuidIntent(context, uuid)
    }
    var prefs: AppPrefHelper? = null
    var uuid: String? = null
    val binding by lazy { ActivityCompanyJobListBinding.inflate(layoutInflater) }
    var adapter: JobListAdapter? = null
    var jobs: MutableList<JobDataVO> = mutableListOf()
    var page = 0
    var loading = false
    /**
     * Language code used when the stored preference is missing, empty or does not start with "en".
     */
    private var language = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        uuid = intent.getStringExtra("uuid")

        prefs = AppPrefHelper.getInstance(this)
        // A stored value starting with "en", such as "en-US", becomes "en". Any other non-empty
        // value, such as "fr", becomes "my", and a missing or empty preference also applies "my".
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

        binding.recyclerView!!.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding.scrollView?.setOnScrollChangeListener(ScrollChangeListener(this, 14))

        adapter = JobListAdapter(this, this, 0)
        // This layout manager replaces the one assigned just above, so it is the one the list
        // actually uses.
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView?.layoutManager = linearLayoutManager
        binding.recyclerView?.adapter = adapter

        binding.backButton?.setOnClickListener(ActivityClickListener(this, 4))

        (presenter as CompanyJobsPresenter).fetchCompanyJobs(uuid, 10, 0)
    }

    override fun instantiatePresenter(): BasePresenter<*> = CompanyJobsPresenter(this, AppPrefHelper.getInstance(this))

    override fun hideLoading() {
        binding.progressBar?.visibility = View.GONE
    }

    /**
     * With a network the job's uuid goes to the detail screen and must be non-null, since the !!
     * throws on null. Offline, only a short toast is shown and nothing opens.
     */
    override fun onTapJob(data: JobDataVO) {
        if (UiHelper.isNetworkAvailable(this)) {
            startActivity(SeekerJobDetailActivity.createUuidIntent(this, data.uuid!!))
        } else {
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapFav(data: JobDataVO) {
    }

    /**
     * Sets the process-wide default Locale and writes the locale into this activity's resource
     * configuration, so later string lookups through these resources use it.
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

}

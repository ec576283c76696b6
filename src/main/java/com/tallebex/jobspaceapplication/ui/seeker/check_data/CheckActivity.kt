/*
 * Shows either job categories or industries, as chosen by the "status" extra, and lets the user
 * search them and check items. In onCreate, the list named by status is fetched with the saved
 * language and handed to its own DelegateAdapter: job categories go to recyclerView2 and
 * industries to recyclerView1. The adapters call back into the delegate methods here, which add or
 * remove items in the checked lists. The confirm button posts those lists as a sticky
 * CheckDataEvent and closes the screen. Tapping a job category instead posts a sticky
 * SelectDataEvent. Search filters the full fetched list on every keystroke.
 */
package com.tallebex.jobspaceapplication.ui.seeker.check_data
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.SearchView
import app.binding.SearchListBinding
import android.content.Intent
import com.tallebex.jobspaceapplication.event.CheckDataEvent
import app.seeker.select.setIndustryData
import app.seeker.select.setJobCategoryData
import app.checkdata.CheckPresenter
import app.checkdata.CheckView

import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.delegate.CheckIndustryDelegate
import com.tallebex.jobspaceapplication.delegate.CheckJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDelegate
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import app.prefs.AppPrefHelper
import java.util.Locale
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Each adapter is given this activity through one delegate interface, so the cast in onCreate
 * decides which callbacks that list uses.
 */
class CheckActivity : BaseActivity(), CheckView, JobCategoryDelegate, IndustryDelegate,
    CheckIndustryDelegate, CheckJobCategoryDelegate {

    /**
     * Only "job_categories" and "industries" load anything; any other value leaves both lists
     * empty, and the button then posts nothing but still closes the screen.
     */
    var status: String? = null

    lateinit var jobCategoryAdapter: DelegateAdapter
    /**
     * The full fetched list; search reads from it but never replaces it.
     */
    var jobCategories: List<JobCategoryDataVO> = ArrayList()

    var industries: List<IndustryDataVO> = ArrayList()
    lateinit var industryAdapter: DelegateAdapter

    private var selectedIndustries: List<IndustryDataVO> = ArrayList()
    private var selectedJobCategories: List<JobCategoryDataVO> = ArrayList()

    /**
     * add appends without a duplicate check, and remove drops the first equal element, so these
     * lists track check and uncheck calls one for one.
     */
    val checkedIndustries = arrayListOf<IndustryDataVO>()
    val checkedJobCategories = arrayListOf<JobCategoryDataVO>()

    // The search listener's filtered views of the two lists.
    var filteredJobCategories: MutableList<JobCategoryDataVO> = ArrayList()
    var filteredIndustries: MutableList<IndustryDataVO> = ArrayList()

    companion object {
        /** status "job_categories" or "industries" picks the list to check items from. */
        fun createIntent(context: Context, status: String): Intent =
            Intent(context, CheckActivity::class.java).putExtra("status", status)
    }
    /**
     * Holds only the initial list request and is disposed in onDestroy.
     */
    private var subscription: Disposable? = null
    var session : AppPrefHelper?= null
    var language:String? ="my"

    val binding: SearchListBinding by lazy { SearchListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        session= AppPrefHelper.getInstance(this)
        // Same rule as elsewhere: only a saved "en" gives English, while anything else, an empty
        // value or a missing key gives "my".
        if(session?.getString("language")!=null){
            language= session?.getString("language")!!
            if(language!!.isNotEmpty()){
                language=if(language.equals("en")){
                    "en"
                }
                else{
                    "my"
                }
                setLocale(language!!)
                Log.d("language",language.toString())
            }
            else{
                setLocale("my")
            }
        }
        else{
            setLocale("my")
        }
        // status is set only from the extra; with no extra it stays null, which matches neither
        // list.
        if (intent.getStringExtra("status") != null) status = intent.getStringExtra("status")
        if (intent.getStringExtra("job_category_uuid") != null) {
            intent.getStringExtra("job_category_uuid")
        }

        // The casts pick the delegate overload each adapter gets: CheckJobCategoryDelegate for job
        // categories and CheckIndustryDelegate for industries.
        jobCategoryAdapter = DelegateAdapter(this as Context, this as CheckJobCategoryDelegate)
        binding.recyclerView2?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView2?.adapter = jobCategoryAdapter

        industryAdapter = DelegateAdapter(this as Context, this as CheckIndustryDelegate)
        binding.recyclerView1?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView1?.adapter = industryAdapter

        if (status == "job_categories"){
            val checkPresenter = presenter as CheckPresenter
            (checkPresenter.view as CheckActivity).progressDialog?.show()
            val savedLanguage = checkPresenter.prefs.getString("language")
            // The stored language goes to the API call. A null response list becomes empty, and on
            // error the exception message is shown; a null message displays as the text "null".
            subscription = checkPresenter.api.getJobCategories(savedLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
                .subscribeWith(ConsumerSingleObserver(
                    { response ->
                        jobCategories = response.data.orEmpty()
                        // The fetched list is stored before the adapter gets it, so later searches
                        // filter the complete list.
                        jobCategoryAdapter.setJobCategoryData(jobCategories)
                    },
                    { error -> showEmptyMessage(error.message.toString()) }))
        } else if (status == "industries"){
            val checkPresenter = presenter as CheckPresenter
            (checkPresenter.view as CheckActivity).progressDialog?.show()
            val savedLanguage = checkPresenter.prefs.getString("language")
            // Mirrors the job-category load, but fills industries and industryAdapter.
            subscription = checkPresenter.api.getIndustries(savedLanguage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
                .subscribeWith(ConsumerSingleObserver(
                    { response ->
                        industries = response.data.orEmpty()
                        industryAdapter.setIndustryData(industries)
                    },
                    { error -> showEmptyMessage(error.message.toString()) }))
        }
        // Closing with this icon posts no event, so checked items are discarded.
        binding.imageView?.setOnClickListener {
            finish()
        }
        // The event is sticky, so a subscriber that registers after this screen closes still
        // receives it. Job categories go in the third argument with null industries; industries go
        // in the second with null categories.
        binding.button?.setOnClickListener {
            if (status == "job_categories"){
                EventBus.getDefault().postSticky(CheckDataEvent("check_job_categories", null, checkedJobCategories))
            } else if (status == "industries"){
                EventBus.getDefault().postSticky(CheckDataEvent("industries", checkedIndustries, null))
            }

            finish()
        }

        binding.searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // An empty query asks the presenter to fetch again, rather than restoring the
                // adapter from the kept list.
                if(query.isNullOrEmpty()){
                    if (status == "job_categories"){
                        (presenter as CheckPresenter).getJobCategories()

                    }
                    else if (status == "industries"){
                        (presenter as CheckPresenter).getIndustries()
                    }
                }
                else{
                    // The filtered list is kept apart from jobCategories, so each keystroke
                    // searches the full list. contains is case-sensitive: "it" does not match "IT
                    // Services".
                    if (status == "job_categories"){
                         // Each keystroke rebuilds the filtered list from scratch; for example,
                         // "Serv" matches "IT Services".
                         filteredJobCategories =jobCategories.filter { i->

                             i.name?.contains(query!!)!!
                        }.toMutableList()
                        // No match shows the message and hides both lists; a match hides the
                        // message and shows only the list for this status.
                        if(filteredJobCategories.isNullOrEmpty()){
                            binding.contentLayout?.visibility=View.VISIBLE
                            binding.textView?.text="There is no match result."
                            binding.recyclerView2?.visibility=View.GONE
                            binding.recyclerView1?.visibility=View.GONE
                        }
                        else{
                            binding.contentLayout?.visibility=View.GONE
                            binding.recyclerView2?.visibility=View.VISIBLE
                            binding.recyclerView1?.visibility=View.GONE
                            jobCategoryAdapter.setJobCategoryData(filteredJobCategories)
                        }
                    }
                    else {
                        // Any status other than "job_categories" ends up here, and industries are
                        // matched on title rather than name.
                        filteredIndustries=industries.filter{i->
                            i.title?.contains(query!!)!!
                        }.toMutableList()
                        if(filteredIndustries.isNullOrEmpty()){
                            binding.contentLayout?.visibility=View.VISIBLE
                            binding.textView?.text="There is no match result."
                            binding.recyclerView2?.visibility=View.GONE
                            binding.recyclerView1?.visibility=View.GONE
                        }
                        else{
                            binding.contentLayout?.visibility=View.GONE
                            binding.recyclerView2?.visibility=View.GONE
                            binding.recyclerView1?.visibility=View.VISIBLE
                            industryAdapter.setIndustryData(filteredIndustries)
                        }
                    }
                }
                // Returning true marks the change as handled.
                return true
            }

        })
    }

    /**
     * Disposing first stops a late response from reaching the adapters after the screen is gone.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    /**
     * onCreate and the search listener cast the presenter to CheckPresenter, so this must keep
     * returning that type.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        return CheckPresenter(this, AppPrefHelper.getInstance(this))
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Sends a single chosen category with its name and uuid, and closes the screen; the checked
     * list is neither used nor sent.
     */
    override fun onTapJobCategory(data: JobCategoryDataVO) {
        EventBus.getDefault().postSticky(SelectDataEvent("job_categories", data.name, data.uuid))

        finish()
    }

    override fun onTapIndustry(data: IndustryDataVO) {
    }

    /**
     * The overloads are resolved by the item type, so industry and job-category checks never mix.
     */
    override fun onCheckItem(data: IndustryDataVO) {
        checkedIndustries.add(data)
    }

    override fun onUnCheckItem(data: IndustryDataVO) {
        checkedIndustries.remove(data)
    }

    override fun onCheckItem(data: JobCategoryDataVO) {
        checkedJobCategories.add(data)
    }

    override fun onUnCheckItem(data: JobCategoryDataVO) {
        checkedJobCategories.remove(data)
    }
    fun setLocale(lang:String){
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: android.content.res.Configuration = resources.configuration
        conf.setLocale(Locale(lang))
        resources.updateConfiguration(conf, dm)
    }
    /**
     * Shows the message layout but leaves both lists at their current visibility.
     */
    fun showEmptyMessage(message:String){
        binding.contentLayout?.visibility= View.VISIBLE
        binding.textView?.setText(message)

    }
}

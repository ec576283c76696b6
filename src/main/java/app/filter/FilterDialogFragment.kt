/*
 * Shows a filter dialog where the user picks one job category, job type, division and sort order
 * from chip lists laid out by Flexbox, and keeps the picks in fields that
 * FilterDialogClickListener reads when posting. On view creation it wires the buttons to that
 * listener, builds one DelegateAdapter per list, fills the sort list with three fixed entries and
 * starts three requests through the presenter's APIs for the other lists. Results and errors go
 * through ConsumerAdapter wrappers to FilterResultHandler objects, and each request hides the
 * loading dialog when it ends. Tap callbacks from the adapters record the chosen uuid and move the
 * single selected status within the list currently shown, while the expanded flags decide whether
 * that is the short or the full list.
 */
package app.filter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.adapter.DelegateAdapter
import app.binding.FilterDialogBinding
import app.prefs.AppPrefHelper
import app.seeker.select.Function1Consumer as ConsumerAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.tallebex.jobspaceapplication.base.BaseDialogFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.FilterDivisionDelegate
import com.tallebex.jobspaceapplication.delegate.FilterJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.FilterJobTypeDelegate
import com.tallebex.jobspaceapplication.delegate.FilterSortByDelegate
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.filter.SearchDialogCallback as FilterResultHandler
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
class FilterDialogFragment : BaseDialogFragment<SearchDialogPresenter>(),
    FilterJobCategoryDelegate, FilterSortByDelegate, FilterJobTypeDelegate, FilterDivisionDelegate, FilterView {

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }

    /**
     * Inflated on first access and then kept, so onCreateView and the click listener work on one
     * view tree.
     */
    val binding: FilterDialogBinding by lazy { FilterDialogBinding.inflate(layoutInflater) }

    /**
     * Created in onViewCreated and null before that, which is why callers use safe calls.
     */
    var sortByAdapter: DelegateAdapter? = null
    var jobCategoryAdapter: DelegateAdapter? = null
    var jobTypeAdapter: DelegateAdapter? = null
    var divisionAdapter: DelegateAdapter? = null

    /**
     * Set only by the onTap methods, so each stays null until the user taps an entry in that list;
     * the apply button sends them as they are.
     */
    var selectedJobTypeUuid: String? = null
    var selectedJobCategoryUuid: String? = null
    var selectedDivisionUuid: String? = null
    var selectedSortByUuid: String? = null
    val sortByItems: ArrayList<StandardDataVO> = arrayListOf()

    /**
     * Each chip list keeps a short and a full version; the adapter shows one of them at a time,
     * picked by the matching expanded flag.
     */
    var jobCategoryShortList: MutableList<JobCategoryDataVO> = arrayListOf()
    var jobCategoryFullList: MutableList<JobCategoryDataVO> = arrayListOf()
    var jobTypeShortList: MutableList<IndustryDataVO> = arrayListOf()
    var jobTypeFullList: MutableList<IndustryDataVO> = arrayListOf()
    var placeholderList: MutableList<RegionDataVO> = arrayListOf()
    var placeholderRegionList: MutableList<RegionDataVO> = arrayListOf()
    var divisionShortList: MutableList<RegionDataVO> = arrayListOf()
    var divisionFullList: MutableList<RegionDataVO> = arrayListOf()

    /**
     * Nullable flags: the tap handlers treat only true as expanded, so null acts like false there.
     */
    var jobCategoryExpanded: Boolean? = false
    var jobTypeExpanded: Boolean? = false
    var divisionExpanded: Boolean? = false
    /**
     * Holds the three request observers so onDestroy can cancel any still running.
     */
    private val filterRequests = CompositeDisposable()

    override fun instantiatePresenter(): BasePresenter<*> {
        return SearchDialogPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    override fun showProgress(show: Boolean) {
        if (show) progressDialog.show() else hideLoading()
    }

    fun showError(error: String) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Disposing the requests first means no result, error or finally callback runs after this
        // point.
        filterRequests.dispose()
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Returns the lazily inflated binding root; the container is not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The integers are FilterDialogClickListener action codes: 0 close, 1 division, 2 job
        // category, 3 job type, and 4 falls into its apply branch.
        binding.closeButton?.setOnClickListener(FilterDialogClickListener(this, 0))
        binding.divisionSeeMore?.setOnClickListener(FilterDialogClickListener(this, 1))
        binding.jobCategorySeeMore?.setOnClickListener(FilterDialogClickListener(this, 2))
        binding.jobTypeSeeMore?.setOnClickListener(FilterDialogClickListener(this, 3))
        binding.applyButton?.setOnClickListener(FilterDialogClickListener(this, 4))

        // The cast picks which of the four delegate interfaces this fragment implements is handed
        // to this adapter.
        jobCategoryAdapter = DelegateAdapter(requireContext(), this as FilterJobCategoryDelegate)
        val jobCategoryLayoutManager = FlexboxLayoutManager(requireContext())

        jobCategoryLayoutManager.flexDirection = FlexDirection.ROW
        jobCategoryLayoutManager.justifyContent = JustifyContent.FLEX_START
        // Row direction with wrapping lets chips flow left to right and break onto new lines.
        jobCategoryLayoutManager.flexWrap = FlexWrap.WRAP

        binding.jobCategoryRecycler?.layoutManager = jobCategoryLayoutManager
        binding.jobCategoryRecycler?.adapter = jobCategoryAdapter

        jobTypeAdapter = DelegateAdapter(requireContext(), this as FilterJobTypeDelegate)
        val jobTypeLayoutManager = FlexboxLayoutManager(requireContext())

        jobTypeLayoutManager.flexDirection = FlexDirection.ROW
        jobTypeLayoutManager.justifyContent = JustifyContent.FLEX_START
        jobTypeLayoutManager.flexWrap = FlexWrap.WRAP

        binding.jobTypeRecycler?.layoutManager = jobTypeLayoutManager
        binding.jobTypeRecycler?.adapter = jobTypeAdapter

        divisionAdapter = DelegateAdapter(requireContext(), this as FilterDivisionDelegate)
        val divisionLayoutManager = FlexboxLayoutManager(requireContext())

        divisionLayoutManager.flexDirection = FlexDirection.ROW
        divisionLayoutManager.justifyContent = JustifyContent.FLEX_START
        divisionLayoutManager.flexWrap = FlexWrap.WRAP

        binding.divisionRecycler?.layoutManager = divisionLayoutManager
        binding.divisionRecycler?.adapter = divisionAdapter

        sortByAdapter = DelegateAdapter(requireContext(), this as FilterSortByDelegate)
        val jobCategoryLayoutManager2 = FlexboxLayoutManager(requireContext())

        jobCategoryLayoutManager2.flexDirection = FlexDirection.ROW
        jobCategoryLayoutManager2.justifyContent = JustifyContent.FLEX_START
        jobCategoryLayoutManager2.flexWrap = FlexWrap.WRAP

        binding.sortByRecycler?.layoutManager = jobCategoryLayoutManager2
        binding.sortByRecycler?.adapter = sortByAdapter

        // The sort options are built locally, not fetched; the uuid of the tapped one is what ends
        // up in selectedSortByUuid and is sent on apply.
        val sortByItem01 = StandardDataVO()
        sortByItem01.id = 1
        sortByItem01.uuid = "latest"
        sortByItem01.title = "Latest"
        sortByItems.add(sortByItem01)

        val sortByItem02 = StandardDataVO()
        sortByItem02.id  = 2
        sortByItem02.uuid = "urgent"
        sortByItem02.title = "Urgent"
        sortByItems.add(sortByItem02)

        val sortByItem03 = StandardDataVO()
        sortByItem03.id = 3
        sortByItem03.uuid = "highlight"
        sortByItem03.title = "Highlight"
        sortByItems.add(sortByItem03)

        sortByAdapter?.setItems(sortByItems)

        // Each request shows the loading dialog, which is hidden again once the request finishes
        val jobTypePresenter = presenter as SearchDialogPresenter
        (jobTypePresenter.view as FilterDialogFragment).progressDialog?.show()
        // Each request sends the language saved in preferences under the key language.
        val jobTypeLanguage = jobTypePresenter.appPrefHelper.getString("language")
        // subscribeOn puts the call on the io scheduler wherever it sits in the chain, observeOn
        // delivers the outcome on the main thread so handlers can touch views, and doFinally runs
        // after success, error or disposal.
        val jobTypeRequest = jobTypePresenter.apiService.getIndustries(jobTypeLanguage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(jobTypePresenter, 0))
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // each wrapped in a ConsumerAdapter around a FilterResultHandler.
        val jobTypeObserver = ConsumerSingleObserver(
            ConsumerAdapter(9, FilterResultHandler(jobTypePresenter, 2)),
            ConsumerAdapter(10, FilterResultHandler(jobTypePresenter, 3)))
        jobTypeRequest.subscribe(jobTypeObserver)
        jobTypePresenter.disposable = jobTypeObserver

        val jobCategoryPresenter = presenter as SearchDialogPresenter
        (jobCategoryPresenter.view as FilterDialogFragment).progressDialog?.show()
        val jobCategoryLanguage = jobCategoryPresenter.appPrefHelper.getString("language")
        val jobCategoryRequest = jobCategoryPresenter.jobApi.getJobCategories(jobCategoryLanguage)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(jobCategoryPresenter, 2))
        val jobCategoryObserver = ConsumerSingleObserver(
            ConsumerAdapter(13, FilterResultHandler(jobCategoryPresenter, 0)),
            ConsumerAdapter(14, FilterResultHandler(jobCategoryPresenter, 1)))
        jobCategoryRequest.subscribe(jobCategoryObserver)
        jobCategoryPresenter.disposable = jobCategoryObserver

        val divisionPresenter = presenter as SearchDialogPresenter
        (divisionPresenter.view as FilterDialogFragment).progressDialog?.show()
        val divisionLanguage = divisionPresenter.appPrefHelper.getString("language")
        val divisionRequest = divisionPresenter.jobApi.getRegion(divisionLanguage)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(divisionPresenter, 1))
        val divisionObserver = ConsumerSingleObserver(
            ConsumerAdapter(11, FilterResultHandler(divisionPresenter, 4)),
            ConsumerAdapter(12, FilterResultHandler(divisionPresenter, 5)))
        divisionRequest.subscribe(divisionObserver)
        divisionPresenter.disposable = divisionObserver
        filterRequests.addAll(jobTypeObserver, jobCategoryObserver, divisionObserver)
    }

    /**
     * Clearing every status and then setting the one with the matching uuid keeps at most one chip
     * selected; tapping a second category unmarks the first. Only the list now shown is touched.
     */
    override fun onTapJobCategory(data: JobCategoryDataVO) {
        selectedJobCategoryUuid = data.uuid

        if (jobCategoryExpanded == true) {
            jobCategoryFullList.forEach {
                it.status = false
            }

            // find returns the first match, so with duplicate uuids only the first is marked; with
            // no match every entry stays cleared.
            jobCategoryFullList.find {
                it.uuid == selectedJobCategoryUuid
            }?.status = true

            jobCategoryAdapter?.setItems(jobCategoryFullList)
        }
        else {
            jobCategoryShortList.forEach {
                it.status = false
            }

            jobCategoryShortList.find {
                it.uuid == selectedJobCategoryUuid
            }?.status = true

            jobCategoryAdapter?.setItems(jobCategoryShortList)
        }

        // A full refresh is used because both the old and the new selected rows change.
        jobCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Same single-selection steps as onTapJobCategory, applied to job types.
     */
    override fun onTapJobType(data: IndustryDataVO) {
        selectedJobTypeUuid = data.uuid

        if (jobTypeExpanded == true) {
            jobTypeFullList.forEach {
                it.status = false
            }

            jobTypeFullList.find {
                it.uuid == selectedJobTypeUuid
            }?.status = true

            jobTypeAdapter?.setItems(jobTypeFullList)
        }
        else {
            jobTypeShortList.forEach {
                it.status = false
            }

            jobTypeShortList.find {
                it.uuid == selectedJobTypeUuid
            }?.status = true

            jobTypeAdapter?.setItems(jobTypeShortList)
        }

        jobTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Same single-selection steps, applied to divisions.
     */
    override fun onTapDivision(data: RegionDataVO) {
        selectedDivisionUuid = data.uuid

        if (divisionExpanded == true) {
            divisionFullList.forEach {
                it.status = false
            }

            divisionFullList.find {
                it.uuid == selectedDivisionUuid
            }?.status = true

            divisionAdapter?.setItems(divisionFullList)
        }
        else {
            divisionShortList.forEach {
                it.status = false
            }

            divisionShortList.find {
                it.uuid == selectedDivisionUuid
            }?.status = true

            divisionAdapter?.setItems(divisionShortList)
        }

        divisionAdapter?.notifyDataSetChanged()
    }

    /**
     * The sort list has no short form, so the three fixed items are always the ones updated.
     */
    override fun onTapSortBy(data: StandardDataVO) {
        selectedSortByUuid = data.uuid

        sortByItems.forEach {
            it.status = false
        }

        sortByItems.find {
            it.uuid == selectedSortByUuid
        }?.status = true

        sortByAdapter?.setItems(sortByItems)
        sortByAdapter?.notifyDataSetChanged()
    }
}

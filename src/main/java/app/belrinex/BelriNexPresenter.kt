/*
 * Sends the seeker's job preference to the job API and hands the outcome to JobPrefCallback, with
 * kind 0 for a response and 1 for an error. belriNex shows the activity's progress dialog and
 * keeps the request's Disposable in subscription. doFinally hides the loading view after either
 * outcome. onViewDestroyed disposes that Disposable, so a request still running when the view goes
 * away delivers nothing.
 */
package app.belrinex

import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.disposables.Disposable
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.ui.seeker.job_preference.SeekerBelriNexActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers


class BelriNexPresenter(belriNexView: BelriNexView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<BelriNexView?>(belriNexView) {
    /**
     * Holds only the latest request; each belriNex call replaces it, and onViewDestroyed disposes
     * whichever one is held.
     */
    @JvmField var subscription: Disposable? = null
    @JvmField val prefHelper: AppPrefHelper
    @JvmField val jobApi: JobApi
    override fun onViewCreated() {}
    override fun onViewDestroyed() {
        if (subscription != null) subscription!!.dispose()
    }

    // The names the job preference listener reads these by.
    val preferences: AppPrefHelper get() = prefHelper
    val apiService: JobApi get() = jobApi
    var disposable: Disposable?
        get() = subscription
        set(value) { subscription = value }

    /**
     * Saves the seeker's job preference. uuid is the edited preference's, null for a new one: the
     * server keeps one preference per seeker, so the same call creates or replaces it.
     */
    fun belriNex(
        uuid: String?,
        salary: String,
        jobTypeId: String?,
        currencyId: String?,
        jobTitle: String,
        isPreference: Int,
        jobCategories: List<JobCategoryDataVO>,
        industries: List<IndustryDataVO>
    ) {
        (view as SeekerBelriNexActivity).progressDialog.show()
        // Language and token come from saved preferences, with the token prefixed by "Bearer ".
        // Both lists are sent as their uuid strings, and a null job type or currency is sent as an
        // empty string. The request runs on the IO scheduler and its result arrives on the main
        // thread, where the callback may touch views.
        subscription = jobApi.addPref(
            prefHelper.getString("language"),
            "Bearer " + prefHelper.getString("PREF_TOKEN"),
            jobTitle,
            industries.map { it.uuid.toString() },
            jobCategories.map { it.uuid.toString() },
            jobTypeId.orEmpty(),
            isPreference,
            currencyId.orEmpty(),
            salary
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (view as SeekerBelriNexActivity).hideLoading() }
            .subscribe({ handleAddPrefResponse(it) }, { handleAddPrefError(it) })
    }

    fun handleAddPrefResponse(response: AddExpResponse) = JobPrefCallback(this, 0).invoke(response)

    fun handleAddPrefError(error: Throwable) = JobPrefCallback(this, 1).invoke(error)

    init {
        prefHelper = spAppPrefHelper
        // jobApi comes from ApiFactory, not from the constructor.
        jobApi = ApiFactory.jobApi
    }
}

/*
 * Loads applied jobs from JobApi for an index, runs the call on the io scheduler and delivers
 * results on the main thread, writing them into the fragment. Each load disposes the previous
 * observer first, so only the most recent request can update the list. A progress dialog is shown
 * when a load starts and hidden in doFinally whether the call succeeds or fails. Because the view
 * is cast to AppliedJobsFragment throughout, this presenter works only with that fragment.
 */
package app.seeker.appliedjobs
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.response.AppliedJobResponse

class AppliedJobsPresenter(dashboardView: ActivityProvider, spAppPrefHelper: AppPrefHelper) : BasePresenter<ActivityProvider>(dashboardView) {
    val prefHelper: AppPrefHelper = spAppPrefHelper
    /**
     * Holds the observer of the latest request, both to cancel it before the next load and to
     * dispose it in onViewDestroyed.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    val jobApi: JobApi =  ApiFactory.getJobApi()

    fun loadAppliedJobs(index: Int){

        // Cancelling first stops a slower earlier response, for example from tab 1, from
        // overwriting the list after tab 2 was chosen.
        disposable?.dispose()
        (view as AppliedJobsFragment).mProgressDialog?.show()

        val language: String? = prefHelper.getString("language")
        val authToken: String = "Bearer " + prefHelper.getString("PREF_TOKEN")

        // subscribeOn puts the network call on io wherever it sits in the chain; observeOn sends
        // the consumers and doFinally to the main thread.
        val request = jobApi.getAppliedJob(language, authToken, index)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                run { (view as AppliedJobsFragment).hideLoading() }
            }

        val observer = ConsumerSingleObserver(
                Consumer<AppliedJobResponse> { response ->
                    run {
                        // Only success equal to 1 updates the screen; any other value or null
                        // leaves the list and counts unchanged.
                        if (response.success != null) {
                            if (response.success != null && response.success!! == 1) {
                                val dashboardView = (view as AppliedJobsFragment)
                                dashboardView.appliedJobs.clear()

                                // An empty or null data list leaves the just-cleared list, so the
                                // adapter shows no rows; a non-empty one replaces the reference
                                // with the response list.
                                if (response.data != null && response.data!!.isNotEmpty()) {
                                    dashboardView.appliedJobs = response.data as MutableList<AppliedJobDataVO>
                                }

                                dashboardView.jobAdapter?.setItems(dashboardView.appliedJobs)
                                dashboardView.jobAdapter?.notifyDataSetChanged()

                                // Each count updates on its own, so a missing all or active value
                                // keeps that view's previous text.
                                if (response.counts != null){
                                    if (response.counts?.all != null){
                                        dashboardView.binding.allCount?.text =
                                            response.counts?.all.toString()
                                    }

                                    if (response.counts?.active != null){
                                        dashboardView.binding.activeCount?.text =
                                            response.counts?.active.toString()
                                    }

                                }

                            }
                        }

                    }
                },
                Consumer<Throwable> { thr ->
                    run {
                        val message: String
                        // For HttpException the message comes from parsing the error body through
                        // ActionDispatcher; any other throwable gives its message, or "" if it has
                        // none.
                        if (thr is HttpException) {
                            val httpResponse = thr.response()
                            message = ActionDispatcher.parseErrorMessage(httpResponse!!.errorBody()?.string()!!)
                        } else {
                            message = thr.message ?: ""
                        }
                        (view as AppliedJobsFragment).showError(message)
                    }
                })
        request.subscribe(observer)
        // Each call overwrites this, so onViewDestroyed hands only the latest observer to
        // DisposableHelper.dispose.
        disposable = observer
    }
    /** The first tab (All) reports index 1 and loads is_active 1; the second (Active) loads 2. */
    fun onTabSelected(index: Int) {
        // Any index other than 1, including 0, loads 2.
        loadAppliedJobs(if (index == 1) 1 else 2)
    }

    override fun onViewCreated() {

    }

    /**
     * Only the latest observer is disposed, because earlier ones were already disposed at the
     * start of each load.
     */
    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }

}

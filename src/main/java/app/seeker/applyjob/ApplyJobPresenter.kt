/*
 * Sends a job application and keeps its subscription so it can be cancelled along with the view.
 * applyJobRequest shows the activity's progress dialog and turns the question list into two form
 * maps. It then subscribes a ConsumerSingleObserver whose success and error callbacks are
 * ApplyJobResultHandler types 0 and 1, while doFinally runs HideLoadingRunnable. onViewDestroyed
 * disposes that observer. The view is cast to SeekerApplyJobActivity throughout.
 */
package app.seeker.applyjob

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ApplyJobPresenter(faqListView: ApplyJobView, spAppPrefHelper: AppPrefHelper) : BasePresenter<ApplyJobView>(faqListView) {


    /**
     * Holds only the latest request's observer; a second call replaces it, so only that one is
     * disposed when the view is destroyed.
     */
    var disposable: Disposable? = null
    private val jobApi : JobApi = ApiFactory.jobApi
    private val spAppPrefHelper: AppPrefHelper = spAppPrefHelper
    var flag: Boolean? = false
    var jobToken : String? = null

    // The apply screen's names for the preferences, the job service, the login flag and the token.
    val prefHelper: AppPrefHelper get() = spAppPrefHelper
    val apiService: JobApi get() = jobApi
    var isLogin: Boolean?
        get() = flag
        set(value) { flag = value }
    var token: String?
        get() = jobToken
        set(value) { jobToken = value }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        if(disposable != null){
            disposable?.dispose()
        }
    }

    /**
     * For a question with id 7, uuid u1 and answer 3, the maps get "additional_answers[7][answer]"
     * to 3 and "additional_answers[7][additional_question_id]" to "u1"; an empty list sends both
     * maps empty.
     */
    internal fun applyJobRequest(id: String?, questions: MutableList<AdditionalQuestionDataVO>){
        (view as SeekerApplyJobActivity).progressDialog?.show()
        val qAnsList : MutableMap<String, Int> = HashMap()

        if(!questions.isNullOrEmpty()){
            for(question in questions){
                val key = "additional_answers[${question.id}][answer]"
                // Every question needs a non-null answer, or this throws before any request is
                // made.
                qAnsList[key] = question.answer!!
            }

        }


        val qInfoList : MutableMap<String, String> = HashMap()

        if(!questions.isNullOrEmpty()){
            for(question in questions){
                val key = "additional_answers[${question.id}][additional_question_id]"
                qInfoList[key] = "${question.uuid}"
            }

        }



        // The language and bearer token come from the stored preferences. The call runs on an io
        // thread and its result arrives on the main thread, and doFinally hides the loading after
        // success, error or disposal.
        val single = jobApi.applyJob(spAppPrefHelper.getString("language"),
                "Bearer "+ spAppPrefHelper.getString("PREF_TOKEN") , id, qAnsList, qInfoList )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(HideLoadingRunnable(this, 1))
        val onSuccess: (Any?) -> Unit = ApplyJobResultHandler(this@ApplyJobPresenter, 0)
        val onError: (Any?) -> Unit = ApplyJobResultHandler(this@ApplyJobPresenter, 1)
        val observer = ConsumerSingleObserver(onSuccess, onError)
        single.subscribe(observer)
        // ConsumerSingleObserver is itself a Disposable, so storing it lets onViewDestroyed cancel
        // the call.
        disposable = observer
    }
}

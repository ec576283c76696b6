package app.seeker.applyjob

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import id.c_2
import md.b_2
import pd.a_2
import vd.e_2

internal class ApplyJobPresenter(faqListView: ApplyJobView, spAppPrefHelper: AppPrefHelper) : BasePresenter<ApplyJobView>(faqListView) {


    private var disposable: a_2? = null
    private val jobApi : JobApi = ApiFactory.jobApi
    private val spAppPrefHelper: AppPrefHelper = spAppPrefHelper
    var flag: Boolean? = false
    var jobToken : String? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        if(disposable != null){
            b_2.b(disposable)
        }
    }

    /**
     * Each question becomes two form fields keyed by its id. For example, id 7 gives
     * "additional_answers[7][answer]" and "additional_answers[7][additional_question_id]", which
     * carries the uuid.
     */
    internal fun applyJobRequest(id: String?, questions: MutableList<AdditionalQuestionDataVO>){
        (view as SeekerApplyJobActivity).progressDialog?.show()
        val qAnsList : MutableMap<String, Int> = HashMap()

        if(!questions.isNullOrEmpty()){
            for(question in questions){
                val key = "additional_answers[${question.id}][answer]"
                // Every question must have an answer set before submitting; !! throws on a null
                // answer.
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



        // The language and bearer token are read from preferences on each request.
        val single = jobApi.applyJob(spAppPrefHelper.getString("language"),
                "Bearer "+ spAppPrefHelper.getString("PREF_TOKEN") , id, qAnsList, qInfoList )
                .b(c_2.a())
                .e(e_2.a)
                .a(HideLoadingRunnable(this, 1))
        val onSuccess: (Any?) -> Unit = ApplyJobResultHandler(this@ApplyJobPresenter, 0)
        // Type 1 sends errors through the handler's generic error branch, which shows the error
        // without logging it.
        val onError: (Any?) -> Unit = ApplyJobResultHandler(this@ApplyJobPresenter, 1)
        val observer = a_2(onSuccess, onError)
        single.c(observer)
        // Only the latest subscription is kept, replacing any earlier one.
        disposable = observer
    }
}

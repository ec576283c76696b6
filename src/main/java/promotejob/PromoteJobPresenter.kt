package promotejob

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import promotion.Function1Consumer

/**
 * Presenter of the promote-job screen: the employer's promotion abilities are loaded by the
 * screen, and promoteJob sends the chosen urgent / highlight / top flags of one post.
 */
class PromoteJobPresenter(promoteJobView: PromoteJobView, val prefs: AppPrefHelper) :
    BasePresenter<PromoteJobView>(promoteJobView) {

    val apiService: EmployerApi = ApiFactory.employerApi

    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // Only the most recent request is held, so only it stops reporting to the gone screen.
        disposable?.dispose()
    }

    /** Each flag is 1 to promote the post that way and 0 not to. */
    fun promoteJob(postUuid: String?, isUrgent: Int?, isHighlight: Int?, isTop: Int?) {
        (view as PromoteJobActivity).progressDialog.show()
        val token = prefs.getString("PREF_EMPLOYER_TOKEN")
        val language = prefs.getString("language")
        val observer = ConsumerSingleObserver(
            Function1Consumer(5, PromoteJobResponseHandler(this, 2)),
            Function1Consumer(6, PromoteJobResponseHandler(this, 3))
        )
        apiService.promoteJob(language, "Bearer $token", postUuid, isUrgent, isHighlight, isTop)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PromoteJobFinallyAction(this, 1))
            .subscribe(observer)
        disposable = observer
    }
}

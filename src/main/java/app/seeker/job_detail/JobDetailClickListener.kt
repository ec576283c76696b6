/*
 * Handles clicks on the seeker job detail screen, choosing the behaviour by the action code given
 * at construction. Code 0 goes back and codes 1 and 2 open the company detail. Code 3 toggles the
 * wishlist, code 4 applies for the job, and any other code shows the share dialog. Codes 3 and 4
 * check the network first and then login. Their requests go through the presenter's seekerApi,
 * with results routed to JobDetailCallback and doFinally handled by HideLoadingRunnable. Each new
 * request's observer replaces presenter.disposable.
 */
package app.seeker.job_detail
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.data.remote.request.UpdateWistListRequest
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import zentador.share.JobShareFragment
import app.seeker.job_detail.SeekerJobDetailPresenter as ActivityProvider
import com.tallebex.jobspaceapplication.base.loadingDialog
import app.seeker.job_detail.HideLoadingRunnable as JobDetailFinallyAction
import app.seeker.job_detail.JobDetailCallback as JobDetailResponseCallback

class JobDetailClickListener(private val activity: SeekerJobDetailActivity, private val action:Int): View.OnClickListener {
    override fun onClick(view: View){
        when(action){
            0 -> activity.onBackPressed()
            1 -> {
                // With a null companyUuid the click does nothing. Codes 1 and 2 behave
                // identically.
                activity.companyUuid?.let { activity.startActivity(SeekerCompanyDetailActivity.createIntent(
                    activity,
                    it
                )
                ) }
            }
            2 -> {
                activity.companyUuid?.let { activity.startActivity(SeekerCompanyDetailActivity.createIntent(
                    activity,
                    it
                )
                ) }
            }

            3 -> {
                // The network check comes first, so an offline user sees only the connection toast
                // and is never sent to sign in.
                if(UiHelper.isNetworkAvailable(activity)){
                    // A null isLoggedIn counts as logged out and leads to the sign-in screen.
                    if(activity.isLoggedIn == true ){
                        // Wishlisted true sends status 0 and false sends 1. A null state sends
                        // nothing.
                        if(activity.isWishlisted == true){
                           updateWishList(activity.presenter as ActivityProvider, activity.jobUuid, 0)
                        }else if(activity.isWishlisted == false){
                            updateWishList(activity.presenter as ActivityProvider, activity.jobUuid, 1)
                        }
                    }else{
                        Toast.makeText(activity,"Please login first!",Toast.LENGTH_SHORT).show()
                        activity.startActivity(SeekerSignInActivity.createIntent(activity))
                    }
                }else{
                    Toast.makeText(activity,"Please check your internet connection!",Toast.LENGTH_SHORT).show()
                }
            }

            4 -> {
                if(UiHelper.isNetworkAvailable(activity)){
                    if(activity.isLoggedIn == true ){

                        // Applying is gated in order: profile updated, then profile complete, then
                        // the question check. Each failed gate shows its own warning.
                        if(activity.isProfileUpdated){
                            if(activity.isProfileComplete == true){

                                // A non-empty question list opens the apply screen for answers. A
                                // null or empty list applies directly.
                                if(activity.jobData?.job_post_additional_questions != null){
                                    if(activity.jobData?.job_post_additional_questions!!.isNotEmpty()){
                                        activity.jobUuid?.let { activity.startActivity(SeekerApplyJobActivity.createIntent(activity, it)) }
                                    }else{
                                        applyJobWithoutQues(activity.presenter as ActivityProvider, activity.jobUuid)
                                    }
                                }else{
                                    applyJobWithoutQues(activity.presenter as ActivityProvider, activity.jobUuid)
                                }

                            }else{
                                // The two warnings differ only in their text and the code passed
                                // to ProfileNavigator (0 here, 1 below).
                                UiHelper.showOkDialog(UiHelper(11), activity,"Warning!","For Job Application, you need to reach over 60% of profile completion. Otherwise, please upload your own CV.",
                                    ProfileNavigator(activity,0)
                                )
                            }

                        }else{
                            UiHelper.showOkDialog(UiHelper(11), activity,"Warning!","Sorry, unable to apply, please update your Account Profile first.",
                                ProfileNavigator(activity,1)
                            )
                        }


                    }else{
                        Toast.makeText(activity,"Please login first!",Toast.LENGTH_SHORT).show()
                        activity.startActivity(SeekerSignInActivity.createIntent(activity))
                    }
                }else{
                    Toast.makeText(activity,"Please check your internet connection!",Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // The share dialog gets the whole job data as a Serializable under the key
                // "jobData". With null jobData nothing is shown.
                val fm: FragmentManager? = activity.supportFragmentManager
                val ft: FragmentTransaction? = fm?.beginTransaction()
                val jobDetail = activity.jobData
                jobDetail?.let {
                    val jobDetailShare = JobShareFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("jobData", it)
                    jobDetailShare.arguments = bundle
                    ft?.let { it1 -> jobDetailShare.show(it1,"add") }
                }
            }
        }
    }

    // status is 0 for a job that is already wish-listed, 1 otherwise
    private fun updateWishList(presenter: ActivityProvider, jobUuid: String?, status: Int) {
        (presenter.view as SeekerJobDetailActivity).loadingDialog?.show()
        // The language and seeker token come from the presenter's preferences; the token is sent
        // as "Bearer <token>".
        val language = presenter.prefHelper.getString("language")
        val token = presenter.prefHelper.getString("PREF_TOKEN")
        val request = jobUuid?.let { UpdateWistListRequest(it, status) }
        val bearer = "Bearer $token"
        // The request is built only from a non-null jobUuid and is required at this call.
        val call = presenter.seekerApi.updateWishList(language, bearer, request!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(JobDetailFinallyAction(presenter, 3))
        val observer = ConsumerSingleObserver(JobDetailResponseCallback(presenter, 6)::invoke, JobDetailResponseCallback(presenter, 7)::invoke)
        call.subscribe(observer)
        // Storing the observer replaces any earlier request held by the presenter.
        presenter.disposable = observer
    }

    /**
     * Applies without answering questions. The loading dialog is shown first, success goes to
     * callback type 0, errors to type 1, and doFinally uses type 2.
     */
    private fun applyJobWithoutQues(presenter: ActivityProvider, jobUuid: String?) {
        (presenter.view as SeekerJobDetailActivity).loadingDialog?.show()
        val language = presenter.prefHelper.getString("language")
        val token = "Bearer ${presenter.prefHelper.getString("PREF_TOKEN")}"
        val call = presenter.seekerApi.applyJobNoQue(language, token, jobUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(JobDetailFinallyAction(presenter, 2))
        val observer = ConsumerSingleObserver(JobDetailResponseCallback(presenter, 0)::invoke, JobDetailResponseCallback(presenter, 1)::invoke)
        call.subscribe(observer)
        // This observer replaces whatever the presenter held before, such as a pending wishlist
        // request.
        presenter.disposable = observer
    }
}

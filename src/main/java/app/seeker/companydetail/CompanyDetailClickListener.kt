/*
 * Handles several clicks on the seeker company-detail screen, with the action number choosing the
 * behaviour. Action 0 goes back, 1 opens the company's jobs, 2 opens the company's link in a
 * browser, 3 opens its video list, and any other value follows or unfollows. Actions 1, 3 and the
 * follow path check the network first and show a toast when it is unavailable. Follow and unfollow
 * show loading, send the bearer token and uuid through the presenter's jobApi, and hide loading in
 * doFinally. Their results go to CompanyDetailCallback branches, and the observer is stored in
 * presenter.disposable.
 */
package app.seeker.companydetail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.core.StringUtils
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.data.remote.request.CompanyUuidRequest
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.seeker.video_list.VideoListActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class CompanyDetailClickListener(
    val activity: SeekerCompanyDetailActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    // uuid!! throws when uuid is null, unlike the follow path, which skips null.
                    activity.startActivity(CompanyJobsListActivity.createIntent(activity, activity.uuid!!))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val name = activity.name
                // A null name makes the click do nothing.
                if (name != null) {
                    // The pattern takes an optional http, https or ftp scheme, then one or more
                    // dot-ended labels of word characters or hyphens, a final label, and an
                    // optional path. "example.com/jobs" matches, while "localhost" fails because
                    // it has no dot and gets the invalid-link toast.
                    val matcher = Pattern.compile("^((http(s)?|ftp)://)?([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?$", Pattern.CASE_INSENSITIVE).matcher(name)
                    if (matcher.matches()) {
                        val link = if (matcher.group(1) == null) "http://" + name else name
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
                    } else {
                        Toast.makeText(activity, activity.name + " is not a valid link.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(VideoListActivity.createUuidIntent(activity, activity.uuid!!))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    // A null loggedIn counts as not logged in and leads to the sign-in screen.
                    if (activity.loggedIn == true) {
                        // A null isFollowing takes the follow path.
                        if (activity.isFollowing == true) {
                            val uuid = activity.uuid
                            // With a null uuid nothing is sent and loading is never shown.
                            if (uuid != null) {
                                val presenter = activity.presenter as CompanyDetailPresenter
                                (presenter.view as SeekerCompanyDetailActivity).showLoading()
                                val request = presenter.jobApi
                                    .unFollow(StringUtils.concat("Bearer ", presenter.prefHelper.getString("PREF_TOKEN")), CompanyUuidRequest(uuid))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .doFinally(HideLoadingAction(presenter, 6))
                                // Unfollow success goes to callback branch 12 and errors to 13;
                                // follow uses 0 and 1.
                                val observer = ConsumerSingleObserver(FunctionConsumer(3, CompanyDetailCallback(presenter, 12)), FunctionConsumer(4, CompanyDetailCallback(presenter, 13)))
                                request.subscribe(observer)
                                // Only the latest follow or unfollow observer is held by the
                                // presenter.
                                presenter.disposable = observer
                            }
                        } else {
                            val uuid = activity.uuid
                            if (uuid != null) {
                                val presenter2 = activity.presenter as CompanyDetailPresenter
                                (presenter2.view as SeekerCompanyDetailActivity).showLoading()
                                val request = presenter2.jobApi
                                    .follow(StringUtils.concat("Bearer ", presenter2.prefHelper.getString("PREF_TOKEN")), CompanyUuidRequest(uuid))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .doFinally(HideLoadingAction(presenter2, 5))
                                val observer = ConsumerSingleObserver(FunctionConsumer(1, CompanyDetailCallback(presenter2, 0)), FunctionConsumer(2, CompanyDetailCallback(presenter2, 1)))
                                request.subscribe(observer)
                                presenter2.disposable = observer
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Please login first!", Toast.LENGTH_SHORT).show()
                        activity.startActivity(SeekerSignInActivity.createIntent(activity))
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

package listeners

import android.widget.Toast
import androidx.core.widget.NestedScrollView
import app.belrinex.UiHelper
import app.employer.video.CompanyAddVideoPresenter
import app.employer.video.CompanyVideoListFragment
import app.companyjobs.CompanyJobsPresenter
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import employer.signup.EmployerSignUpPresenter
import app.jobsearch.JobListFragment
import app.vacancy.VacancyListPresenter
import viewprofile.ViewProfilePresenter
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import usage.UsageFragment
import usage.UsagePresenter
import wishlist.WishListFragment
import addlanguage.AddLanguagePresenter
import app.seeker.addskill.AddSkillPresenter
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_skill.SeekerAddSkillActivity


/**
 * One small callback shared by many screens; [kind] picks whose: a scroll listener that pages a
 * list when its NestedScrollView reaches the bottom, a request's finally action, or a request
 * consumer.
 */
class ScrollChangeListener(@JvmField val target: Any, @JvmField val kind: Int) :
    NestedScrollView.OnScrollChangeListener, Action, Consumer<Any> {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only a scroll that reaches the bottom of the content loads the next page.
        if (scrollY != v.getChildAt(0).measuredHeight - v.measuredHeight) {
            return
        }
        when (kind) {
            6 -> {
                // The employer's company videos: the next 10 from the next offset.
                val fragment = target as CompanyVideoListFragment
                fragment.page += 10
                fragment.presenter.loadCompanyVideos(10, fragment.page)
            }
            14 -> {
                // A company's jobs: the next 10 from the next offset, until an empty page sets
                // loading.
                val activity = target as CompanyJobsListActivity
                if (!activity.loading) {
                    if (UiHelper.isNetworkAvailable(activity)) {
                        activity.page += 10
                        (activity.presenter as CompanyJobsPresenter).fetchCompanyJobs(activity.uuid, 10, activity.page)
                    } else {
                        Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            21 -> {
                // Saved jobs: the next 10 from the next offset, until an empty page sets isRefreshing.
                val fragment = target as WishListFragment
                if (!fragment.isRefreshing) {
                    if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                        fragment.currentPage += 10
                        fragment.presenter.loadWishlist(10, fragment.currentPage)
                    } else {
                        Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            22 -> {
                // Job search: the next page with the current keyword and filters, until an empty
                // page sets isEndOfList.
                val fragment = target as JobListFragment
                if (!fragment.isEndOfList) {
                    if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                        fragment.page++
                        fragment.keyword?.let {
                            fragment.presenter.searchJobs(it, fragment.industry, fragment.category, fragment.location, fragment.sortBy, fragment.page, fragment.type ?: 0)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            // Employer sign-up request finished.
            2 -> (target as EmployerSignUpPresenter).view?.hideLoading()
            // Usage request finished.
            3 -> ((target as UsagePresenter).view as UsageFragment).hideLoading()
            // Employer vacancy list request finished.
            4 -> (target as VacancyListPresenter).view.hideLoading()
            // Applicant profile request finished.
            7 -> (target as ViewProfilePresenter).view.hideLoading()
            // A seeker's language save finished.
            9 -> ((target as AddLanguagePresenter).view as SeekerAddLanguageActivity).hideLoading()
            // A seeker's skill save finished.
            10 -> ((target as AddSkillPresenter).view as SeekerAddSkillActivity).hideLoading()
        }
    }

    override fun accept(value: Any) {
        when (kind) {
            // A company video was created.
            5 -> (target as CompanyAddVideoPresenter).view.hideLoading()
        }
    }
}

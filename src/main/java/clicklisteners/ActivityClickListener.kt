/*
 * Routes clicks from many screens through one listener. The action index picks a branch, which
 * casts the held activity to the screen class that branch expects and then either closes it or
 * starts the next screen. The number is the only link between a caller and its branch, so an index
 * paired with a different activity fails the cast with a ClassCastException at click time. The
 * secondary constructor only swaps the argument order; the two orders resolve by argument type.
 * Most branches simply finish the activity.
 */
package clicklisteners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity
import com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
import com.tallebex.jobspaceapplication.ui.fb_video.FbVideoPlayerActivity
import com.tallebex.jobspaceapplication.ui.language.choose_language.ChooseLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.company.SeekerCompanyListActivity
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import com.tallebex.jobspaceapplication.ui.seeker.faq.FAQActivity
import com.tallebex.jobspaceapplication.ui.seeker.faq_detail.FaqDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.news_events.NewsAndEventsDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpSuccessActivity
import com.tallebex.jobspaceapplication.ui.seeker.testimonial.SeekerTestimonialsActivity
import com.tallebex.jobspaceapplication.ui.seeker.video_list.VideoListActivity
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import com.tallebex.jobspaceapplication.ui.splash.SplashContinueScreenActivity
import com.tallebex.jobspaceapplication.ui.term_and_condition.TermsAndConditionActivity

// Shared click listener; the action index selects which screen's handler runs.
class ActivityClickListener(
    val action: Int,
    val activity: AppCompatActivity,
) : View.OnClickListener {
    /**
     * The screens pass themselves first: ActivityClickListener(this, 5).
     */
    constructor(activity: AppCompatActivity, action: Int) : this(action, activity)

    override fun onClick(v: View?) {
        // Any index outside 0 to 14 falls to the else branch, which expects a
        // TermsAndConditionActivity.
        when (action) {
            0 -> (activity as ViewPdfActivity).finish()
            // Action 1 goes through onBackPressed instead of finish, so whatever back handling the
            // profile screen has still runs.
            1 -> (activity as ViewProfileActivity).onBackPressed()
            2 -> (activity as FbVideoPlayerActivity).finish()
            3 -> (activity as SeekerCompanyListActivity).finish()
            4 -> (activity as CompanyJobsListActivity).finish()
            5 -> (activity as FAQActivity).finish()
            6 -> (activity as FaqDetailActivity).finish()
            7 -> (activity as NewsAndEventsDetailActivity).finish()
            8 -> (activity as SelectActivity).finish()
            // Actions 9 and 10 cast to two different SeekerSignUpSuccessActivity classes, from the
            // signup and success_sign_up packages. Both open the sign-in screen without finishing
            // the current one.
            9 -> (activity as SeekerSignUpSuccessActivity).run {
                startActivity(SeekerSignInActivity.createIntent(this))
            }
            10 -> (activity as com.tallebex.jobspaceapplication.ui.seeker.success_sign_up.SeekerSignUpSuccessActivity).run {
                startActivity(SeekerSignInActivity.createIntent(this))
            }
            11 -> (activity as SeekerTestimonialsActivity).finish()
            12 -> (activity as VideoListActivity).finish()
            // Action 13 opens the main screen with the "profile" argument and leaves the view-all
            // screen unfinished.
            13 -> (activity as SeekerProfileViewAllActivity).run {
                startActivity(MainActivity.createIntent(this, "profile"))
            }
            // Action 14 moves from the splash continue screen to language choice.
            14 -> (activity as SplashContinueScreenActivity).run {
                startActivity(ChooseLanguageActivity.createScreenIntent(this))
            }
            else -> (activity as TermsAndConditionActivity).finish()
        }
    }
}

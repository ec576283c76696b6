/*
 * Handles the seeker and employer role buttons: mode 0 picks seeker, any other mode picks
 * employer. Each click writes is_employer and clears the other role's login flags if that role was
 * logged in. It then swaps which button has the blue highlight and starts that role's screen. An
 * employer already logged in goes straight to EmployerMainActivity. Otherwise the app opens
 * ValdaRelActivity with the stored language.
 */
package seeker.usertype

import android.view.View
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity

class UserTypeClickListener(private val activity: UserTypeActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 0) {
            activity.sharedPref?.putBoolean("is_employer", false)
            // isEmployerLogin must be set before the click. Clearing these flags ends the employer
            // session when switching to seeker.
            if (activity.isEmployerLogin!!) {
                activity.sharedPref?.putBoolean("EmployerToken", false)
                activity.sharedPref?.putBoolean("is_emp_login", false)
            }
            activity.binding.seekerButton?.background = activity.resources.getDrawable(R.drawable.rectangle_with_blue_stroke)
            activity.binding.employerButton?.background = activity.resources.getDrawable(R.drawable.rectangle_with_white_stroke)
            activity.startActivity(MainActivity.newIntent(activity))
        } else {
            activity.sharedPref?.putBoolean("is_employer", true)
            // Same rule for the seeker side: isLogin must be set before the click, and a seeker
            // session ends when switching to employer.
            if (activity.isLogin!!) {
                activity.sharedPref?.putBoolean("LoginToken", false)
                activity.sharedPref?.putBoolean("is_login", false)
            }
            activity.binding.employerButton?.background = activity.resources.getDrawable(R.drawable.rectangle_with_blue_stroke)
            activity.binding.seekerButton?.background = activity.resources.getDrawable(R.drawable.rectangle_with_white_stroke)
            // Only an explicit true in isEmployerLogin skips the employer sign-in screen; false or
            // null both go to ValdaRelActivity.
            activity.startActivity(
                if (activity.isEmployerLogin == true) EmployerMainActivity.newIntent(activity)
                else ValdaRelActivity.newIntent(
                    activity,
                    activity.sharedPref?.getString("language").toString()
                )
            )
        }
    }
}

/*
 * Click handler for the language-choice screen, where kind 0 selects Myanmar, 1 selects English
 * and any other value continues. The language choices call setLanguage, swap the check marks, set
 * the is_advertise flag to true, highlight the chosen row and clear the other. Continuing opens
 * the employer or seeker main screen when a status exists, and user-type selection otherwise.
 */
package app.onboarding

import android.view.View
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.language.choose_language.ChooseLanguageActivity
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity

internal class ChooseLanguageClickListener(
    private val activity: ChooseLanguageActivity,
    private val kind: Int,
) : View.OnClickListener {
    private fun handleGetStarted(view: View) {
        activity.startActivity(
            when {
                // A non-null status leads straight to a main screen instead of user-type
                // selection.
                activity.status != null -> {
                    // Comparing with true treats a null isEmployerLogin as false, which opens
                    // MainActivity.
                    if (activity.isEmployerLogin ==true) EmployerMainActivity.createIntent(activity)
                    else MainActivity.createIntent(activity)
                }
                else -> UserTypeActivity.createIntent(activity)
            }
        )
    }

    private fun handleMyanmar(view: View) {
        activity.setLanguage("my")
        activity.binding.englishCheck?.visibility = View.INVISIBLE
        activity.binding.myanmarCheck?.visibility = View.VISIBLE
        // Both language choices store the same flag value.
        activity.preferences?.putBoolean2("is_advertise", true)
        activity.binding.myanmarBackground?.setBackgroundResource(
            R.drawable.splash_gradient_bg
        )
        // Resource id 0 removes the background, so only the chosen row keeps the gradient.
        activity.binding.englishBackground?.setBackgroundResource(
            0
        )
    }

    private fun handleEnglish(view: View) {
        activity.setLanguage("en")
        activity.binding.englishCheck?.visibility = View.VISIBLE
        activity.binding.myanmarCheck?.visibility = View.INVISIBLE
        activity.preferences?.putBoolean2("is_advertise", true)
        activity.binding.englishBackground?.setBackgroundResource(
            R.drawable.splash_gradient_bg
        )
        activity.binding.myanmarBackground?.setBackgroundResource(
            0
        )
    }

    /**
     * Kinds outside 0 and 1 all fall through to Get started.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> handleMyanmar(view)
            1 -> handleEnglish(view)
            else -> handleGetStarted(view)
        }
    }
}

/*
 * Routes clicks on the settings screen by a fixed type code: 0 closes it, 1 opens contact us and 2
 * shows a logout dialog. 3 opens the language chooser, 4 the password change, 5 testimonials and 6
 * the FAQ, and any other code opens terms and conditions. Every code except 0 first checks the
 * network and, when offline, only shows the same connection toast.
 */
package app.seeker.setting

import android.content.Intent
import android.view.View
import android.widget.Toast

import app.belrinex.UiHelper
import app.logout.LogoutDialogFragment
import com.tallebex.jobspaceapplication.ui.contact_us.ContactUsActivity
import com.tallebex.jobspaceapplication.ui.language.choose_language.ChooseLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity
import com.tallebex.jobspaceapplication.ui.seeker.faq.FAQActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import com.tallebex.jobspaceapplication.ui.seeker.testimonial.SeekerTestimonialsActivity
import com.tallebex.jobspaceapplication.ui.term_and_condition.TermsAndConditionActivity

/**
 * type is fixed at construction, so each instance always performs the same action on every click.
 */
internal class SettingClickListener (private val activity: SeekerSettingActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                activity.finish()
            }
            1 -> {
                if(UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(ContactUsActivity.newIntent(activity))
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                if(UiHelper.isNetworkAvailable(activity)) {
                    // isEmployer must be set here, since !! throws on null; employers get the
                    // dialog built with 2, everyone else with 1.
                    if (activity.isEmployer!!) {
                        val fm = activity.supportFragmentManager
                        // Without a fragment manager no dialog is shown.
                        val ft = fm?.beginTransaction()
                        val logoutDialogFragment = LogoutDialogFragment.newInstance(2)

                        // The dialog is shown on the new transaction under the tag "logout".
                        ft?.let { logoutDialogFragment.show(it, "logout") }
                    } else {
                        val fm = activity.supportFragmentManager
                        val ft = fm?.beginTransaction()
                        val logoutDialogFragment = LogoutDialogFragment.newInstance(1)

                        ft?.let { logoutDialogFragment.show(it, "logout") }
                    }
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                if(UiHelper.isNetworkAvailable(activity)) {
                    val intent = Intent(activity, ChooseLanguageActivity::class.java)
                    // ChooseLanguageActivity receives "status" set to "profile" with the intent.
                    intent.putExtra("status", "profile")
                    activity.startActivity(intent)

                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                if(UiHelper.isNetworkAvailable(activity)) {

                    // Unlike case 2, a null isEmployer counts as not employer here and takes the
                    // seeker path rather than throwing.
                    if(activity.isEmployer == true){
                        val intent = Intent(activity, SeekerChangePassActivity::class.java)
                        // Employers reach SeekerChangePassActivity through an explicit intent
                        // carrying isEmployer true; seekers use its newIntent helper.
                        intent.putExtra("isEmployer", true)
                        activity.startActivity(intent)
                    }else{
                        activity.startActivity(SeekerChangePassActivity.newIntent(activity))
                    }
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                if(UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(SeekerTestimonialsActivity.createIntent(activity))
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                if(UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(FAQActivity.newIntent(activity))
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if(UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(TermsAndConditionActivity.createIntent(activity))
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

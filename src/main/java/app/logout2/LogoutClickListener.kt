/*
 * Handles both buttons of the logout dialog, picked by the position given at construction.
 * Position 0 closes the dialog and reports false to the fragment's listener. Any other position
 * logs out: job seekers through the presenter's network call, every other user type locally by
 * resetting the session, reapplying the saved language and opening the user type screen. Both
 * logout paths need a network connection; without one only a toast is shown.
 */
package app.logout2

import android.util.Log
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity

class LogoutClickListener(
    private val fragment: LogoutFragment,
    private val position : Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any position other than 0 is treated as the logout button, which the fragment creates
        // with position 1.
        when(position){
            0 -> {
                fragment.dismiss()
                fragment.listener?.invoke(false)
            }
            else -> {
                // The connectivity check also guards the local logout, so without a network
                // nothing is reset.
                if(UiHelper.isNetworkAvailable(fragment.requireContext())){
                    // Job seekers (user type 1) log out through the API
                    if(fragment.userType!=null&&fragment.userType==1){
                        fragment.presenter.seekerLogout()
                    }
                    else{
                        // fragment.language was read from preferences in onViewCreated, so it
                        // still holds the value from before this reset and can be written back
                        // afterwards.
                        fragment.prefHelper?.resetSession()

                        Log.e("current_lang_2",fragment.prefHelper?.getString("language").toString())
                        Log.e("current_lang1",fragment.language.toString())

                        if(!fragment.language.isNullOrEmpty()){
                            // Only "en" is kept; any other non-empty value, for example "fr",
                            // becomes "my".
                            fragment.language =  if(fragment.language.equals("en")){
                                "en"
                            } else{
                                "my"
                            }
                            fragment.setApplicationLocale(fragment.language!!)

                            Log.d("language", fragment.language.toString())
                        }
                        else{
                            // A null or empty saved language falls back to "my".
                            fragment.setApplicationLocale("my")
                        }


                        fragment.dismiss()
                        fragment.startActivity(UserTypeActivity.createScreenIntent(fragment.requireContext()))
                        fragment.listener?.invoke(true)

                    }
                }else{
                    Toast.makeText(fragment.context, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }

            }
        }

    }
}

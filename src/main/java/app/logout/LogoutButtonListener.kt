/*
 * Handles the logout dialog's two buttons, chosen by kind. Kind 0 only dismisses the dialog. Other
 * kinds need a network. For userType 1 with is_login true, the button shows the progress dialog
 * and calls seekerLogout, with LogoutResultHandler kinds 0 and 1 as the success and error
 * callbacks. For userType 1 with is_login false, it resets the session and opens the sign-in
 * screen. For any other user type, it resets the session, dismisses the dialog and opens the home
 * screen.
 */
package app.logout
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import android.util.Log
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity

class LogoutButtonListener(private val owner: LogoutDialogFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.dismiss()
            }
            else -> {
                // Without a network, nothing changes and only the toast at the end is shown.
                if (UiHelper.isNetworkAvailable(owner.requireContext())) {
                    if (owner.userType == 1) {
                        // When prefHelper is null the safe call gives null, and the click ends at
                        // the bare return below with no visible effect.
                        if (owner.prefHelper?.getBoolean("is_login") != null) {
                            if (owner.prefHelper?.getBoolean("is_login") == true) {
                                val presenter = (owner.presenter as LogoutPresenter)
                                val view = presenter.view as LogoutDialogFragment
                                view.progressDialog?.show()
                                val token = presenter.prefHelper.getString("PREF_TOKEN")
                                // A stored token such as abc becomes the header value "Bearer
                                // abc".
                                val header = "Bearer $token"
                                // Log out on the server and hide the progress dialog once it finishes
                                val logoutObserver = ConsumerSingleObserver(LogoutResultHandler(presenter, 0), LogoutResultHandler(presenter, 1))
                                // Disposing on ON_DESTROY stops the result handlers from calling
                                // requireContext or startActivity on a fragment that is already
                                // gone.
                                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                    if (event == Lifecycle.Event.ON_DESTROY) logoutObserver.dispose()
                                })
                                // The request runs on the io scheduler and the results arrive on
                                // the main thread, so the handlers can show toasts and start
                                // activities. doFinally hides the progress dialog after both
                                // success and error.
                                presenter.seekerApi.seekerLogout(header)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .doFinally { (presenter.view as LogoutDialogFragment).hideLoading() }
                                    .subscribe(logoutObserver)
                                return
                            } else {
                                owner.prefHelper?.resetSession()
                                // setLanguage writes lang back under the "language" preference
                                // after the session reset and applies it to the activity's
                                // resources.
                                owner.setLanguage(owner.lang!!)
                                owner.startActivity(
                                    ValdaRelActivity.createSignInIntent(
                                        owner.requireContext(),
                                        owner.lang!!
                                    )
                                )
                            }
                        } else {
                            return
                        }
                    } else {
                        // This covers any userType other than 1, such as 2, or the 0 that getInt
                        // returns when the argument is missing.
                        owner.prefHelper?.resetSession()
                        owner.setLanguage(owner.lang!!)
                        owner.dismiss()
                        Log.e(
                            "current_lang_1",
                            owner.prefHelper?.getString("language").toString()
                        )
                        owner.startActivity(
                            MainActivity.getHomeIntent(
                                owner.requireContext()
                            )
                        )
                    }
                } else {
                    Toast.makeText(owner.context, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

}

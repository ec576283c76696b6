/*
 * Runs the job seeker logout request for LogoutFragment. It shows the fragment's progress dialog,
 * sends the saved token as a bearer header and passes the result to a LogoutResponseHandler, with
 * position 0 for success and position 1 for errors. The call runs on the io scheduler, results
 * arrive on the main thread, and the loading dialog is hidden after either outcome.
 */
package app.logout2

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class LogoutPresenter(
    logoutView: LogoutView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<LogoutView>(logoutView) {

    val seekerApi: SeekerApi
    val prefHelper: AppPrefHelper

    init {
        prefHelper = spAppPrefHelper
        seekerApi = ApiFactory.seekerApi
    }

    fun seekerLogout() {
        (view as LogoutFragment).progressDialog?.show()

        // The token is read from "PREF_TOKEN" at call time, so the header is "Bearer " followed by
        // whatever that key holds.
        seekerApi.seekerLogout("Bearer " + prefHelper.getString("PREF_TOKEN"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                // Runs after the success or error handler has been called.
                view.hideLoading()
            }
            .subscribe(
                ConsumerSingleObserver(
                    LogoutResponseHandler(this, 0),
                    LogoutResponseHandler(this, 1),
                )
            )
    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {

    }


}

/*
 * Fetches the seeker's education and experience lists for the view-all screen. Each fetch shows
 * the progress dialog and sends the language pref and a Bearer token built from PREF_TOKEN. It
 * runs on the IO scheduler and returns on the main thread, where SeekerProfileCallback fills the
 * lists and HideLoadingRunnable hides loading in doFinally. SeekerProfileCallback's delete-success
 * branches call these fetches again through the activity's presenter.
 */
package app.seekerprofile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Requests here are held in a CompositeDisposable, which onViewDestroyed clears.
 */
class SeekerProfilePresenter(resultView: SeekerProfileView, private val prefHelper: AppPrefHelper) :
    BasePresenter<SeekerProfileView>(resultView) {

    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    /**
     * clear() in onViewDestroyed disposes the held observers but, unlike dispose(), leaves the
     * composite usable, so a fetch started later is still added and tracked.
     */
    private val disposables = CompositeDisposable()

    // The names the view-all screen reads these by.
    val prefManager: AppPrefHelper get() = prefHelper
    val apiService: SeekerApi get() = seekerApi

    override fun onViewCreated() {
        /* no-op */
    }

    override fun onViewDestroyed() {
        disposables.clear() }

    companion object {
        @JvmStatic
        fun viewOf(presenter: SeekerProfilePresenter): SeekerProfileView {
            // Static so SeekerProfileCallback can import it and reach the view from a presenter.
            return presenter.view as SeekerProfileView
        }
    }

    fun fetchEducation() {

        (view as SeekerProfileViewAllActivity).progressDialog?.show()

        val language = prefHelper.getString("language")
        val token = "Bearer " + prefHelper.getString("PREF_TOKEN")

        // subscribeWith returns the ConsumerSingleObserver itself, and that is what goes into
        // disposables; callbacks 4 and 5 handle the education result.
        seekerApi.getEducation(language, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 1))
            .subscribeWith(
                ConsumerSingleObserver(
                    SeekerProfileCallback(this, 4)::invoke,  // Success callback
                    SeekerProfileCallback(this, 5)::invoke   // Error callback
                )
            ).also { disposables.add(it) }
    }
    fun fetchExperiences() {

        (view as SeekerProfileViewAllActivity).progressDialog?.show()

        val language = prefHelper.getString("language")
        val token = "Bearer " + prefHelper.getString("PREF_TOKEN")

        // Callbacks 6 and 7 take the experience result; the HideLoadingRunnable index does not
        // change what it does.
        seekerApi.getExperiences(language, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 2))
            .subscribeWith(
                ConsumerSingleObserver(
                    SeekerProfileCallback(this, 6)::invoke,  // Success callback
                    SeekerProfileCallback(this, 7)::invoke  // Error callback
                )
            ).also { disposables.add(it) }
    }

}

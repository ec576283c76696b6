package app.seekerprofile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import id.c_2
import pd.a_2
import vd.e_2

/**
 * Requests here are not stored in a field, so onViewDestroyed has nothing to release.
 */
class SeekerProfilePresenter(resultView: SeekerProfileView, private val prefHelper: AppPrefHelper) :
    BasePresenter<SeekerProfileView>(resultView) {

    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    override fun onViewCreated() {
        /* no-op */
    }

    override fun onViewDestroyed() {
        /* no-op */ }

    companion object {
        @JvmStatic
        fun viewOf(presenter: SeekerProfilePresenter): SeekerProfileView {
            return presenter.view as SeekerProfileView
        }
    }

    /**
     * The progress dialog is shown before the request, and HideLoadingRunnable is the only step
     * here that hides it.
     */
    fun fetchEducation() {

        (view as SeekerProfileViewAllActivity).progressDialog?.show()

        val language = prefHelper.getString("language")
        // The seeker token "PREF_TOKEN" is used, not the employer token.
        val token = "Bearer " + prefHelper.getString("PREF_TOKEN")

        // Callbacks 4 and 5 handle the education list and its errors.
        seekerApi.getEducation(language, token)
            .b(c_2.a())
            .e(e_2.a)
            .a(HideLoadingRunnable(this, 1))
            .c(
                a_2(
                    SeekerProfileCallback(this, 4)::invoke,  // Success callback
                    SeekerProfileCallback(this, 5)::invoke   // Error callback
                )
            )
    }
    fun fetchExperiences() {

        (view as SeekerProfileViewAllActivity).progressDialog?.show()

        val language = prefHelper.getString("language")
        val token = "Bearer " + prefHelper.getString("PREF_TOKEN")

        // Callbacks 6 and 7 handle the experience list and its errors.
        seekerApi.getExperiences(language, token)
            .b(c_2.a())
            .e(e_2.a)
            .a(HideLoadingRunnable(this, 2))
            .c(
                a_2(
                    SeekerProfileCallback(this, 6)::invoke,  // Success callback
                    SeekerProfileCallback(this, 7)::invoke  // Error callback
                )
            )
    }

}

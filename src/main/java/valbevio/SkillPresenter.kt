package valbevio

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import app.prefs.AppPrefHelper

/**
 * The view passed in must be a ValbeVioActivity, because the helper classes cast presenter.view
 * to it.
 */
class SkillPresenter(skillView: ValbeVioView,
                     val prefHelper: AppPrefHelper) : BasePresenter<ValbeVioView>(skillView) {

    val seekerApi: SeekerApi = ApiFactory.seekerApi

    // The names the skills screen reads these by.
    val prefs: AppPrefHelper get() = prefHelper
    val apiService: SeekerApi get() = seekerApi


    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }


}

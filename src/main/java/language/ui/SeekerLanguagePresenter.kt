package language.ui

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import app.prefs.AppPrefHelper

/**
 * Holds the prefs helper and seeker API for the language screen's handlers. Its view lifecycle
 * hooks do nothing.
 */
class SeekerLanguagePresenter(
    languageView: LanguageView,
    spAppPrefHelper: AppPrefHelper
) :
    BasePresenter(languageView) {

    val prefHelper = spAppPrefHelper
    val seekerApi = ApiFactory.seekerApi

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
    }

}

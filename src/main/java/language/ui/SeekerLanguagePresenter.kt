/*
 * Presenter for a LanguageView that holds the preference helper and the seeker API and exposes
 * them again as prefs and apiService; its view lifecycle hooks do nothing.
 */
package language.ui

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import app.prefs.AppPrefHelper
import seekerlanguage.LanguageView

class SeekerLanguagePresenter(
    languageView: LanguageView,
    spAppPrefHelper: AppPrefHelper
) :
    BasePresenter<LanguageView>(languageView) {

    val prefHelper = spAppPrefHelper
    /**
     * Read from ApiFactory once, when the presenter is built.
     */
    val seekerApi = ApiFactory.seekerApi

    // The names the languages screen reads these by.
    val prefs: AppPrefHelper get() = prefHelper
    val apiService get() = seekerApi

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
    }

}

/*
 * Holds the preference helper and job API that AddLanguageClickListener reads to build and send a
 * save request. Its view lifecycle hooks do nothing.
 */
package addlanguage

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class AddLanguagePresenter(addLanguageView: AddLanguageView, spAppPrefHelper: AppPrefHelper) : BasePresenter<AddLanguageView?>(addLanguageView) {
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {

    }

}

package app.seeker.setting

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import md.b_2
import pd.a_2

internal class SettingPresenter(userTypeView: SettingView, spAppPrefHelper: AppPrefHelper) : BasePresenter<SettingView>(userTypeView) {


    private var disposable: a_2? = null
    private val seekerApi: SeekerApi = ApiFactory.seekerApi

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // The held subscription is released only when one exists; a null reference is skipped.
        if(disposable != null){
            b_2.b(disposable)
        }
    }

}

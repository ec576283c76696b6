/*
 * Presenter for the usage screen. It holds the preferences, the employer API and the one live
 * request observer. The fragment sets that observer, and onViewDestroyed disposes it.
 */
package usage

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper

class UsagePresenter(
    billingView: UsageView,
    spAppPrefHelper: AppPrefHelper
):BasePresenter<UsageView>(billingView){

    override fun onViewCreated() { }
    override fun onViewDestroyed() {
        subscription?.let { DisposableHelper.dispose(it) }
    }

    var subscription: ConsumerSingleObserver<*>? = null
    val prefHelper= spAppPrefHelper
    val usageApi: EmployerApi = ApiFactory.getEmployerApi()

}

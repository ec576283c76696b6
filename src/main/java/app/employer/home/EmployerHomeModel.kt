package app.employer.home

import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.AdsApi
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The employer home's APIs and its latest request, which the presenter disposes when the view goes
 * away.
 */
object EmployerHomeModel {
    val employerApi: EmployerApi = ApiFactory.employerApi
    val commonApi: AdsApi = ApiFactory.adsApi
    var disposable: Disposable? = null
}

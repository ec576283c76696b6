package app.seeker.profile2

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SeekerProfileDetailPresenter(profileView: ProfileView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<ProfileView>(profileView) {
    val prefHelper = spAppPrefHelper

    val seekerApi=ApiFactory.getSeekerApi()
    var subscription: ConsumerSingleObserver<*>? = null

    // The names the personal-details screen and its save listener read these by.
    val prefs: AppPrefHelper get() = prefHelper
    val apiService get() = seekerApi
    var disposable: ConsumerSingleObserver<*>?
        get() = subscription
        set(value) { subscription = value }
    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // DisposableHelper.dispose is called only when a subscription was stored. With a null subscription nothing
        // runs.
        subscription?.let { DisposableHelper.dispose(it) }
    }
}

package testimonial

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Holds the API and prefs SeekerTestimonialsActivity requests the testimonials with, and that
 * request's observer, which is disposed with the view.
 */
class SeekerTestimonialsPresenter(testimonialsView: SeekerTestimonialsView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<SeekerTestimonialsView>(testimonialsView) {

    val prefs: AppPrefHelper = spAppPrefHelper
    val apiService: SeekerApi = ApiFactory.seekerApi
    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }
}

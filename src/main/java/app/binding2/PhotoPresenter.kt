package app.binding2

import android.view.View
import app.core.StringUtils
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import id.c_2
import md.b_2
import pd.a_2
import vd.e_2

class PhotoPresenter(
    photoView: CompanyPhotoListView,
    val spAppPrefHelper: AppPrefHelper
) : BasePresenter<CompanyPhotoListView>(photoView) {

    val employerApi: EmployerApi = ApiFactory.getEmployerApi()
    var disposable: a_2? = null

    /**
     * The loading view is shown before the request. The response handler hides it on the paths
     * that reach it.
     */
    fun loadCompanyPhotos(limit: Int?, offset: Int?) {
        val binding = (view as CompanyPhotoListFragment).binding
        binding.loadingView?.setVisibility(View.VISIBLE)

        val request = employerApi
            .getCompanyPhoto(spAppPrefHelper.getString("language"), StringUtils.concat("Bearer ", spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")), limit, offset)
            .b(c_2.a())
            .e(e_2.a)
            .a(PhotoPresenterAction(this, 1))
        // Results go to handler branch 2 and errors to branch 3, which reports through
        // handleError.
        val observer = a_2(PhotoFunctionConsumer(1, PhotoResponseHandler(this, 2)), PhotoFunctionConsumer(2, PhotoResponseHandler(this, 3)))
        request.c(observer)
        // Only the latest observer is kept. A second call replaces the first before
        // onViewDestroyed can pass it to b_2.b.
        disposable = observer
    }

    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        disposable?.let { observer: a_2 -> b_2.b(observer) }
    }
}

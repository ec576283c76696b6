package app.employer.video

import android.view.View
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory

class CompanyVideoPresenter(photoView:CompanyVideoListView, spAppPrefHelper: AppPrefHelper) : BasePresenter(photoView) {
    var disposable: pd.a_2? = null
    val prefHelper = spAppPrefHelper
    val employerApi = ApiFactory.getEmployerApi()


    /**
     * The loading view is shown before the request, and HideLoadingRunnable hides it again
     * afterwards.
     */
    fun loadCompanyVideos(limit:Int?, offset: Int?){
        (view as CompanyVideoListFragment).binding.loadingView?.visibility = View.VISIBLE

        val language = prefHelper.getString("language")
        val token = "Bearer ${prefHelper.getString("PREF_EMPLOYER_TOKEN")}"
        val request =
            employerApi.getCompanyVideo(language,token,limit,offset)
                .b(id.c_2.a())
                .e(vd.e_2.a)
                .a(HideLoadingRunnable(this,0))
        // Results go to callback type 2 and errors to type 3, which handleError treats the same as
        // type 1.
        val observer = pd.a_2(CompanyVideoCallback(this,2)::invoke, CompanyVideoCallback(this,3)::invoke)
        request.c(observer)
        // Stored so onViewDestroyed can pass it to md.b_2.b. Each call replaces it, so only the
        // latest observer is handed over.
        disposable = observer

    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        disposable?.let { md.b_2.b(it) }
    }
}

package app.applicant

import android.view.View
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class ApplicantListPresenter(applicantListView: ApplicantListView, private val spAppPrefHelper: AppPrefHelper) : BasePresenter<ApplicantListView>(applicantListView) {

    companion object {
        fun viewOf(presenter: ApplicantListPresenter): ApplicantListView {
            // Requires the view to still be attached; otherwise this throws.
            return presenter.view!!
        }
    }

    override fun onViewCreated() {
        // No operation needed for view creation
    }

    private val employerApi: EmployerApi = ApiFactory.getEmployerApi()
    private var disposable: pd.a_2? = null

    fun loadApplicants(search: String?, page: Int?, pageSize: Int?) {
        (view as ApplicantListFragment).binding.loadMore?.visibility = View.VISIBLE
        val language = spAppPrefHelper.getString("language")
        val token = spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")

        val single = employerApi
            .getEmployerApplicants(language, "Bearer " + token, page, pageSize, search)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a(HideLoadingRunnable(this, 1))
        // Results go to ApplicantCallback kind 0, and failures go to kind 1.
        val observer = pd.a_2(
            CallbackConsumer(
                1,
                ApplicantCallback(this, 0)
            ),
            CallbackConsumer(
                2,
                ApplicantCallback(this, 1)
            )
        )
        single.c(observer)
        // Only the latest observer is kept, so an earlier request is no longer referenced here.
        disposable = observer
    }

    override fun onViewDestroyed() {
        // Does nothing if loadApplicants was never called.
        disposable?.let { md.b_2.b(it) }
    }
}

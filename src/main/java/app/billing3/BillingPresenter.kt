package app.billing3

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class BillingPresenter(billingView: BillingView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter(billingView) {
    private val spAppPrefHelper: AppPrefHelper = spAppPrefHelper

    private var disposable: pd.a_2? = null

    private val employerApi: EmployerApi = ApiFactory.employerApi


    override fun onViewCreated() {
    }

    fun billingList() {


        // Sent exactly as stored. It is not the "en"/"my" value the fragment derives.
        val language = spAppPrefHelper.getString("language")

        val token1: String? =
            "Bearer " + spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")


        // Only page 0 is ever requested, with 10 as the fixed argument before it.
        val pageNumber = 0



        (view as BillingListFragment).getMProgressDialog()?.show()
        // The dialog shown above is hidden by the block passed to .a.
        val request = employerApi.getBillings(language, token1, 10, pageNumber)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a { (view as BillingListFragment).hideLoading() }
        // Branch 0 handles the response and branch 1 handles the error.
        val observer = pd.a_2(
            BillingResponseHandler(this, 0),
            BillingResponseHandler(this, 1)
        )
        request.c(observer)
        // Kept so onViewDestroyed can dispose it.
        disposable = observer

    }


    override fun onViewDestroyed() {
        // dispose the pending billing request
        if (disposable != null)
            md.b_2.b(disposable!!)

    }

}

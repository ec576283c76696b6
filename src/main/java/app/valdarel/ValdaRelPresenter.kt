package app.valdarel

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.request.SignInRequest
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import id.c_2
import pd.a_2
import vd.e_2

class ValdaRelPresenter(
    stuSubmissionView: ValdaRelView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<ValdaRelView>(stuSubmissionView) {

    val employerApi: EmployerApi
    val prefHelper: AppPrefHelper

    init {
        prefHelper = spAppPrefHelper
        employerApi = ApiFactory.employerApi
    }

    /**
     * The credentials arrive already checked by the click listener. The progress dialog shown here
     * is hidden only in the block after the call.
     */
    fun valdaRel(email: String, password: String) {
        val signInRequest = SignInRequest(email, password)
        (view as ValdaRelActivity).progressDialog?.show()

        // Handler 0 must be the response handler and handler 1 the error handler, matching the
        // casts in ValdaRelResponseHandler.
        employerApi.valdaRel(signInRequest)
            .b(c_2.a())
            .e(e_2.a)
            .a{
                view.hideLoading()
            }
            .c(
                a_2(
                    ValdaRelResponseHandler(this,0),
                    ValdaRelResponseHandler(this,1),
                )
            )

    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {

    }


}

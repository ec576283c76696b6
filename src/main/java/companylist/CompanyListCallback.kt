package companylist

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.SeekerCompaniesResponse
import com.tallebex.jobspaceapplication.ui.seeker.company.SeekerCompanyListActivity
import retrofit2.HttpException

/**
 * Result of the companies request. Kind 0 takes a SeekerCompaniesResponse and shows its companies;
 * any other kind takes the Throwable and shows its message.
 */
class CompanyListCallback(val presenter: CompanyListPresenter, val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val activity = presenter.view as SeekerCompanyListActivity
        when (kind) {
            0 -> {
                val response = result as SeekerCompaniesResponse
                // Only success 1 with a list replaces what the screen shows.
                if (response.success == 1 && response.data != null) {
                    activity.companies = response.data!!
                    activity.adapter?.setItems(activity.companies)
                    activity.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                val error = result as Throwable
                val message = if (error is HttpException) {
                    ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                } else {
                    error.message ?: ""
                }
                // As on the other seeker screens, "Unauthenticated" shows no toast.
                if (message != "Unauthenticated") {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

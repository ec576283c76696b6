/*
 * Turns the results of the employer's company API calls into screen updates, acting as a
 * one-argument function that the fragment wraps in RxJava consumers. The mode, fixed at
 * construction, picks the branch in invoke: 2 fills the company form from a CompanyInfoResponse, 0
 * and 4 report a StandardResponse, and 1, 3 and any other value treat the argument as a Throwable.
 * Every branch reaches the screen through presenter.asCompanyView() cast to
 * EmployerCompanyFragment, so the presenter must still have that fragment as its view when a
 * result arrives.
 */
package app.employer.profile

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.CompanyInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import androidx.core.text.HtmlCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import retrofit2.HttpException
/**
 * Holds no state beyond the presenter and the mode; the fragment creates one instance per
 * callback, for example mode 2 for the success path and mode 3 for the error path of the
 * company-info request.
 */
class CompanyResponseHandler(
    val presenter: EmployerCompanyPresenter,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * Shows a confirmation toast only when success equals 1; a null response, a null success or
     * any other value only logs. Both when branches behave the same, so modes 0 and 4 give
     * identical results.
     */
    fun handleStandardResponse(response: StandardResponse?) {
        when (mode) {
            0 -> {
                if (response != null && response.success != null) {
                    Log.d("msis", "1")
                    val success = response.success
                    if (success == null || success != 1) {
                        Log.d("msis", "3")
                    } else {
                        Log.d("msis", "2")
                        // The toast uses the fragment's activity, so the cast requires the
                        // presenter's view to be an EmployerCompanyFragment.
                        Toast.makeText(
                            (presenter.asCompanyView() as EmployerCompanyFragment).activity,
                            "Your company information is successfully updated.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {
                if (response != null && response.success != null) {
                    Log.d("msis", "1")
                    val success = response.success
                    if (success == null || success != 1) {
                        Log.d("msis", "3")
                    } else {
                        Log.d("msis", "2")
                        Toast.makeText(
                            (presenter.asCompanyView() as EmployerCompanyFragment).activity,
                            "Your company information is successfully updated.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * For an HttpException, the error body is parsed into a message. Otherwise the throwable's
     * message is used, or "" when it has none. Modes 1, 3 and others reach the same showError
     * call; only the logging differs.
     */
    fun handleError(error: Throwable?) {
        // body stays null unless the HttpException carries an error body; message is the empty
        // fallback used when the throwable has no message.
        var body: String? = null
        var message = ""
        when (mode) {
            1 -> {
                if (error is HttpException) {
                    val errorBody = error.response()!!.errorBody()
                    if (errorBody != null) {
                        body = errorBody.string()
                    }
                    // The raw error body text goes to ActionDispatcher.parseErrorMessage, and its
                    // result goes to showError, which treats the exact text "Unauthenticated" as
                    // an ended session.
                    val parsed = ActionDispatcher.parseErrorMessage(body!!)
                    Log.d("ggwp", "one")
                    (presenter.asCompanyView() as EmployerCompanyFragment).showError(parsed)
                } else {
                    // Any other throwable shows its own message, or the empty string when it has
                    // none.
                    val text = error!!.message ?: message
                    Log.d("ggwp", "two")
                    Log.d("ggwp", error.toString())
                    (presenter.asCompanyView() as EmployerCompanyFragment).showError(text)
                }
            }
            3 -> {
                if (error is HttpException) {
                    val errorBody = error.response()!!.errorBody()
                    if (errorBody != null) {
                        body = errorBody.string()
                    }
                    // Mode 3, the company-info error path, writes the parsed text into message so
                    // that the single showError call below serves both branches.
                    message = ActionDispatcher.parseErrorMessage(body!!)
                } else {
                    val errorMessage = error!!.message
                    if (errorMessage != null) {
                        message = errorMessage
                    }
                }
                (presenter.asCompanyView() as EmployerCompanyFragment).showError(message)
            }
            else -> {
                if (error is HttpException) {
                    val errorBody = error.response()!!.errorBody()
                    if (errorBody != null) {
                        body = errorBody.string()
                    }
                    val parsed = ActionDispatcher.parseErrorMessage(body!!)
                    Log.d("ggwp", "one")
                    (presenter.asCompanyView() as EmployerCompanyFragment).showError(parsed)
                } else {
                    val text = error!!.message ?: message
                    Log.d("ggwp", "two")
                    Log.d("ggwp", error.toString())
                    (presenter.asCompanyView() as EmployerCompanyFragment).showError(text)
                }
            }
        }
    }

    /**
     * Each call casts the argument to the type its mode expects, so a result of another type
     * throws ClassCastException; mode 2 also needs a non-null response because its cast is to a
     * non-null type.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> handleStandardResponse(result as StandardResponse?)
            1 -> handleError(result as Throwable?)
            2 -> showCompanyInfo(result as CompanyInfoResponse)
            3 -> handleError(result as Throwable?)
            4 -> handleStandardResponse(result as StandardResponse?)
            else -> handleError(result as Throwable?)
        }
    }

    /**
     * Copies a company response into the fragment only when success is 1 and data is present, and
     * only for fields that are non-null, so a missing field leaves whatever the form already
     * shows.
     */
    private fun showCompanyInfo(companyInfoResponse: CompanyInfoResponse) {
        if (companyInfoResponse.success != null) {
            if (companyInfoResponse.success == 1 && companyInfoResponse.data != null) {
                val fragment = presenter.asCompanyView() as EmployerCompanyFragment
                val data = companyInfoResponse.data!!
                // The uuid is kept on the fragment rather than shown.
                if (data.uuid != null) {
                    fragment.companyUuid = data.uuid
                }
                if (data.company_name != null) {
                    fragment.binding.companyNameText?.setText(data.company_name)
                }
                if (data.email != null) {
                    fragment.binding.emailText?.setText(data.email)
                }
                if (data.mobile_no != null) {
                    fragment.binding.mobileText?.setText(data.mobile_no)
                }
                if (data.website != null) {
                    fragment.binding.websiteText?.setText(data.website)
                }
                if (data.street != null) {
                    fragment.binding.streetText?.setText(data.street)
                }
                // The raw HTML is kept in aboutUs and the text view gets the rendered Spanned, the
                // same way the fragment's EditorEvent handler renders it.
                if (data.about_us != null) {
                    fragment.aboutUs = data.about_us
                    val sp = HtmlCompat.fromHtml(fragment.aboutUs.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    fragment.binding.aboutText.setText(sp)
                }
                if (data.founded_since != null) {
                    fragment.binding.foundedSinceText?.setText(data.founded_since)
                }
                // Each lookup field (industry, employee count, country, region, township) sets its
                // label from title and the matching uuid field separately, so a response with a
                // title but no uuid shows the new name while the previous id stays in place.
                if (data.industry != null) {
                    if (data.industry?.title != null) {
                        fragment.binding.industryText?.setText(data.industry?.title)
                    }
                    if (data.industry?.uuid != null) {
                        fragment.industryUuid = data.industry?.uuid
                    }
                }

                if (data.employee_count != null) {
                    if (data.employee_count?.title != null) {
                        fragment.binding.employeeCountText?.setText(data.employee_count?.title)
                    }

                    if (data.employee_count?.uuid != null) {
                        fragment.employeeCountUuid = data.employee_count?.uuid
                    }
                }

                if (data.country != null) {
                    if (data.country?.title != null) {
                        fragment.binding.countryText?.setText(data.country?.title)
                    }

                    if (data.country?.uuid != null) {
                        fragment.countryUuid = data.country?.uuid
                    }
                }

                if (data.region != null) {
                    if (data.region?.title != null) {
                        fragment.binding.regionText?.setText(data.region?.title)
                    }

                    if (data.region?.uuid != null) {
                        fragment.regionUuid = data.region?.uuid
                    }
                }

                if (data.township != null) {
                    if (data.township?.title != null) {
                        fragment.binding.townshipText?.setText(data.township?.title)
                    }

                    if (data.township?.uuid != null) {
                        fragment.townshipUuid = data.township?.uuid
                    }
                }

                // Caching of all versions on disk and the disabled animation apply only to a
                // remote logo; without a logo URL the bundled space_company drawable is loaded
                // instead.
                val logo = data.logo
                val cacheStrategy = DiskCacheStrategy.ALL
                val logoRequest = if (logo != null) {
                    Glide
                        .with(fragment)
                        .load(data.logo)
                        .diskCacheStrategy(cacheStrategy)
                        .dontAnimate()
                } else {
                    Glide
                        .with(fragment)
                        .load(R.drawable.space_company)
                }
                // Glide only starts the load at into; the image views are asserted non-null here,
                // while the text views above are accessed null-safely.
                logoRequest.into(fragment.binding.logoImage!!)

                // The banner follows the same scheme, falling back to bg_company when there is no
                // URL.
                val bannerRequest = if (data.banner != null) {
                    Glide
                        .with(fragment)
                        .load(data.banner)
                        .diskCacheStrategy(cacheStrategy)
                        .dontAnimate()
                } else {
                    Glide
                        .with(fragment)
                        .load(R.drawable.bg_company)
                }
                bannerRequest.into(fragment.binding.bannerImage!!)

            }
        }
    }
}

/*
 * Handles every click on the employer company profile screen, with one listener instance per view,
 * and picks what to do from the integer `action` it was built with. The submit action checks the
 * network, validates the form in a fixed order, and then sends the company as a multipart request.
 * That request is an update when the fragment already holds a `companyUuid`, and a create
 * otherwise. The other actions open the text editor, settings, the image picker or a selection
 * screen, or toggle the drawer. All state is read from and written to the wrapped
 * `EmployerCompanyFragment`, so the fragment must be attached when a click arrives.
 */
package app.employer.profile
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.view.View
import android.widget.Toast
import app.applicant.Function1Consumer
import util.LocaleUtils
import app.employer.profile.CompanyResponseHandler as EmployerCompanyCallback
import app.employer.profile.HideLoadingTask as EmployerCompanyAction
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import com.tallebex.jobspaceapplication.ui.text_editor.TextEditorActivity

/**
 * `fragment` supplies context, view binding, the selected ids and the presenter. `action` is fixed
 * at construction, so each view needs its own listener carrying its own code.
 */
class EmployerProfileClickListener(
    val fragment: EmployerCompanyFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view `v` is never read, so the behaviour depends only on `action`. This means
     * several views can share one code.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 9 each have their own branch. Any other value, including negative ones, falls
        // to the `else` branch, which opens the township selector.
        when (action) {
            1 -> {
                // The network is checked before validation, so with no connection the user sees
                // only the connection toast and no field errors are set.
                if (!UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // `return` leaves `onClick` entirely, so neither validation nor the request
                    // runs.
                    return
                }
                // Validate the form before submitting

                var flag = true
                // The checks form one else-if chain, so at most one problem is reported per click.
                // It is always the first failing field in the order name, industry, employee
                // count, country, year, region, township.
                if (LocaleUtils.lengthOf(fragment.binding.etCompanyName?.text) == 0) {
                    fragment.binding.etCompanyName?.error = "Enter your company name"
                    fragment.binding.etCompanyName?.requestFocus()
                    flag = false
                } else if (LocaleUtils.lengthOf(fragment.binding.etCompanyName?.text) < 2) {
                    fragment.binding.etCompanyName?.error = "The name must be at least 2 characters."
                    fragment.binding.etCompanyName?.requestFocus()
                    flag = false
                } else if (fragment.industryUuid == null) {
                    Toast.makeText(fragment.requireContext(), "Select Industry", Toast.LENGTH_SHORT)
                        .show()
                    flag = false
                } else if (fragment.employeeCountUuid == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Select Number of Employee",
                        Toast.LENGTH_SHORT
                    ).show()
                    flag = false
                } else if (fragment.countryUuid == null) {
                    Toast.makeText(fragment.requireContext(), "Select Country", Toast.LENGTH_SHORT)
                        .show()
                    flag = false
                } else if (fragment.binding.etYear?.text == null) {
                    fragment.binding.etYear?.error = "Enter year"
                    fragment.binding.etYear?.requestFocus()
                    flag = false
                } else if (fragment.binding.etYear?.text!!.toString().startsWith("0")) {
                    fragment.binding.etYear?.error = "Enter valid year"
                    fragment.binding.etYear?.requestFocus()
                    flag = false
                } else if (LocaleUtils.lengthOf(fragment.binding.etYear?.text) != 4) {
                    fragment.binding.etYear?.error = "Enter valid year"
                    fragment.binding.etYear?.requestFocus()
                    flag = false
                } else if (fragment.regionUuid == null) {
                    Toast.makeText(fragment.requireContext(), "Select Region", Toast.LENGTH_SHORT)
                        .show()
                    flag = false
                } else if (fragment.townshipUuid == null) {
                    Toast.makeText(fragment.requireContext(), "Select Township", Toast.LENGTH_SHORT)
                        .show()
                    flag = false
                }
                // `flag` stays true only when no branch of the chain matched. Only then is a
                // request built and sent.
                if (flag) {
                    // An existing company is updated, otherwise a new one is created
                    if (fragment.companyUuid != null) {
                        // Every field is read from the fragment at click time. Edits made after
                        // the request starts do not affect it.
                        val presenter = fragment.presenter
                        val companyUuid = fragment.companyUuid
                        val name = fragment.binding.etCompanyName?.text.toString()
                        val email = fragment.binding.etEmail?.text.toString()
                        val phoneNumber = fragment.binding.etPhone?.text.toString()
                        val address = fragment.binding.etAddress?.text.toString()
                        val facebookLink = fragment.binding.etFacebook?.text.toString()
                        val year = fragment.binding.etYear?.text.toString()
                        val description = fragment.aboutUs
                        val industriesId = fragment.industryUuid
                        val employeeCountId = fragment.employeeCountUuid
                        val countryId = fragment.countryUuid
                        val stateId = fragment.regionUuid
                        val cityId = fragment.townshipUuid
                        // The logo and banner files are optional. They stay null when the user
                        // picked no image, and in that case no body or part is built for them.
                        val logoFile = if (fragment.profileImageFile == null) null else fragment.profileImageFile
                        val bannerFile = if (fragment.bannerImageFile == null) null else fragment.bannerImageFile

                        // `asRequestBody` streams the file's contents when the request is written,
                        // so the file must still exist at send time.
                        val logoBody = if (logoFile != null) {
                            logoFile.asRequestBody("image/*".toMediaTypeOrNull())
                        } else {
                            null
                        }
                        val bannerBody = if (bannerFile != null) {
                            bannerFile.asRequestBody("image/*".toMediaTypeOrNull())
                        } else {
                            null
                        }
                        // The token is read from the presenter's preferences under the employer
                        // token key and later sent as "Bearer " followed by the token in the
                        // authorization argument.
                        val token = presenter.preferences.getString("PREF_EMPLOYER_TOKEN")
                        // Each text field is sent as its own `text/plain` part. An empty field is
                        // still sent as an empty string, because `toString()` of the field text
                        // gives "" rather than null.
                        val nameBody = name.toRequestBody("text/plain".toMediaTypeOrNull())
                        val emailBody = email.toRequestBody("text/plain".toMediaTypeOrNull())
                        val phoneBody = phoneNumber.toRequestBody("text/plain".toMediaTypeOrNull())
                        val addressBody = address.toRequestBody("text/plain".toMediaTypeOrNull())
                        val facebookBody = facebookLink.toRequestBody("text/plain".toMediaTypeOrNull())
                        val yearBody = year.toRequestBody("text/plain".toMediaTypeOrNull())
                        // A null about-us text is replaced by "" so that the description part is
                        // always present.
                        val descriptionBody = (description ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
                        // The id parts are built only when their uuid is non-null. Validation has
                        // already required industry, employee count, country, region and township,
                        // so here they are non-null.
                        val industriesBody = if (industriesId != null) industriesId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val employeeCountBody = if (employeeCountId != null) employeeCountId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val countryBody = if (countryId != null) countryId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val stateBody = if (stateId != null) stateId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val cityBody = if (cityId != null) cityId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        // "PUT" part sent along with the update
                        val methodBody = "PUT".toRequestBody("text/plain".toMediaTypeOrNull())
                        // The form field names "logo" and "banner" and the file's own name are
                        // used for the upload parts. A part is null exactly when no image was
                        // picked for it.
                        val logoPart = if (logoBody != null) MultipartBody.Part.createFormData("logo", logoFile!!.name, logoBody) else null
                        val bannerPart = if (bannerBody != null) MultipartBody.Part.createFormData("banner", bannerFile!!.name, bannerBody) else null

                        (presenter.view as EmployerCompanyFragment).mProgressDialog?.show()

                        // The progress dialog is shown just before the request is built.
                        // `doFinally` then runs `EmployerCompanyAction(presenter, 1)` once the
                        // Single succeeds, fails or is disposed, so it runs on every outcome.
                        // `subscribeOn(Schedulers.io())` runs the call on the IO scheduler, and
                        // `observeOn` delivers the result on the Android main thread.
                        val request = presenter.employerApi.updateCompanyInfo(
                            nameBody!!,
                            employeeCountBody!!,
                            phoneBody!!,
                            emailBody!!,
                            addressBody!!,
                            industriesBody!!,
                            yearBody!!,
                            countryBody!!,
                            stateBody!!,
                            cityBody!!,
                            facebookBody!!,
                            descriptionBody!!,
                            logoPart,
                            bannerPart,
                            methodBody,
                            companyUuid!!,
                            "Bearer " + token
                        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .doFinally(EmployerCompanyAction(presenter, 1))
                        // `ConsumerSingleObserver` takes a success consumer and an error consumer.
                        // Here each one wraps an `EmployerCompanyCallback` for the presenter with
                        // a different code, 4 for success and 5 for error.
                        val observer = ConsumerSingleObserver(
                            Function1Consumer(21, EmployerCompanyCallback(presenter, 4)),
                            Function1Consumer(22, EmployerCompanyCallback(presenter, 5))
                        )
                        // Subscribing starts the network call. Until this line the chain above is
                        // only a description and nothing has been sent.
                        request.subscribe(observer)
                        // The observer is also a `Disposable`. Storing it on the presenter lets
                        // the in-flight update be cancelled through `presenter.disposable`, and it
                        // replaces any earlier reference held there.
                        presenter.disposable = observer
                    } else {
                        // The create path collects the same fields as the update. It sends no
                        // company uuid and no method part to `createCompanyInfo`.
                        val presenter = fragment.presenter
                        val name = fragment.binding.etCompanyName?.text.toString()
                        val email = fragment.binding.etEmail?.text.toString()
                        val phoneNumber = fragment.binding.etPhone?.text.toString()
                        val location = fragment.binding.etAddress?.text.toString()
                        val facebookLink = fragment.binding.etFacebook?.text.toString()
                        val year = fragment.binding.etYear?.text.toString()
                        val aboutUs = fragment.aboutUs
                        val industrialId = fragment.industryUuid
                        val employeeCountId = fragment.employeeCountUuid
                        val countryId = fragment.countryUuid
                        val stateId = fragment.regionUuid
                        val cityId = fragment.townshipUuid
                        val logoFile = if (fragment.profileImageFile == null) null else fragment.profileImageFile
                        val bannerFile = if (fragment.bannerImageFile == null) null else fragment.bannerImageFile

                        val logoBody = if (logoFile != null) {
                            logoFile.asRequestBody("image/*".toMediaTypeOrNull())
                        } else {
                            null
                        }
                        val bannerBody = if (bannerFile != null) {
                            bannerFile.asRequestBody("image/*".toMediaTypeOrNull())
                        } else {
                            null
                        }
                        val token = presenter.preferences.getString("PREF_EMPLOYER_TOKEN")
                        val nameBody = name.toRequestBody("text/plain".toMediaTypeOrNull())
                        val emailBody = email.toRequestBody("text/plain".toMediaTypeOrNull())
                        val phoneBody = phoneNumber.toRequestBody("text/plain".toMediaTypeOrNull())
                        val locationBody = location.toRequestBody("text/plain".toMediaTypeOrNull())
                        val facebookBody = facebookLink.toRequestBody("text/plain".toMediaTypeOrNull())
                        val yearBody = year.toRequestBody("text/plain".toMediaTypeOrNull())
                        // As in the update, a null about-us text becomes "" so that the
                        // description part is never missing.
                        val aboutUsBody = (aboutUs ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
                        val industrialBody = if (industrialId != null) industrialId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val employeeCountBody = if (employeeCountId != null) employeeCountId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val countryBody = if (countryId != null) countryId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val stateBody = if (stateId != null) stateId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        val cityBody = if (cityId != null) cityId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                        "PUT".toRequestBody("text/plain".toMediaTypeOrNull())
                        // The logo and banner parts are built exactly as in the update path, and
                        // they stay null when no image was picked.
                        val logoPart = if (logoBody != null) MultipartBody.Part.createFormData("logo", logoFile!!.name, logoBody) else null
                        val bannerPart = if (bannerBody != null) MultipartBody.Part.createFormData("banner", bannerFile!!.name, bannerBody) else null

                        (presenter.view as EmployerCompanyFragment).mProgressDialog?.show()

                        // This call uses `doFinally` code 2 instead of 1, and different callback
                        // codes, so the presenter can tell a create apart from an update when
                        // handling the result.
                        val request = presenter.employerApi.createCompanyInfo(
                            nameBody!!,
                            employeeCountBody!!,
                            phoneBody!!,
                            emailBody!!,
                            locationBody!!,
                            industrialBody!!,
                            yearBody!!,
                            countryBody!!,
                            stateBody!!,
                            cityBody!!,
                            facebookBody!!,
                            aboutUsBody!!,
                            logoPart,
                            bannerPart,
                            "Bearer " + token
                        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .doFinally(EmployerCompanyAction(presenter, 2))
                        // The success path uses callback code 0 and the error path uses code 1.
                        // These are the counterparts of 4 and 5 in the update branch.
                        val observer = ConsumerSingleObserver(
                            Function1Consumer(23, EmployerCompanyCallback(presenter, 0)),
                            Function1Consumer(24, EmployerCompanyCallback(presenter, 1))
                        )
                        request.subscribe(observer)
                        // Like the update, the create observer is kept on the presenter so the
                        // request can be disposed.
                        presenter.disposable = observer
                    }
                }


            }

            0 -> {
                // The editor is opened with the key "emp_about" and the current about-us text,
                // which may be null.
                TextEditorActivity.createTextEditorIntent(
                    fragment.requireContext(),
                    "emp_about",
                    fragment.aboutUs
                ).let { fragment.startActivity(it) }
            }

            2 -> {
                // The drawer is toggled: it closes when open and opens when closed. `drawerLayout`
                // must be non-null, or the `!!` throws.
                val isOpen = fragment.drawerLayout!!.isOpen
                val drawerLayout = fragment.drawerLayout!!
                if (isOpen) {
                    drawerLayout.close()
                } else {
                    drawerLayout.open()
                }
            }



            // Opens the settings screen. Unlike the selection actions, it runs no network check.
            3 -> {
                fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            }

            4 -> {
                // `imageType` is set before the picker opens, so the fragment can tell whether the
                // picked image is the profile logo or the cover banner.
                fragment.imageType = "Profile"
                fragment.openImagePicker()
            }

            5 -> {
                // Same as action 4 but marks the pick as "Cover Photo".
                fragment.imageType = "Cover Photo"
                fragment.openImagePicker()
            }

            // Each selection screen needs the network, so the same connection check and toast
            // guard it.
            6 -> {
                if (!UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Opens the selection list for the "employee-counts" key. The chosen value is
                // expected to come back to the fragment, where validation later checks
                // `employeeCountUuid`.
                fragment.startActivity(
                    SelectActivity.createSelectIntent(
                        fragment.requireContext(),
                        "employee-counts"
                    )
                )
            }

            // Same flow as action 6, but for the "industries" list.
            7 -> {
                if (!UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                fragment.startActivity(
                    SelectActivity.createSelectIntent(
                        fragment.requireContext(),
                        "industries"
                    )
                )
            }

            // Same flow again, this time with the "nationality" key, which matches the country
            // selection that validation checks through `countryUuid`.
            8 -> {
                if (!UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                fragment.startActivity(
                    SelectActivity.createSelectIntent(
                        fragment.requireContext(),
                        "nationality"
                    )
                )
            }

            // Regions depend on the chosen country, so this action needs both a connection and a
            // country uuid.
            9 -> {
                if (!UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // With no country selected, the click returns silently, with no toast or other
                // feedback.
                if (fragment.countryUuid == null) {
                    return
                }
                fragment.startActivity(
                    SelectActivity.createRegionIntent(
                        fragment.requireContext(),
                        fragment.countryUuid!!
                    )
                )
            }

            else -> {
                // Any unlisted code opens the township selector. It has the same connection guard
                // as the other selection actions.
                if (!UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Townships are listed for the selected region, so without a region uuid the click
                // does nothing.
                if (fragment.regionUuid == null) {
                    return
                }
                fragment.startActivity(
                    SelectActivity.createTownshipIntent(
                        fragment.requireContext(),
                        fragment.regionUuid!!
                    )
                )
            }
        }
    }
}

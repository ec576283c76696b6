/*
 * Handles clicks on the seeker profile detail screen, with the action code given at construction
 * choosing the behaviour. Codes 0, 4, 5 and any other value open SelectActivity for a lookup
 * choice when the network is up, 1 closes the screen and 3 starts the image picker. Code 2 checks
 * the form fields in a fixed order and builds a SeekerProfileRequest from the activity's inputs
 * and selected UUIDs. It then turns each value into a multipart part and uploads them through the
 * presenter's seekerApi. The upload runs off the main thread, hides the loading dialog when it
 * ends and passes the result or error to the result handlers; the presenter keeps the observer as
 * its disposable.
 */
package app.seeker.profile2
import com.tallebex.jobspaceapplication.base.loadingDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import app.seeker.profile.FunctionConsumer
import app.seeker.profile2.ProfileDetailCallback as SeekerProfileResultHandler
import com.github.dhaval2404.imagepicker.ImagePicker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.SeekerProfileRequest
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity

/**
 * One class serves several views. The action picks the branch onClick takes, and any value outside
 * 0 to 5 falls to the township branch.
 */
class SeekerProfileClickListener(
    val activity: SeekerProfileDetailActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the outcome depends only on action and the activity's
     * current state.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Each selector branch checks connectivity first and shows a toast instead of
                // navigating when offline.
                if (UiHelper.isNetworkAvailable(activity)) {
                    val intent = SelectActivity.createSelectIntent(activity, "nationalities")
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

            // Closes the screen without sending anything.
            1 -> activity.finish()

            // Validation stops at the first failing check, so the user sees one error at a time,
            // and the upload happens only when every check passes.
            2 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    // With the safe call, a missing view yields the text "null", which is not
                    // empty, so the check passes for it.
                    if (activity.binding.etName?.text.toString().isEmpty()) {
                        activity.binding.etName?.error = "Enter Name"
                        activity.binding.etName?.requestFocus()
                    } else if (activity.binding.etEmail?.text.toString().isEmpty()) {
                        activity.binding.etEmail?.error = "Enter Email"
                        activity.binding.etEmail?.requestFocus()
                    } else if (activity.binding.etPhone?.text.toString().isEmpty()) {
                        activity.binding.etPhone?.error = "Enter Phone"
                        activity.binding.etPhone?.requestFocus()
                    } else if (activity.binding.etShortBio?.text.toString().isEmpty()) {
                        activity.binding.etShortBio?.error = "Enter Short Bio"
                        activity.binding.etShortBio?.requestFocus()
                    } else if (activity.binding.etShortBio?.text!!.length > 1000) {
                        activity.binding.etShortBio?.error = "The job description must be at most 1000 characters."
                        activity.binding.etShortBio?.requestFocus()
                    } else if (activity.binding.tvNationality?.text == activity.getString(R.string.lbl_select_nationality)) {
                        Toast.makeText(activity, "Please select nationality", Toast.LENGTH_SHORT).show()
                    } else if (activity.binding.tvCountry?.text == activity.getString(R.string.select_country)) {
                        Toast.makeText(activity, "Please select country", Toast.LENGTH_SHORT).show()
                    } else if (activity.binding.tvRegion?.text == activity.getString(R.string.select_region)) {
                        Toast.makeText(activity, "Please select region", Toast.LENGTH_SHORT).show()
                    } else if (activity.binding.tvTownship?.text == activity.getString(R.string.select_township)) {
                        Toast.makeText(activity, "Please select township", Toast.LENGTH_SHORT).show()
                    } else {

                        Log.e("super_gender",activity.statusId.toString())
                        Log.e("super_marital",activity.typeId.toString())

                        // The four location UUIDs are asserted with !!, so reaching this point
                        // with any of them null throws NullPointerException.
                        val seekerProfileRequest = SeekerProfileRequest(
                            activity.imagePath,
                            activity.binding.etName?.text.toString(),
                            activity.binding.etEmail?.text.toString(),
                            activity.binding.etPhone?.text.toString(),
                            activity.binding.tvDob?.text.toString(),
                            activity.binding.etNrc?.text.toString(),
                            activity.statusId.toString(),
                            activity.typeId.toString(),
                            activity.binding.etStreet?.text.toString(),
                            activity.binding.etShortBio?.text.toString(),
                            activity.countryUuid!!,
                            activity.regionUuid!!,
                            activity.townshipUuid!!,
                            activity.nationalityUuid!!,
                            if (activity.imageFile != null) activity.imageFile else null
                        )

                        // Build the multipart form parts and upload the profile
                        val presenter = activity.presenter as SeekerProfileDetailPresenter
                        val profileImg = seekerProfileRequest.profile_img
                        // With no profile image file, imageBody stays null, and the upload then
                        // carries no profile_img part.
                        val imageBody = if (profileImg != null) {
                            profileImg.asRequestBody("image/*".toMediaTypeOrNull())
                        } else {
                            null
                        }
                        // The stored token is sent later as the "Bearer " authorization argument.
                        val token = presenter.prefs.getString("PREF_TOKEN")
                        // Each text value becomes a text/plain body, and a null value stays null.
                        val fullNameBody = seekerProfileRequest.full_name?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val emailBody = seekerProfileRequest.email?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val phoneBody = seekerProfileRequest.phone_no?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val dobBody = seekerProfileRequest.dob?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val nrcBody = seekerProfileRequest.nrc?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val genderBody = seekerProfileRequest.gender?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val maritalStatusBody = seekerProfileRequest.marital_status?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val streetBody = seekerProfileRequest.street?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val shortBioBody = seekerProfileRequest.short_bio?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val imagePart = if (imageBody != null) {
                            // The form field is named profile_img, and the file's own name is sent
                            // as the part's filename.
                            MultipartBody.Part.createFormData("profile_img", seekerProfileRequest.profile_img?.name, imageBody)
                        } else {
                            null
                        }
                        val countryBody = seekerProfileRequest.country_id?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val regionBody = seekerProfileRequest.region_id?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val townshipBody = seekerProfileRequest.township_id?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                        val nationalityBody = seekerProfileRequest.nationality_id?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }

                        Log.e("list_dob", seekerProfileRequest.dob.toString())
                        Log.e("list_reg_1", regionBody.toString())
                        Log.e("list_town_1", townshipBody.toString())
                        Log.e("list_region", seekerProfileRequest.region_id.toString())
                        Log.e("list_town", seekerProfileRequest.township_id.toString())
                        Log.e("list_nat", seekerProfileRequest.nationality_id.toString())

                        (presenter.view as SeekerProfileDetailActivity).loadingDialog?.show()

                        // Every text body is forced with !!, so a null field throws before any
                        // request is built; only the image part may be null.
                        val request = presenter.seekerApi.cratePersonalInfo(
                            emailBody!!,
                            fullNameBody!!,
                            imagePart,
                            phoneBody!!,
                            dobBody!!,
                            nrcBody!!,
                            genderBody!!,
                            maritalStatusBody!!,
                            streetBody!!,
                            shortBioBody!!,
                            countryBody!!,
                            regionBody!!,
                            townshipBody!!,
                            nationalityBody!!,
                            "Bearer " + token
                        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(HideLoadingRunnable(presenter, 1))
                        // The first consumer receives the success value and the second receives
                        // the error, each forwarded to a result handler built around the
                        // presenter.
                        val observer = ConsumerSingleObserver(
                            FunctionConsumer(9, SeekerProfileResultHandler(presenter, 2)),
                            FunctionConsumer(10, SeekerProfileResultHandler(presenter, 3))
                        )
                        // Subscribing is what actually starts the upload; without it nothing is
                        // sent.
                        request.subscribe(observer)
                        // The observer doubles as a Disposable, so the presenter can cancel the
                        // upload later.
                        presenter.disposable = observer
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                val imagePicker = ImagePicker.with(activity)
                // Cropping, compression to 1024 KB and the size limit are configured on the
                // builder before start() launches the picker.
                imagePicker.crop()
                // 1024 KB is 1,048,576 bytes.
                imagePicker.compress(1024)
                // Caps the picked image at 1080 by 1080 pixels.
                imagePicker.maxResultSize(1080, 1080)
                imagePicker.start()
            }

            4 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    val intent = SelectActivity.createSelectIntent(activity, "nationality")
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

            // The region list needs a chosen country. If countryUuid is null, the click does
            // nothing, with no toast.
            5 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.countryUuid?.let { uuid ->
                        val intent = SelectActivity.createRegionIntent(activity, uuid)
                        activity.startActivity(intent)
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // The township list needs a chosen region. If regionUuid is null, the click is
                // silently ignored.
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.regionUuid?.let { uuid ->
                        val intent = SelectActivity.createTownshipIntent(activity, uuid)
                        activity.startActivity(intent)
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}

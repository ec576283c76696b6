/*
 * Turns the results of the personal-details screen's calls into changes on that screen. Which
 * branch runs is fixed by the caseId given at construction. Case 0 fills the form from a
 * PersonalInfoResponse, and case 2 opens a success dialog after a StandardResponse. Case 1 and
 * every other id treat the argument as a Throwable and pass it to handleError, which switches on
 * the same caseId. Every branch reaches the screen by casting presenter.view to
 * SeekerProfileDetailActivity, so the presenter's view must be that activity. Case 0 also leaves
 * uuid, typeId, statusId and the country, region, township and nationality uuids stored on the
 * activity.
 */
package app.seeker.profile2

import android.util.Log
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.data.remote.response.PersonalInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import app.seeker.job_detail.ActionDispatcher
import message.status.StatusDialogFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import retrofit2.HttpException

/**
 * One instance handles one kind of argument. If the argument's type does not match the branch its
 * caseId selects, the cast in that branch throws ClassCastException.
 */
class ProfileDetailCallback(private val presenter: SeekerProfileDetailPresenter, private val caseId : Int) : Function1<Any?,Unit> {
    override fun invoke(p: Any?) {

        when(caseId){


            0  -> {

                // The cast is non-nullable, so a null argument throws here. Case 2 uses a nullable
                // cast instead and tolerates null.
                val response = p as PersonalInfoResponse
                if (response.success != null) {
                    // Only success == 1 with data present changes the screen. Any other success
                    // value, or missing data, returns without updating anything or showing a
                    // message.
                    if (response.success == 1 && response.data != null) {

                        val activity = presenter.view as SeekerProfileDetailActivity
                        val data = response.data!!
                        // Each field is written only when it is non-null, so a partial response
                        // leaves whatever the views and activity fields already hold instead of
                        // clearing them.
                        if (data.uuid != null) {
                            activity.uuid = data.uuid
                        }
                        if (data.full_name != null) {
                            activity.binding.etName?.setText(data.full_name)
                        }
                        if (data.email != null) {
                            activity.binding.etEmail?.setText(data.email)
                        }
                        if (data.phone_no != null) {
                            activity.binding.etPhone?.setText(data.phone_no)
                        }
                        if (data.dob != null) {
                            // The API sends yyyy-MM-dd; the screen shows dd-MM-yyyy.
                            val format = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("dd-MM-yyyy")
                            // For example, "1990-03-07" is parsed and then shown as "07-03-1990".
                            val date: Date = format.parse(data.dob)
                            activity.binding.tvDob?.text = displayFormat.format(date)
                        }
                        if (data.street != null) {
                            activity.binding.etStreet?.setText(data.street)
                        }
                        if (data.nrc != null) {
                            activity.binding.etNrc?.setText(data.nrc)
                        }
                        if (data.short_bio != null) {
                            activity.binding.etShortBio?.setText(data.short_bio)
                        }
                        // Title and uuid are copied separately. A location with a title but no
                        // uuid updates the label and keeps the old stored uuid, and the reverse
                        // also holds. The same applies to region, township and nationality below.
                        if (data.country != null) {
                            if (data.country?.title != null) {
                                activity.binding.tvCountry?.text = data.country?.title
                            }
                            if (data.country?.uuid != null) {
                                activity.countryUuid = data.country?.uuid
                            }
                        }
                        if (data.region != null) {
                            if (data.region?.title != null) {
                                activity.binding.tvRegion?.text = data.region?.title
                            }
                            if (data.region?.uuid != null) {
                                activity.regionUuid = data.region?.uuid
                            }
                        }
                        if (data.township != null) {
                            if (data.township?.title != null) {
                                activity.binding.tvTownship?.text = data.township?.title
                            }
                            if (data.township?.uuid != null) {
                                activity.townshipUuid = data.township?.uuid
                            }
                        }
                        if (data.marital != null) {
                            // The raw marital value is stored in typeId whatever it is. Only 1
                            // checks rbMarital1, and any other value, such as 0 or 2, checks
                            // rbMaritalOther.
                            activity.typeId = data.marital
                            if (data.marital == 1) {
                                activity.binding.rbMarital1?.isChecked = true
                            } else {
                                activity.binding.rbMaritalOther?.isChecked = true
                            }
                        }
                        if (data.gender != null) {
                            // Gender follows the same pattern. The raw value goes into statusId, 1
                            // checks rbGender1, and every other value checks rbGenderOther.
                            activity.statusId = data.gender
                            if (data.gender == 1) {
                                activity.binding.rbGender1?.isChecked = true
                            } else {
                                activity.binding.rbGenderOther?.isChecked = true
                            }
                        }
                        if (data.nationality != null) {
                            if (data.nationality?.title != null) {
                                activity.binding.tvNationality?.text = data.nationality?.title
                            }
                            if (data.nationality?.uuid != null) {
                                activity.nationalityUuid = data.nationality?.uuid
                            }
                        }
                        // Without a profile image the placeholder drawable is shown.
                        (if (data.profile_img != null)
                            Glide.with(activity).load(data.profile_img).diskCacheStrategy(DiskCacheStrategy.ALL)
                        else
                            Glide.with(activity).load(2131165592))
                                .into(activity.binding.profileImage)
                    }
                }

            }


            1  -> {

                // handleError switches on the same caseId, so this call lands in its case-1
                // branch.
                handleError(p as Throwable)
            }
            2  -> {

                // With the nullable cast, a null argument skips the block instead of throwing.
                val response = p as StandardResponse?
                if (response != null && response.success != null) {
                    if (response.success == 1) {
                        // The dialog needs a FragmentTransaction. When no fragment manager is
                        // available, no transaction is created and nothing is shown.
                        val fragmentManager = (presenter.view as SeekerProfileDetailActivity).supportFragmentManager
                        var transaction: FragmentTransaction? = null
                        if (fragmentManager != null) {
                            transaction = fragmentManager.beginTransaction()
                        }
                        // The dialog is built before the transaction check, but it is only
                        // displayed, under the tag "success", when a transaction exists.
                        val dialog = StatusDialogFragment.newInstance("You successfully updated your personal details.", "updateProfile")
                        if (transaction != null) {
                            dialog.show(transaction, "success")

                        }
                    }
                }
            }
            else  -> {

                // Any caseId other than 0 or 2 is an error path, and its handling falls to
                // handleError's else branch.
                handleError(p as Throwable)
            }




        }

    }


    /**
     * Both branches show an error on the activity and differ only in logging. For HttpException the text
     * comes from parseErrorMessage. Any null along e.response()!!.errorBody()?.string()!! throws NullPointerException
     * before showError runs. For other throwables the message is used, or "" when it is null.
     */
    fun handleError(e: Throwable){

        // The branch depends on the caseId fixed at construction, not on the kind of error. For
        // this reason case 1 and the other ids differ only in logging.
        when(caseId){


            1 -> {

                // The message starts out empty and is replaced only by a parsed HTTP error body or
                // a non-null message.
                var errorMessage = ""
                if (e is HttpException) {
                    errorMessage = ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    val message = e.message
                    if (message != null) errorMessage = message
                }
                (presenter.view as SeekerProfileDetailActivity)
                        .showError(errorMessage)
            }

            else -> {

                if (e is HttpException) {
                    val errorMessage = ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    Log.d("ggwp","one")
                    (presenter.view as SeekerProfileDetailActivity)
                            .showError(errorMessage)
                    // Returning here keeps the general-throwable path below from running, so
                    // showError is called only once.
                    return
                }
                // The elvis operator gives the same result as case 1's null check: a throwable
                // with a null message shows an empty string.
                val errorMessage = e.message ?: ""
                Log.d("ggwp","two")
                Log.d("ggwp",e.toString())
                (presenter.view as SeekerProfileDetailActivity)
                        .showError(errorMessage)
            }


        }



    }
}

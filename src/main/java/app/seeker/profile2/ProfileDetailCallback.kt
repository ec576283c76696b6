package app.seeker.profile2

import android.util.Log
import androidx.fragment.app.a_2
import com.bumptech.glide.b_2
import com.tallebex.jobspaceapplication.data.remote.response.PersonalInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import app.seeker.job_detail.ActionDispatcher
import message.status.StatusDialogFragment
import p1.p_2
import ve.n_2

/**
 * The caseId fixed at construction decides what p must be. 0 expects a PersonalInfoResponse, 2 a
 * nullable StandardResponse, and every other id a Throwable. A mismatched pairing throws
 * ClassCastException.
 */
class ProfileDetailCallback(private val presenter: SeekerProfileDetailPresenter, private val caseId : Int) : Function1<Any?,Unit> {
    override fun invoke(p: Any?) {

        when(caseId){


            0  -> {

                val response = p as PersonalInfoResponse
                if (response.success != null) {
                    // The screen is filled only when success is 1 and data is present. Any other
                    // outcome, including a null success, changes nothing on screen.
                    if (response.success == 1 && response.data != null) {

                        val activity = presenter.view as SeekerProfileDetailActivity
                        val data = response.data!!
                        // Every field is applied only when non-null. A missing field leaves the
                        // view's current text or the activity's stored value as it was.
                        if (data.uuid != null) {
                            activity.uuid = data.uuid
                        }
                        if (data.full_name != null) {
                            activity.binding.tvFullName?.text = data.full_name
                        }
                        if (data.email != null) {
                            activity.binding.tvEmail?.text = data.email
                        }
                        if (data.phone_no != null) {
                            activity.binding.tvPhone?.text = data.phone_no
                        }
                        if (data.dob != null) {
                            // The API sends yyyy-MM-dd; the screen shows dd-MM-yyyy.
                            val format = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("dd-MM-yyyy")
                            // parse throws ParseException if dob is not in the API format. For
                            // example, "1990-05-21" is shown as "21-05-1990".
                            val date: Date = format.parse(data.dob)
                            activity.binding.tvDob?.text = displayFormat.format(date)
                        }
                        if (data.street != null) {
                            activity.binding.tvStreet?.text = data.street
                        }
                        if (data.nrc != null) {
                            activity.binding.tvNrc?.text = data.nrc
                        }
                        if (data.short_bio != null) {
                            activity.binding.tvShortBio?.text = data.short_bio
                        }
                        // Title and uuid are copied independently. A country with a title but no
                        // uuid updates the label but keeps the earlier countryUuid. The same holds
                        // for region, township and nationality.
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
                            activity.marital = data.marital
                            // Only the value 1 checks rbMarital1. Every other non-null value
                            // checks rbMaritalOther. Gender below follows the same rule.
                            if (data.marital == 1) {
                                activity.binding.rbMarital1?.isChecked = true
                            } else {
                                activity.binding.rbMaritalOther?.isChecked = true
                            }
                        }
                        if (data.gender != null) {
                            activity.gender = data.gender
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
                            b_2.c(activity).h(activity).n(data.profile_img).e(p_2.a).o()
                        else
                            b_2.c(activity).h(activity).m(2131165592))
                                .w(activity.binding.ivProfile)
                    }
                }

            }


            1  -> {

                // caseId 1 and the fallback branch both route to handleError, which branches on
                // caseId again.
                handleError(p as Throwable)
            }
            2  -> {

                val response = p as StandardResponse?
                if (response != null && response.success != null) {
                    if (response.success == 1) {
                        val fragmentManager = (presenter.view as SeekerProfileDetailActivity).k()
                        var transaction: a_2? = null
                        // The dialog is shown only when the activity returns a fragment manager.
                        // Otherwise a successful update passes without any dialog.
                        if (fragmentManager != null) {
                            transaction = a_2(fragmentManager)
                        }
                        val dialog = StatusDialogFragment.newInstance("You successfully updated your personal details.", "updateProfile")
                        if (transaction != null) {
                            dialog.l(transaction, "success")
                        }
                    }
                }
            }
            else  -> {

                handleError(p as Throwable)
            }




        }

    }


    /**
     * Both branches show an error on the activity and differ only in logging. For n_2 the text
     * comes from parseErrorMessage. Any null along e.c!!.c?.B()!! throws NullPointerException
     * before showError runs. For other throwables the message is used, or "" when it is null.
     */
    fun handleError(e: Throwable){

        when(caseId){


            1 -> {

                var errorMessage = ""
                if (e is n_2) {
                    errorMessage = ActionDispatcher.parseErrorMessage(e.c!!.c?.B()!!)
                } else {
                    val message = e.message
                    if (message != null) errorMessage = message
                }
                (presenter.view as SeekerProfileDetailActivity)
                        .showError(errorMessage)
            }

            else -> {

                if (e is n_2) {
                    val errorMessage = ActionDispatcher.parseErrorMessage(e.c!!.c?.B()!!)
                    Log.d("ggwp","one")
                    (presenter.view as SeekerProfileDetailActivity)
                            .showError(errorMessage)
                    return
                }
                val errorMessage = e.message ?: ""
                Log.d("ggwp","two")
                Log.d("ggwp",e.toString())
                (presenter.view as SeekerProfileDetailActivity)
                        .showError(errorMessage)
            }


        }



    }
}

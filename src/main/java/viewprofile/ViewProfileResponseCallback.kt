/*
 * Handles the outcome of the applicant profile request. Action 0 reads an ApplicantProfileResponse
 * and, when success is 1, fills the ViewProfileActivity's four lists and its text views; any other
 * action reports a Throwable as a toast. Each non-empty list replaces the matching activity list
 * field and is handed to its adapter, then notifyDataSetChanged makes the list redraw. Text views
 * are set only for non-null fields, so a missing value leaves the earlier text in place. The
 * profile image is loaded with Glide from profile_img or from a bundled drawable.
 */
package viewprofile

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.ApplicantProfileResponse
import com.tallebex.jobspaceapplication.data.vo.ApplicantEducationHistoryDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantExperienceHistoryDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantLanguageSkillDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantSkillDataVO
import com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
import retrofit2.HttpException
internal class ViewProfileResponseCallback(
    private var presenter: ViewProfilePresenter,
    private var action: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (action) {

            0 -> {

                val response = p1 as ApplicantProfileResponse
                // A null success or a value other than 1 leaves the screen unchanged and shows no
                // message.
                if (response.success != null){
                    if (response.success == 1){
                        val data = response.data
                        val v = presenter.view as ViewProfileActivity
                        data?.let {
                        // An empty list is ignored, so the screen keeps the items it already
                        // showed. Only a non-empty list clears the old items and swaps in the new
                        // ones.
                        it.experience_histories?.let {
                            if (it.isNotEmpty()){
                                v.skillItems.clear()
                                // The cast needs the response list to be a MutableList at runtime.
                                // The activity field then points at that same list object, since a
                                // cast makes no copy.
                                v.skillItems = it as MutableList<ApplicantExperienceHistoryDataVO>
                                v.skillsAdapter?.setItems(v.skillItems)
                                v.skillsAdapter?.notifyDataSetChanged()
                            }
                        }
                            it.education_histories?.let {
                                if (it.isNotEmpty()){
                                    v.profileItems.clear()
                                    v.profileItems = it as MutableList<ApplicantEducationHistoryDataVO>
                                    v.profileAdapter?.setItems(v.profileItems)
                                    v.profileAdapter?.notifyDataSetChanged()
                                }
                            }
                            it.skills?.let {
                                if (it.isNotEmpty()){
                                    v.educationItems.clear()
                                    v.educationItems = it as MutableList<ApplicantSkillDataVO>
                                    v.educationAdapter?.setItems(v.educationItems)
                                    v.educationAdapter?.notifyDataSetChanged()
                                }
                            }

                            it.language_skills?.let {
                                if (it.isNotEmpty()){
                                    v.languageItems.clear()
                                    v.languageItems = it as MutableList<ApplicantLanguageSkillDataVO>
                                    v.languagesAdapter?.setItems(v.languageItems)
                                    v.languagesAdapter?.notifyDataSetChanged()
                                }
                            }

                            if (it.name != null){
                                v.binding.q?.text = it.name
                            }
                        }

                        // the placeholder image is shown when there is no profile data or image
                        if (data?.profile_img != null){
                            // Glide.with(v) ties the load to the activity's lifecycle. The target
                            // view from binding must be non-null, or the !! throws before any
                            // image loads.
                            Glide.with(v)
                                .load(data.profile_img)
                                .into(v.binding.c!!)
                        }else {
                            Glide.with(v)
                                .load(R.drawable.profileimg)
                                .into(v.binding.c!!)
                        }

                        // Experience and personal details are handled separately: a null
                        // experience or personal_detail skips only its own group of text views.
                        data?.let {
                            it.experience?.let {
                                if (it.job_title != null){
                                    v.binding.n?.text = it.job_title
                                }
                                if (it.company_name != null){
                                    v.binding.i?.text = it.company_name
                                }
                                if (it.experiences != null){
                                    v.binding.l?.text = it.experiences
                                }
                            }

                            it.personal_detail?.let {
                                if (it.gender != null){
                                    v.binding.m?.text = it.gender
                                }

                                if (it.marital != null){
                                    v.binding.o?.text = it.marital
                                }

                                if (it.nrc != null){
                                    v.binding.s?.text = it.nrc
                                }

                                if (it.email != null){
                                    v.binding.k?.text = it.email
                                }

                                if (it.phone_no != null){
                                    v.binding.p?.text = it.phone_no
                                }


                                if (it.address != null){
                                    v.binding.h?.text = it.address
                                }


                                if (it.dob != null){
                                    v.binding.j?.text = it.dob
                                }

                                // let gives the same rule as the explicit checks above: the text
                                // is set only when the value is non-null.
                                it.nationality?.let {
                                    v.binding.r?.text = it
                                }
                                it.short_bio?.let {
                                    v.binding.t?.text = it
                                }

                            }
                        }
                    }
                }

            }

            else -> {

                // The HTTP error body is parsed by ActionDispatcher.parseErrorMessage, and any
                // other error falls back to its message or an empty string.
                var errorMsg = ""
                p1 as Throwable
                // For HttpException, the response and its error body must be non-null, or this
                // throws.
                if (p1 is HttpException) {

                    val body = p1.response()!!
                    errorMsg = ActionDispatcher.parseErrorMessage(body.errorBody()?.string()!!)

                } else {
                    errorMsg = p1.message ?: ""

                }

                val v = presenter.view as ViewProfileActivity
                // "Unauthenticated" errors are not toasted; every other message, even an empty
                // one, is shown.
                if (errorMsg != "Unauthenticated") {
                    Toast.makeText(v, errorMsg, Toast.LENGTH_SHORT).show()
                }

            }
        }

        return Unit
    }

}

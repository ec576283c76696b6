/*
 * Turns one network result into changes on the seeker home screen, with the fixed caseId choosing
 * which branch runs on each call. Each branch reaches the screen by casting presenter.mView to
 * SeekerHomeFragment2, then fills bindings and stores fields that other fragment code reads:
 * belriNex, userUuid, the resume fields, currentExperience, languageList and skillList. Branches
 * 1, 3, 5 and else only turn a Throwable into a message passed to showError. Branch 6 fills the
 * profile and then starts a second request, whose success and error are routed back into new
 * handlers built with caseIds 2 and 3. Because every branch touches views, results must be
 * delivered on the main thread, which the chained request in branch 6 arranges with observeOn.
 */
package app.seeker.profile
import app.seeker.job_detail.ActionDispatcher
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import android.view.View
import android.widget.Toast
import app.core.StringUtils
import app.belrinex.UiHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.data.remote.response.ExpDeleteResponse
import com.tallebex.jobspaceapplication.data.remote.response.BelriNexResponse
import com.tallebex.jobspaceapplication.data.remote.response.ProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.data.vo.BelriNexDataVO
import com.tallebex.jobspaceapplication.data.vo.ProfileDataVO
import com.tallebex.jobspaceapplication.data.vo.SeekerMeDataVO
import app.seeker.profile.HideLoadingTask as ProfileRequestAction
import app.seeker.profile.FunctionConsumer as ResponseConsumer
import app.seeker.select.updateData

import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import retrofit2.HttpException

/**
 * Handles one kind of result, chosen by caseId: 0, 2, 4 and 6 expect ExpDeleteResponse,
 * BelriNexResponse, ProfileResponse and SeekerProfileResponse, while 1, 3, 5 and any other id
 * expect a Throwable. The caller must pair each caseId with the matching value type, or the cast
 * at the top of the branch throws ClassCastException.
 */
class ProfileResponseHandler(
    private val presenter: ProfilePresenter,
    private val caseId: Int
) : Function1<Any, Unit> {

    /**
     * Covers the casts to MutableList of a generic element type in the language and skill
     * sections, whose element type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Unit {
         // caseId is fixed at construction, so one instance always takes the same branch; an id
         // the branch does not expect still reaches its cast and fails there.
         when(caseId) {
             0 -> {
                 val response: ExpDeleteResponse = value as ExpDeleteResponse
                                 // Only success equal to 1 with a non-null message acts; a null or
                                 // other success value, or a null message, leaves the screen
                                 // unchanged and shows nothing.
                                 if (response.success != null) {
                                     val success: Int? = response.success
                                     if (success != null) {
                                         if (success == 1 && response.message != null) {
                                             val message: String = response.message.toString()
                                             (presenter.mView as SeekerHomeFragment2).preferences?.resetSession()
                                             // requireContext throws IllegalStateException if the
                                             // fragment is no longer attached when the result
                                             // arrives.
                                             Toast.makeText((presenter.mView as SeekerHomeFragment2).requireContext(), message, Toast.LENGTH_SHORT).show()

                                             // The user type screen is opened after the session
                                             // reset and the toast; the current screen is not
                                             // finished here.
                                             val newIntent = UserTypeActivity.createScreenIntent((presenter.mView as SeekerHomeFragment2).requireContext())
                                             (presenter.mView as SeekerHomeFragment2).startActivity(newIntent)
                                         }
                                     }
                                 }
             }
             // Error branch; it matches branch 3 and differs from branch 5 and else only in that
             // those two also write log lines.
             1 -> {
                 val th: Throwable = value as Throwable
                 when (th) {
                     is HttpException -> {
                         // For HttpException, the text shown comes from StringUtils.parseErrorMessage
                         // applied to the nested body. Any other throwable shows its own message,
                         // or an empty string when that message is null.
                         val response = ActionDispatcher.parseErrorMessage(th.response()!!.errorBody()?.string()!!)
                         (presenter.mView as SeekerHomeFragment2).showError(response)
                     }
                     else -> {
                         (presenter.mView as SeekerHomeFragment2).showError(th.message ?: "")
                     }
                 }

             }
             // Success handler for the request chained from branch 6; it stores the data on the
             // fragment and shows the content panel before filling it, so any field whose data is
             // null keeps whatever text it already had.
             2 -> {
                 val response: BelriNexResponse = value as BelriNexResponse
                 if (response.success != null) {
                     val success: Int? = response.success
                     if (success != null) {
                         // Nothing is shown or hidden unless success is 1 and data is present, so
                         // the empty panel stays as it was on any other response.
                         if (success == 1 && response.data != null) {
                             val data: BelriNexDataVO = response.data as BelriNexDataVO
                             (presenter.mView as SeekerHomeFragment2).belriNex = data
                             (presenter.mView as SeekerHomeFragment2).binding.jobPrefEmpty?.visibility = View.GONE
                             (presenter.mView as SeekerHomeFragment2).binding.jobPrefContent?.visibility = View.VISIBLE

                             // Industries
                             if (data.preferred_industries != null && data.preferred_industries!!.isNotEmpty()) {
                                 // Builds one line by appending each title plus a separator; a
                                 // non-empty check above guarantees at least one item.
                                 var str = ""
                                 for (ind in data.preferred_industries!!) {
                                     str = "$str${ind.title} , "
                                 }
                                 // Removes the trailing three-character separator, for example
                                 // titles IT and Finance give "IT , Finance , " and then "IT ,
                                 // Finance".
                                 str = str.dropLast(3)
                                 (presenter.mView as SeekerHomeFragment2).binding.preferredIndustriesText?.text = str
                             }

                             // Categories
                             if (data.preferred_job_categories != null && data.preferred_job_categories!!.isNotEmpty()) {
                                 // Same joining as the industries above, but using each category's
                                 // name instead of a title.
                                 var str = ""
                                 for (cat in data.preferred_job_categories!!) {
                                     str = "$str${cat.name} , "
                                 }
                                 // Drops the last " , " so the text ends on the final category
                                 // name.
                                 str = str.dropLast(3)
                                 (presenter.mView as SeekerHomeFragment2).binding.preferredCategoriesText?.text = str
                             }

                             // Job Title
                             if (data.job_title != null) {
                                 (presenter.mView as SeekerHomeFragment2).binding.jobTitleText?.text = data.job_title
                             }

                             // Job Type
                             if (data.job_type?.title != null) {
                                 (presenter.mView as SeekerHomeFragment2).binding.jobTypeText?.text = data.job_type?.title
                             }

                             // Salary + Currency
                             if (data.salary != null) {
                                (presenter.mView as SeekerHomeFragment2).binding.salaryText?.text = UiHelper.formatNumber(data.salary) + " " + data.currency?.name
                            }
                            }
                    }
                }
            }
            // Error handler for the chained request started in branch 6.
            3 -> {
                val th: Throwable = value as Throwable
                when (th) {
                    is HttpException -> {
                        // The error body is read with string(), which consumes the response body
                        // stream, so it is read once and passed straight to the parser.
                        val response = ActionDispatcher.parseErrorMessage(th.response()!!.errorBody()?.string()!!)
                        (presenter.mView as SeekerHomeFragment2).showError(response)
                    }
                    else -> {
                        (presenter.mView as SeekerHomeFragment2).showError(th.message ?: "")
                    }
                }
            }
            // Records the profile uuid on the fragment and shows or hides the delete status
            // banner.
            4 -> {
                val response: ProfileResponse = value as ProfileResponse
                if (response.success != null) {
                    val success: Int? = response.success
                    if (success != null) {
                        // Only a success value of 1 is handled; other values fall through with no
                        // screen change.
                        if (success == 1) {
                            Log.e("show_profile", "hello")
                            if (response.data != null) {
                                Log.e("show_profile", "1")
                                val data: ProfileDataVO = response.data!!
                                // Concatenating with an empty string turns the Boolean into text
                                // for the log call.
                                Log.d("profile_check", "" + data.delete_status)


                                // uuid is written only when present, so a null uuid leaves the
                                // value from an earlier response on the fragment.
                                if (data.uuid != null) {
                                    (presenter.mView as SeekerHomeFragment2).userUuid = data.uuid
                                }

                                // The banner visibility always follows delete_status on a
                                // successful response, so it is cleared again when the flag turns
                                // false.
                                if (data.delete_status) {
                                    (presenter.mView as SeekerHomeFragment2).binding.delete_status_view.visibility = View.VISIBLE
                                } else {
                                    (presenter.mView as SeekerHomeFragment2).binding.delete_status_view.visibility = View.GONE
                                }

                            }
                        }
                    }
                }
            }
            // Error branch with log tags that tell the HttpException path from the other
            // throwables.
            5 -> {
                val th: Throwable = value as Throwable
                when (th) {
                    is HttpException -> {
                        Log.e("show_profile", "2")
                        val response = ActionDispatcher.parseErrorMessage(th.response()!!.errorBody()?.string()!!)
                        (presenter.mView as SeekerHomeFragment2).showError(response)
                    }
                    else -> {
                        Log.e("show_profile", "3")
                        (presenter.mView as SeekerHomeFragment2).showError(th.message ?: "")
                    }
                }
            }
            // Fills the whole profile section and then, at the end, starts the job preference
            // request.
            6 -> {
                val response: SeekerProfileResponse = value as SeekerProfileResponse
                if (response.success != null) {
                    val success: Int? = response.success
                    if (success != null && success == 1) {
                        Log.e("show_profile", "hello")
                        if (response.data != null) {
                            Log.e("show_profile", "1")
                            val data: SeekerMeDataVO = response.data as SeekerMeDataVO
                            // Casts once and reuses the fragment reference for every update below.
                            val fragment = presenter.mView as SeekerHomeFragment2

                            if (data.seeker_resume == null && data.progress != null) {
                                data.progress!!
                            }
                            data.uuid

                            // Resume file info
                            if (data.seeker_resume != null) {
                                // File type and name are copied only when non-null, so a missing
                                // value leaves the one stored by an earlier response.
                                if (data.seeker_resume!!.file_type != null) {
                                    fragment.resumeFileType = data.seeker_resume!!.file_type
                                }
                                if (data.seeker_resume!!.file_name != null) {
                                    fragment.resumeFileName = data.seeker_resume!!.file_name
                                }
                            }

                            // Profile completion
                            if (data.progress != null) {
                                // The same progress value drives the bar and the label, for
                                // example 75 sets the bar to 75 and the text to "75%".
                                fragment.binding.profileProgress?.progress = data.progress!!
                                fragment.binding.progressText?.text = "${data.progress}%"
                            }

                            // Personal info
                            if (data.job_seeker != null) {
                                // A present name shows the name layout and hides the placeholder;
                                // a null name does the reverse.
                                if (data.job_seeker!!.full_name != null) {
                                    fragment.binding.fullNameText?.text = data.job_seeker!!.full_name
                                    fragment.binding.nameLayout?.visibility = View.VISIBLE
                                    fragment.binding.noNameLayout?.visibility = View.GONE
                                } else {
                                    fragment.binding.nameLayout?.visibility = View.GONE
                                    fragment.binding.noNameLayout?.visibility = View.VISIBLE
                                }

                                // Both branches produce a Glide request so a single into call can
                                // load either the remote picture or the local drawable.
                                val requestBuilder: RequestBuilder<*> = if (data.job_seeker?.profile_img != null) {
                                    // The URL is the NativeStore base plus the profiles storage
                                    // path plus the file name, for example base B and file p.jpg
                                    // give B/storage/profiles/p.jpg.
                                    val imageUrl = NativeStore().urlForshowWebView() + "/storage/profiles/" + data.job_seeker?.profile_img
                                    // DiskCacheStrategy.ALL keeps both the original download and
                                    // the decoded result in Glide's disk cache; the cast gives
                                    // both branches one type.
                                    Glide.with(fragment).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>
                                } else {
                                    // default image when no profile picture is set
                                    Glide.with(fragment).load(2131165592)
                                }
                                // Glide.with(fragment) ties the load to the fragment lifecycle, so
                                // it is cancelled when the fragment is destroyed.
                                requestBuilder.into(fragment.binding.profileImage)

                                // Location starts from the township title or an empty string, for
                                // example township A and region B give "A | B", while no township
                                // and region B give " | B".
                                var location: String = if (data.job_seeker?.township != null) {
                                    if (data.job_seeker?.township?.title != null) "" + data.job_seeker?.township?.title else ""
                                } else {
                                    ""
                                }
                                if (data.job_seeker?.region != null) {
                                    if (data.job_seeker?.region?.title != null) {
                                        location = location + " | " + data.job_seeker?.region?.title
                                    }
                                }
                                // Nationality text is written only when the nationality object
                                // exists, showing "---" when its title is null; with no object the
                                // old text remains.
                                if (data.job_seeker?.nationality != null) {
                                    if (data.job_seeker?.nationality?.title != null) {
                                        fragment.binding.nationalityText.text = data.job_seeker?.nationality?.title
                                    } else {
                                        fragment.binding.nationalityText.text = "---"
                                    }
                                }
                                // Location is written whenever job_seeker is present, even when it
                                // is empty.
                                fragment.binding.locationText.text = location
                            }

                            // Uploaded resume
                            if (data.seeker_resume != null) {
                                // This only switches the resume layout on; nothing here hides it
                                // again when a later response has no uploaded file name.
                                if (data.seeker_resume?.uploaded_file_name != null) {
                                    fragment.binding.resumeFileNameText?.text = data.seeker_resume?.uploaded_file_name
                                    fragment.binding.resumeLayout?.visibility = View.VISIBLE
                                    fragment.binding.noResumeLayout?.visibility = View.GONE
                                }
                            }

                            // Experiences: the current one if marked present, otherwise the first
                            if (data.job_seeker_experiences != null) {
                                // A non-empty list shows the experience layout; an empty list at
                                // 296 or a null list at 301 shows the empty layout.
                                if (data.job_seeker_experiences!!.isNotEmpty()) {
                                    fragment.binding.experienceEmptyLayout?.visibility = View.GONE
                                    fragment.binding.experienceLayout?.visibility = View.VISIBLE
                                    // Picks the first entry with is_present equal to 1 and stores
                                    // it on the fragment, which sets currentExperience to null
                                    // when no entry is marked present.
                                    val presentExperience: GetExperienceDataVO? =
                                        data.job_seeker_experiences!!.firstOrNull { it.is_present == 1 }
                                    fragment.currentExperience = presentExperience
                                    if (presentExperience != null) {
                                        fragment.binding.experienceTitleText?.text = fragment.currentExperience!!.job_title
                                        fragment.binding.experienceJobTitleText?.text = fragment.currentExperience!!.job_title
                                        fragment.binding.companyNameText?.text = fragment.currentExperience!!.company_name
                                        // A null end date is shown as ongoing, for example start
                                        // 2020-01 gives "2020-01 - Present".
                                        if (fragment.currentExperience!!.end_date == null) {
                                            fragment.binding.experienceDurationText?.text =
                                                "${fragment.currentExperience!!.start_date} - Present"
                                        } else {
                                            fragment.binding.experienceDurationText?.text =
                                                "${fragment.currentExperience!!.start_date} - ${fragment.currentExperience!!.end_date}"
                                        }
                                    } else {
                                        // Falls back to the first entry; the non-empty check above
                                        // means first() cannot throw here.
                                        fragment.binding.experienceTitleText?.text = data.job_seeker_experiences!!.first().job_title
                                        fragment.binding.experienceJobTitleText?.text = data.job_seeker_experiences?.first()?.job_title
                                        fragment.binding.companyNameText?.text = data.job_seeker_experiences?.first()?.company_name
                                        if (data.job_seeker_experiences?.first()?.end_date == null) {
                                            fragment.binding.experienceDurationText?.text =
                                                "${data.job_seeker_experiences?.first()?.start_date} - Present"
                                        } else {
                                            fragment.binding.experienceDurationText?.text =
                                                "${data.job_seeker_experiences?.first()?.start_date} - ${data.job_seeker_experiences?.first()?.end_date}"
                                        }
                                    }
                                } else {
                                    // Only the empty-list case clears the title text; the
                                    // null-list case below leaves it unchanged.
                                    fragment.binding.experienceTitleText?.text = ""
                                    fragment.binding.experienceEmptyLayout?.visibility = View.VISIBLE
                                    fragment.binding.experienceLayout?.visibility = View.GONE
                                }
                            } else {
                                fragment.binding.experienceEmptyLayout?.visibility = View.VISIBLE
                                fragment.binding.experienceLayout?.visibility = View.GONE
                            }

                            // Education
                            if (data.job_seeker_educations != null) {
                                // Only the first education entry is shown, with the qualification
                                // title taken from its nested object.
                                if (data.job_seeker_educations!!.isNotEmpty()) {
                                    fragment.binding.educationEmptyLayout?.visibility = View.GONE
                                    fragment.binding.educationLayout?.visibility = View.VISIBLE
                                    fragment.binding.schoolNameText?.text = data.job_seeker_educations?.first()?.school_name
                                    fragment.binding.graduationDateText?.text = data.job_seeker_educations?.first()?.graduation_date
                                    fragment.binding.qualificationText?.text = data.job_seeker_educations?.first()?.qualification?.title
                                } else {
                                    fragment.binding.educationEmptyLayout?.visibility = View.VISIBLE
                                    fragment.binding.educationLayout?.visibility = View.GONE
                                }
                            } else {
                                fragment.binding.educationEmptyLayout?.visibility = View.VISIBLE
                                fragment.binding.educationLayout?.visibility = View.GONE
                            }

                            // Languages
                            if (data.job_seeker_language_skills != null) {
                                if (data.job_seeker_language_skills!!.isNotEmpty()) {
                                    fragment.binding.languageEmptyLayout?.visibility = View.GONE
                                    fragment.binding.languageLayout?.visibility = View.VISIBLE
                                    // Clears the list the fragment held before, then the field is
                                    // pointed at the response's list, which the adapter also
                                    // receives.
                                    fragment.languageList?.clear()
                                    val languages = data.job_seeker_language_skills as MutableList<GetLanguageDataVO>
                                    fragment.languageList = languages
                                    // The adapter gets the new list and then notifyDataSetChanged
                                    // rebinds every visible row.
                                    fragment.languageAdapter?.updateData(languages)
                                    fragment.languageAdapter?.notifyDataSetChanged()
                                } else {
                                    fragment.binding.languageEmptyLayout?.visibility = View.VISIBLE
                                    fragment.binding.languageLayout?.visibility = View.GONE
                                }
                            } else {
                                fragment.binding.languageEmptyLayout?.visibility = View.VISIBLE
                                fragment.binding.languageLayout?.visibility = View.GONE
                            }

                            // Skills
                            if (data.job_seeker_skills != null) {
                                if (data.job_seeker_skills!!.isNotEmpty()) {
                                    fragment.binding.skillEmptyLayout?.visibility = View.GONE
                                    fragment.binding.skillLayout?.visibility = View.VISIBLE
                                    // Same replacement order as the languages: clear the old list,
                                    // take the new one, update the adapter, then redraw all rows.
                                    fragment.skillList?.clear()
                                    val skills = data.job_seeker_skills as MutableList<GetValbeVioDataVO>
                                    fragment.skillList = skills
                                    fragment.skillAdapter?.updateData(skills)
                                    fragment.skillAdapter?.notifyDataSetChanged()
                                } else {
                                    fragment.binding.skillEmptyLayout?.visibility = View.VISIBLE
                                    fragment.binding.skillLayout?.visibility = View.GONE
                                }
                            } else {
                                fragment.binding.skillEmptyLayout?.visibility = View.VISIBLE
                                fragment.binding.skillLayout?.visibility = View.GONE
                            }

                            // Load the job preference next
                            val fragmentPresenter: ProfilePresenter = fragment.presenter
                            (fragmentPresenter.view as SeekerHomeFragment2).mProgressDialog?.show()
                            // The progress dialog is shown just before this, and the token is the
                            // stored PREF_TOKEN value with a "Bearer " prefix.
                            val token = "Bearer " + fragmentPresenter.sharedPref.getString("PREF_TOKEN")
                            // subscribeOn runs the call on the IO scheduler and observeOn delivers
                            // results on the main thread; doFinally runs ProfileRequestAction once
                            // the single succeeds, fails or is disposed.
                            val request = fragmentPresenter.apiService.seekerBelriNex(token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(ProfileRequestAction(fragmentPresenter, 3))
                            // ConsumerSingleObserver calls its first consumer on success and its
                            // second on error, so a result goes to a branch 2 handler and a
                            // failure to a branch 3 handler.
                            val observer = ConsumerSingleObserver(
                                ResponseConsumer(5, ProfileResponseHandler(fragmentPresenter, 2)),
                                ResponseConsumer(6, ProfileResponseHandler(fragmentPresenter, 3))
                            )
                            // Subscribing starts the request; nothing runs before this line.
                            request.subscribe(observer)
                            // The observer is also the Disposable, kept on the presenter so the
                            // request can be cancelled later; this assignment overwrites the
                            // field's previous value.
                            fragmentPresenter.disposable = observer
                        }
                    }
                }
            }
             else -> {
                 // Catches every caseId not listed above, including negative ids, and expects a
                 // Throwable.
                 val th: Throwable = value as Throwable
                 when (th) {
                     is HttpException -> {
                         Log.e("show_profile", "2")
                         // Uses the same error parsing as the other error branches, with a log
                         // line marking the HttpException path.
                         val response = ActionDispatcher.parseErrorMessage(th.response()!!.errorBody()?.string()!!)
                         (presenter.mView as SeekerHomeFragment2).showError(response)
                     }
                     else -> {
                         // A throwable with a null message shows an empty string.
                         Log.e("show_profile", "3")
                         (presenter.mView as SeekerHomeFragment2).showError(th.message ?: "")
                     }
                 }
             }
        }

    }
}

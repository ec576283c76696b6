/*
 * Turns the results of the seeker job-detail requests into screen updates, with one callback class
 * whose constructor `kind` picks the handler. Kinds 0, 2, 4 and 6 take a response object, and
 * kinds 1, 3, 5 and any other value take a `Throwable` and show its message. Every branch gets the
 * screen by casting `owner.getActivity()` to `SeekerJobDetailActivity`, then writes its views or
 * its shared fields (`jobData`, `companyUuid`, `isWhitelisted`, `sliderImages`, `jobPostOffers`,
 * `hasSeekerProfile`, `isResumeReady`). A successful kind 6 result calls `loadJobDetail()` on the
 * activity to reload the detail.
 */
package app.seeker.job_detail

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import app.adapter.ImageSliderAdapter2
import app.core.StringUtils
import app.belrinex.UiHelper
import app.task.ErrorReporter
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.JobDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import com.tallebex.jobspaceapplication.data.vo.JobPostOfferDataVO
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import retrofit2.HttpException
import util.LocaleUtils
import app.seeker.job_detail.SeekerJobDetailPresenter as ActivityProvider
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
/**
 * `kind` is fixed when the object is built and is never checked, so a value outside 0 to 6 falls
 * through to the final error branch. It must match the payload type that branch casts to.
 */
class JobDetailCallback(
    private val owner: ActivityProvider,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * `p1` is cast with no check to the type its kind expects, so a payload that does not fit
     * throws. Kinds 0, 2 and 4 cast to non-null types, so a null payload throws there too.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // job applied
                val response = p1 as StandardResponse
                // A null `success` or any value other than 1 leaves the screen unchanged and shows
                // nothing.
                if (response.success != null) {
                    if (response.success == 1) {
                        val activity = owner.getActivity() as SeekerJobDetailActivity
                        Toast.makeText(activity, "You successfully apply this job.", Toast.LENGTH_SHORT).show()
                        // Sets the same button style as the `is_applied` path of kind 2, so a job
                        // applied to just now looks the same as one loaded as applied. The button
                        // also stops taking clicks.
                        activity.binding.btnApply?.setBackgroundResource(R.drawable.border_primary_bg)
                        activity.binding.btnApply?.text = activity.getString(R.string.applied)
                        activity.binding.btnApply?.setTextColor(Color.parseColor("#000000"))
                        activity.binding.btnApply?.isClickable = false
                        Log.e("apply_job", "OK")
                    }
                }
            }
            1 -> {
                // handleError
                val e = p1!! as Throwable
                val errMsg: String
                // An HTTP error takes its text from the response's error body via
                // `parseErrorMessage`. The `!!` assertions need both the response and its body
                // string to exist, or this branch throws.
                if (e is HttpException) {
                    errMsg = parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    // Any other error uses its message, or an empty string when it has none, so
                    // `showError` can receive "".
                    errMsg = if (e.message != null) e.message!! else ""
                }
                val activity = owner.getActivity() as SeekerJobDetailActivity
                activity.showError(errMsg)
            }
            2 -> {
                // job detail loaded
                val response = p1 as JobDetailResponse
                if (response.success != null) {
                    // Both `success == 1` and non-null `data` are required, and otherwise no view
                    // is touched.
                    if (response.success == 1 && response.data != null) {
                        val data = response.data!!
                        val activity = owner.getActivity() as SeekerJobDetailActivity

                        // Two base URLs are used: `imageUrl` prefixes the company logo and
                        // `employerUrl` prefixes the slider images. For example, base `B` and
                        // image `a.jpg` give `B/a.jpg`.
                        val imageUrl = NativeStore().urlForshowImage()
                        val employerUrl = NativeStore().urlForshowEmployerImage()

                        // The whole detail object is stored on the activity before any view is
                        // filled.
                        activity.jobData = data

                        // A null or false `is_applied` leaves the button as it was. This branch
                        // never switches it back to the unapplied look.
                        if (data.is_applied != null) {
                            if (data.is_applied!!) {
                                activity.binding.btnApply?.setBackgroundResource(R.drawable.border_primary_bg)
                                activity.binding.btnApply?.text = activity.getString(R.string.applied)
                                activity.binding.btnApply?.setTextColor(Color.parseColor("#000000"))
                                activity.binding.btnApply?.isClickable = false
                            }
                        }

                        if (data.job_title != null) {
                            activity.binding.tvJobTitle?.text = data.job_title
                        }

                        // Each company field overwrites its view only when non-null, so a missing
                        // field keeps whatever text the view already had.
                        if (data.company != null) {
                            val company = data.company!!
                            if (company.company_name != null) {
                                activity.binding.tvCompanyName?.text = company.company_name
                            }
                            if (company.website != null) {
                                activity.binding.tvWebsite?.text = data.company?.website
                            }
                            if (company.about_us != null) {
                                activity.binding.tvAboutUs?.text = data.company?.about_us
                            }
                            // A null or empty image list hides both the images label and the
                            // slider.
                            if (data.company?.company_images != null) {
                                val images = data.company?.company_images
                                if (images != null && images.isNotEmpty()) {
                                    activity.binding.tvCompanyImages?.visibility = View.VISIBLE
                                    activity.binding.imageSlider?.visibility = View.VISIBLE
                                    // The shared list is cleared before it is refilled, so a
                                    // reload does not add duplicates. If `sliderImages` is null,
                                    // nothing is added.
                                    activity.sliderImages?.clear()
                                    for (item in data.company!!.company_images!!) {
                                        val dataModel = AdsImageSliderDataVO()
                                        dataModel.id = item.id
                                        dataModel.image = "${employerUrl}/${item.image}"
                                        activity.sliderImages?.add(dataModel)
                                    }
                                    // A new adapter is built on every load and handed to the
                                    // slider, which then starts cycling on its own.
                                    activity.sliderAdapter = ImageSliderAdapter2(activity, activity.sliderImages)
                                    activity.binding.imageSlider?.apply {
                                        setSliderAdapter(activity.sliderAdapter!!)
                                        isAutoCycle = true
                                        startAutoCycle()
                                    }
                                } else {
                                    activity.binding.tvCompanyImages?.visibility = View.GONE
                                    activity.binding.imageSlider?.visibility = View.GONE
                                }
                            } else {
                                activity.binding.tvCompanyImages?.visibility = View.GONE
                                activity.binding.imageSlider?.visibility = View.GONE
                            }
                        }

                        if (data.company != null) {
                            // `companyUuid` is set only when a uuid is present, and otherwise it
                            // keeps its previous value.
                            if (data.company?.uuid != null) {
                                activity.companyUuid = "${data.company?.uuid}"
                            }
                        }
                        // With no logo, `profile` stays null and the fallback resource below is
                        // loaded instead.
                        val profile = if (data.company?.logo != null) {
                            "$imageUrl/${data.company?.logo}"
                        } else {
                            null
                        }
                        if (profile != null) {
                            Glide.with(activity).load(profile).into(activity.binding.ivCompanyLogo!!)
                        } else {
                            // placeholder logo
                            Glide.with(activity).load(2131165592).into(activity.binding.ivCompanyLogo!!)
                        }
                        if (data.posted_date != null) {
                            activity.binding.tvPostedDate?.text = "${data.posted_date}"
                        }
                        if (data.reads != null) {
                            activity.binding.tvReads?.text = "${data.reads}"
                        }

                        if (data.job_type != null) {
                            if (data.job_type?.title != null) {
                                activity.binding.tvJobType?.text = "${data.job_type?.title}"
                            }
                        }

                        // The address is built in a fixed order: street address, then township
                        // title, then region title, each joined through the helper calls. The view
                        // is always set, so it is cleared to the built string, which may be empty.
                        var addressString = ""
                        if (data.address != null) {
                            addressString = LocaleUtils.joinWith(addressString, "${data.address}", ",")
                        }
                        if (data.township != null) {
                            if (data.township?.title != null) {
                                addressString = LocaleUtils.append(addressString, data.township?.title)
                            }
                        }
                        // The stored flag changes only when the value is non-null. The heart icon
                        // below tests `== true`, so a null value shows the outline icon.
                        if (data.is_whitelisted != null) {
                            activity.isWhitelisted = data.is_whitelisted!!
                        }

                        if (data.region != null) {
                            if (data.region?.title != null) {
                                addressString = StringUtils.joinWith(addressString, ",", "${data.region?.title}")
                            }
                        }
                        activity.binding.tvAddress?.text = "$addressString"


                        if (data.industry != null) {
                            if (data.industry?.title != null) {
                                activity.binding.tvIndustry?.text = "${data.industry?.title}"
                            }
                        }

                        if (data.job_description != null) {
                            activity.binding.tvJobDescription?.text = ErrorReporter.formatText(data.job_description!!)
                        }

                        if (data.gender != null) {
                            // 1 shows Male and 2 shows Female. Any other non-null value shows
                            // Male/Female, and null leaves the view untouched.
                            when (data.gender) {
                                1 -> activity.binding.tvGender?.text = "Male"
                                2 -> activity.binding.tvGender?.text = "Female"
                                else -> activity.binding.tvGender?.text = "Male/Female"
                            }
                        }

                        if (data.is_whitelisted == true) {
                            Glide.with(activity).load(R.drawable.ic_baseline_favorite_24)
                                .into(activity.binding.ivFavorite!!)
                        } else {
                            Glide.with(activity).load(R.drawable.ic_baseline_favorite_border_24)
                                .into(activity.binding.ivFavorite!!)
                        }

                        // Only the first qualification's title is shown, and only when every link
                        // down to the title is non-null.
                        if (data.qualifications != null) {
                            if (data.qualifications?.isNotEmpty() == true) {
                                if (data.qualifications?.first()?.qualification != null) {
                                    if (data.qualifications?.first()?.qualification?.title != null) {
                                        activity.binding.tvQualification?.let {
                                            it.text =
                                                "${data.qualifications?.first()?.qualification?.title}"
                                        }
                                    }
                                }
                            }
                        }

                        if (data.experience_length != null) {
                            if (data.experience_length?.title != null) {
                                activity.binding.tvExperience?.text = "${data.experience_length?.title}"
                            }
                        }
                        // The vacancy value has " Posts" appended through `LocaleUtils.append`
                        // before it is shown.
                        if (data.vacancy != null) {
                            activity.binding.tvVacancy?.text =
                                "${LocaleUtils.append(data.vacancy, " Posts")}"
                        }

                        if (data.job_category != null) {
                            if (data.job_category?.name != null) {
                                activity.binding.tvJobCategory?.text = "${data.job_category?.name}"
                            }
                        }

                        if (data.job_specification != null) {
                            activity.binding.tvJobSpecification?.text = ErrorReporter.formatText(data.job_specification!!)
                        }

                        // `salary_type` 2 shows the confidential text. Otherwise, any non-null
                        // `is_negotiable`, true or false, shows the negotiable text, and only a
                        // null one builds a range.
                        if (data.salary_type == 2) {
                            activity.binding.tvSalary?.text =
                                activity.getString(R.string.confidential)
                        } else {
                            if (data.is_negotiable == null) {
                                // Builds an optional currency prefix, then the formatted minimum,
                                // then " - ", then the formatted maximum. For example, min 100,
                                // max 200 and currency `USD` give roughly "(USD)100 - 200",
                                // depending on `UiHelper.formatNumber`. The separator is added
                                // whether or not either bound exists.
                                var salaryStr = ""
                                if (data.min_salary != null) {
                                    salaryStr = StringUtils.concat(
                                        salaryStr,
                                        UiHelper.formatNumber("${data.min_salary}")
                                    )
                                }
                                salaryStr = LocaleUtils.append(salaryStr, " - ")
                                if (data.max_salary != null) {
                                    salaryStr = LocaleUtils.append(salaryStr, UiHelper.formatNumber("${data.max_salary}"))
                                }
                                if (data.currency != null) {
                                    salaryStr = "(${data.currency?.name})$salaryStr"
                                }
                                activity.binding.tvSalary?.text = salaryStr
                            } else {
                                activity.binding.tvSalary?.text = activity.getString(R.string.nego)
                            }
                        }

                        // The activity's offer list is cleared on every successful load. The
                        // adapter gets a new list only when the response has offers.
                        activity.jobPostOffers?.clear()

                        if (data.job_post_offers != null) {
                            if (data.job_post_offers?.isNotEmpty() == true) {
                                // The cast does not copy, so the activity holds the response's own
                                // list.
                                val offers = data.job_post_offers as MutableList<JobPostOfferDataVO>
                                activity.jobPostOffers = offers

                                // The list is submitted first, then the adapter is told to redraw
                                // everything.
                                activity.offerAdapter?.submit(offers)
                                activity.offerAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            3 -> {
                // handleError (job detail)
                val e = p1!! as Throwable
                val errMsg: String
                // Handled the same way as kind 1.
                if (e is HttpException) {
                    errMsg = parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    errMsg = if (e.message != null) e.message!! else ""
                }
                val activity = owner.getActivity() as SeekerJobDetailActivity
                activity.showError(errMsg)
            }
            4 -> {
                // seeker profile loaded
                val response = p1 as SeekerProfileResponse
                if (response.success != null) {
                    if (response.success == 1) {
                        Log.e("show_profile", "hello")
                        if (response.data != null) {
                            Log.e("show_profile", "1")
                            val data = response.data!!
                            val activity = owner.getActivity() as SeekerJobDetailActivity
                            // `hasSeekerProfile` follows whether `job_seeker` is present. With a
                            // resume present, `isResumeReady` is set from `job_seeker`, which is
                            // non-null here, so it becomes true. Without a resume, it comes from
                            // `progress > 60`, so 61 gives true and 60 gives false.
                            if (data.job_seeker != null) {
                                activity.hasSeekerProfile = true
                                if (data.seeker_resume != null) {
                                    activity.isResumeReady = data.job_seeker != null
                                } else if (data.progress != null) {
                                    activity.isResumeReady = data.progress!! > 60
                                }
                            } else {
                                // Only the profile flag is cleared here, and `isResumeReady` is
                                // left as it was.
                                activity.hasSeekerProfile = false
                            }
                        }
                    }
                }
            }
            5 -> {
                // handleError (seeker profile)
                val e = p1!! as Throwable
                val errMsg: String
                // The two log lines show which error path ran, and both then end in `showError`.
                if (e is HttpException) {
                    Log.e("show_profile", "2")
                    errMsg = parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    Log.e("show_profile", "3")
                    errMsg = if (e.message != null) { e.message!! } else { "" }
                }
                val activity = owner.getActivity() as SeekerJobDetailActivity
                activity.showError(errMsg)
            }
            6 -> {
                // message response: reload and show the message
                val response = p1 as MessageResponse?
                if (response != null) {
                    if (response.success == 1) {
                        if (response.message != null) {
                            val message = response.message
                            val activity = owner.getActivity() as SeekerJobDetailActivity
                            // The detail is reloaded before the toast appears. `success == 1` with
                            // a null message does nothing at all.
                            activity.loadJobDetail()
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Any `success` value other than 1, including null, only logs.
                        Log.d("success_log", "Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            else -> {
                // handleError
                val e = p1!! as Throwable
                val errMsg: String
                val tag: String
                // This branch covers every kind outside 0 to 6. It logs the message under a tag
                // that records whether it came from HTTP before showing it.
                if (e is HttpException) {
                    errMsg = parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    tag = "superlog1"
                } else {
                    errMsg = if (e.message != null) e.message!! else ""
                    tag = "superlog2"
                }
                Log.d(tag, errMsg)
                val activity = owner.getActivity() as SeekerJobDetailActivity
                activity.showError(errMsg)
            }
        }
    }
}

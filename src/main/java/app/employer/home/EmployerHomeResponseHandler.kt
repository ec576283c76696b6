/*
 * Applies the results of the employer home screen's requests to the fragment. Each instance is a
 * function object fixed to one case index, so a caller passes one instance per request outcome.
 * Indices 0, 2, 4, 6, 8 and 10 cast the result to that request's response type and update views or
 * adapters. Indices 1, 3, 5, 7 and 9, and any other value, treat the result as a Throwable and go
 * through handleError. Every branch reaches the fragment by casting viewOf(presenter) to
 * EmployerHomeFragment, so the presenter's view must be that fragment.
 */
package app.employer.home

import android.util.Log
import android.view.View
import app.adapter.ImageSliderAdapter
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.data.remote.response.ApplicationInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.BannerResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerRecentAppliesResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerVacancyListResponse
import com.tallebex.jobspaceapplication.data.remote.response.GetResumePathResponse
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.TalentDataVO
import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewDocActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity
import retrofit2.HttpException

// Even case indices handle successful responses, odd ones (and any other) handle errors.
internal class EmployerHomeResponseHandler constructor(
    private val presenter: EmployerHomePresenter,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * The branch is chosen by caseIndex alone, never by the runtime type of result. A result whose
     * type does not match its index fails at the cast.
     */
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast is nullable, so a null result is logged as a bad response instead of
                // throwing.
                val response = result as ApplicationInfoResponse?
                if (response != null) {
                    // Each count is written only when present, so a missing field leaves that text
                    // view as it was.
                    if (response.data != null) {
                        val fragment = EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment
                        val data = response.data
                        if (data?.new_application != null) {
                            // The number is shown as its string form, so a count of 3 becomes "3".
                            fragment.binding.tvNewApplication?.text = data?.new_application.toString()
                        }
                        if (data?.total_application != null) {
                            fragment.binding.tvTotalApplication?.text = data?.total_application.toString()
                        }
                        if (data?.total_job_post != null) {
                            fragment.binding.tvTotalJobPost?.text = data?.total_job_post.toString()
                        }
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
                return Unit
            }

            1 -> {
                handleError(result as Throwable)
                return Unit
            }

            2 -> {
                val response = result as BannerResponse?
                if (response != null) {
                    Log.d("fiveothree", response.status.toString())
                    val fragment = EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment
                    // Null data falls back to an empty list, which takes the else branch and hides
                    // the slider.
                    val bannerList = (response.data as MutableList<ImageDataVO>?) ?: mutableListOf()
                    if (bannerList.isNotEmpty()) {
                        fragment.binding.imageSlider?.visibility = View.VISIBLE
                        // The list is stored on the fragment first because the adapter is built
                        // from fragment.bannerList.
                        fragment.bannerList = bannerList
                        fragment.sliderAdapter = ImageSliderAdapter(fragment.requireContext(), fragment.bannerList)
                        // The adapter was assigned on the line before, so it is non-null here.
                        fragment.binding.imageSlider?.setSliderAdapter(fragment.sliderAdapter!!)
                        fragment.binding.imageSlider?.setAutoCycle(true)
                        fragment.binding.imageSlider?.startAutoCycle()
                    } else {
                        fragment.binding.imageSlider?.visibility = View.GONE
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
                return Unit
            }

            3 -> {
                handleError(result as Throwable)
                return Unit
            }

            4 -> {
                // Unlike cases 0 and 2, this cast is non-null, so a null result throws here
                // instead of being logged.
                val response = result as CompanyInfoResponse
                // Only success equal to 1 updates the greeting, and any other value is ignored
                // silently.
                if (response.success != null && response.success == 1) {
                    if (response.data != null) {
                        val fragment = EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment
                        val data = response.data!!
                        if (data.company_name != null) {
                            // A company_name of "X" produces "Welcome X!".
                            fragment.binding.tvWelcome?.text = "Welcome " + data.company_name + "!"
                        }
                    }
                }
                return Unit
            }

            5 -> {
                handleError(result as Throwable)
                return Unit
            }

            6 -> {
                val response = result as EmployerVacancyListResponse?
                if (response != null) {
                    // A response with success other than 1 only logs, and the list and adapter are
                    // left untouched.
                    if (response.success == 1) {
                        if (response.data != null) {
                            val fragment = EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment
                            // The old list is emptied before the non-empty check, so an empty data
                            // list leaves it cleared while the section's visibility stays as it
                            // was.
                            fragment.vacancyList?.clear()
                            if (response.data != null && response.data!!.isNotEmpty()) {
                                fragment.binding.vacanciesLayout?.visibility = View.VISIBLE
                                fragment.binding.vacanciesTitle?.visibility = View.VISIBLE
                                // The data list itself becomes the fragment's list and the
                                // adapter's items, and nothing is copied.
                                val vacancyList = response.data as MutableList<VacancyDataVO>
                                fragment.vacancyList = vacancyList
                                fragment.vacancyAdapter?.setItems(vacancyList)
                                // A full refresh follows setItems, so the whole list is redrawn.
                                fragment.vacancyAdapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        Log.d("success_log", "Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
                return Unit
            }

            7 -> {
                handleError(result as Throwable)
                return Unit
            }

            8 -> {
                val response = result as EmployerRecentAppliesResponse?
                if (response != null) {
                    if (response.success == 1) {
                        if (response.data != null) {
                            val fragment = EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment
                            // The same clear-then-replace order as the vacancy case applies here,
                            // using the recent applies list and adapter.
                            fragment.recentAppliesList?.clear()
                            if (response.data != null && response.data!!.isNotEmpty()) {
                                fragment.binding.recentAppliesLayout?.visibility = View.VISIBLE
                                fragment.binding.recentAppliesTitle?.visibility = View.VISIBLE
                                // Only this section also shows an arrow alongside its layout and
                                // title.
                                fragment.binding.recentAppliesArrow?.visibility = View.VISIBLE
                                val appliesList = response.data as MutableList<TalentDataVO>
                                fragment.recentAppliesList = appliesList
                                fragment.recentAppliesAdapter?.setItems(appliesList)
                                fragment.recentAppliesAdapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        Log.d("success_log", "Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
                return Unit
            }

            9 -> {
                handleError(result as Throwable)
                return Unit
            }

            10 -> {
                // This cast is non-null, as in case 4, and a success other than 1 is ignored
                // without logging.
                val response = result as GetResumePathResponse
                if (response.success != null && response.success == 1) {
                    if (response.data != null) {
                        val fragment = EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment
                        val data = response.data
                        if (data?.file_type != null) {
                            // The URL joins the base returned by urlForResume and the path with
                            // one slash, so a base "B" and a path "a.doc" give "B/a.doc".
                            val url = "${NativeStore().urlForResume()}/${data?.path}"
                            // Only a file_type exactly equal to "pdf" opens the PDF viewer. Any
                            // other non-null type, for example "docx", opens the document viewer.
                            val intent = if (data?.file_type == "pdf") {
                                ViewPdfActivity.newIntent(fragment.requireContext(), url)
                            } else {
                                ViewDocActivity.newIntent(fragment.requireContext(), url)
                            }
                            // The viewer is started from the fragment, so the fragment must still
                            // be attached when the response arrives.
                            fragment.startActivity(intent)
                        }
                    }
                }
                return Unit
            }

            else -> {
                handleError(result as Throwable)
                return Unit
            }
        }
    }

    /**
     * The message comes from the parsed error body for HttpException and from the Throwable's
     * message otherwise. It is always handed to the fragment's showError.
     */
    fun handleError(error: Throwable) {
        // Every branch picks the message the same way, using parseErrorMessage for HttpException and the
        // Throwable's message otherwise. They differ only in log tags, and case 5 and the outer
        // branch log nothing.
        if (caseIndex == 1 || caseIndex == 3 || caseIndex == 9 || caseIndex == 5 || caseIndex == 7) {
            // Each inner branch overwrites this empty default before showError is called.
            var errorMessage = ""
            if (caseIndex == 1 || caseIndex == 3) {
                // For HTTP failures the raw error body string is given to
                // ActionDispatcher.parseErrorMessage, which produces the text shown.
                if (error is HttpException) {
                    Log.d("fiveothree", error.toString())
                    errorMessage = ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                } else {
                    // A Throwable with no message yields an empty string, so showError receives
                    // "".
                    errorMessage = error.message ?: ""
                    Log.d("popular2", errorMessage)
                }
                (EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment).showError(errorMessage)
            } else if (caseIndex == 5) {
                errorMessage = if (error is HttpException) {
                    ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                } else {
                    error.message ?: ""
                }
                (EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment).showError(errorMessage)
            } else if (caseIndex == 7 || caseIndex == 9) {
                if (error is HttpException) {
                    errorMessage = ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                    Log.d("superlog1", errorMessage)
                } else {
                    errorMessage = error.message ?: ""
                    Log.d("superlog2", errorMessage)
                }
                (EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment).showError(errorMessage)
            }
        } else {
            // handleError is public, so a direct call from a handler with an even index also
            // arrives here, as does any index above 10 or below 0.
            val errorMessage = if (error is HttpException) {
                ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
            } else {
                error.message ?: ""
            }
            (EmployerHomePresenter.viewOf(presenter) as EmployerHomeFragment).showError(errorMessage)
        }
    }
}

/*
 * Turns the results of the company detail requests into updates on the SeekerCompanyDetailActivity
 * screen. Each instance is a one-argument function, and its kind fixes which branch of invoke
 * runs, so a request's success path and failure path each get their own instance. Every branch
 * reaches the screen through CompanyDetailPresenter.viewOf, casts it to the activity, and then
 * writes binding views, adapters and fields on it. Response branches act only when success equals
 * 1 and otherwise do nothing. Failure branches reduce the throwable to a message for showError.
 */
package app.seeker.companydetail

import android.text.Html
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.CompanyDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyImageResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPromotionResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyVideoListResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import app.adapter.ImageSliderAdapter2
import app.seeker.job_detail.ActionDispatcher
import kotlin.jvm.internal.Lambda
import retrofit2.HttpException

/**
 * Callback for the company detail requests. [kind] selects the handler: even kinds handle
 * responses (0 follow, 2 details, 4 jobs, 6 promotions, 8 images, 10 videos, 12 unfollow),
 * odd kinds and any other value show the error.
 */
class CompanyDetailCallback(
    val presenter: CompanyDetailPresenter,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Runs the branch chosen by kind. The result must have the type that branch casts to: a
     * response object for the even kinds listed and a Throwable for the rest. Any other type makes
     * the cast throw ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val arg = result as StandardResponse
                if (arg.success != null) {
                    // A null success, or any value other than 1, leaves the screen untouched. The
                    // same gate guards every response branch.
                    if (arg.success == 1){
                        val detailViews = CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity
                        // Follow succeeded, so button c now offers to unfollow. isLoggedIn records
                        // the followed state, which the detail branch and the unfollow branch also
                        // write.
                        detailViews.binding.c?.text = detailViews.getString(R.string.lbl_unfollow_the_company)
                        detailViews.isLoggedIn = true
                    }
                }
            }
            1 -> {
                val err = result as Throwable
                // A message missing from a non-HttpException throwable becomes an empty string, so showError
                // still gets a non-null value.
                val errorMessage =
                    if (err is HttpException) {
                        // HTTP failures take their text from the error body, parsed by
                        // ActionDispatcher.parseErrorMessage. The !! calls require the exception
                        // to carry a response and a readable body.
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
            2 -> {
                val arg = result as CompanyDetailResponse
                if (arg.success != null) {
                    if (arg.success == 1) {
                        val responseData = arg.data
                        if (responseData != null) {
                            val value = CompanyDetailPresenter.viewOf(presenter)
                            val data = responseData
                            val detailView = value as SeekerCompanyDetailActivity

                            val logoPic = data.logo
                            // A missing logo falls back to the bundled ic_no_logo drawable, so e
                            // gets an image request either way.
                            val b = if (logoPic != null) {
                                Glide
                                    .with(detailView)
                                    .load(logoPic)
                            } else {
                                Glide
                                    .with(detailView)
                                    .load(R.drawable.ic_no_logo)
                            }
                            b.into(detailView.binding.e!!)
                            val bannerPic = data.banner
                            // The banner follows the same rule, using ic_no_banner, and is loaded
                            // into g.
                            val e = if (bannerPic != null) {
                                Glide
                                    .with(detailView)
                                    .load(bannerPic)
                            } else {
                                Glide
                                    .with(detailView)
                                    .load(R.drawable.ic_no_banner)
                            }
                            e.into(detailView.binding.g!!)
                            // Each text field is set only when its value is non-null, so a null
                            // value leaves whatever text the view already showed.
                            data.company_name?.let { detailView.binding.s?.text = it }
                            data.street?.let { detailView.binding.o?.text = it }
                            data.website?.let { detailView.binding.u?.text = "Website : $it" }
                            data.employee_view?.let { detailView.binding.t?.text = "Total View : $it" }
                            // about_us holds HTML and is rendered through Html.fromHtml rather
                            // than shown as raw markup.
                            data.about_us?.let { detailView.binding.n.setText(Html.fromHtml(it)) }
                            // is_followed both sets isLoggedIn and picks the follow or unfollow
                            // label for c, matching what the follow and unfollow branches write.
                            // When it is null, neither changes.
                            data.is_followed?.let {
                                detailView.isLoggedIn = it
                                if (it == true) {
                                    detailView.binding.c?.text = detailView.getString(R.string.lbl_unfollow_the_company)
                                } else {
                                    detailView.binding.c?.text = detailView.getString(R.string.lbl_follow_the_company)
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                // Same message extraction as kind 1, applied to failures of the detail request.
                val err = result as Throwable
                val errorMessage =
                    if (err is HttpException) {
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
            4 -> {
                val arg = result as CompanyJobResponse
                if (arg.success != null) {
                    if (arg.success == 1) {
                        val responseData = arg.data
                        if (responseData != null) {
                            val value = CompanyDetailPresenter.viewOf(presenter)
                            // The data is cast to a mutable list so it can be stored on the view
                            // and handed to the adapter.
                            val x = responseData as MutableList<JobDataVO>
                            val detailView = value as SeekerCompanyDetailActivity

                            // The job list kept in the view's images field is cleared first. A
                            // non-empty result replaces it and refreshes jobsAdapter. An empty
                            // result shows view q instead.
                            detailView.images?.clear()
                            if (!x.isEmpty()) {
                                detailView.images = x
                                // notifyDataSetChanged follows setItems so the adapter redraws
                                // with the new items.
                                detailView.jobsAdapter?.setItems(x)
                                detailView.jobsAdapter?.notifyDataSetChanged()
                            } else {
                                detailView.binding.q?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            5 -> {
                val err = result as Throwable
                val errorMessage =
                    if (err is HttpException) {
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
            6 -> {
                val arg = result as CompanyPromotionResponse
                if (arg.success != null) {
                    if (arg.success == 1) {
                        val responseData = arg.data
                        if (responseData != null) {
                            val value = CompanyDetailPresenter.viewOf(presenter)
                            val x = responseData as MutableList<CompanyPromotionDataVO>
                            val detailView = value as SeekerCompanyDetailActivity

                            // Promotions follow the same pattern: they are kept in the view's jobs
                            // field and shown through promotionsAdapter, and view r appears for an
                            // empty list.
                            detailView.jobs?.clear()
                            if (!x.isEmpty()) {
                                detailView.jobs = x
                                detailView.promotionsAdapter?.setItems(x)
                                detailView.promotionsAdapter?.notifyDataSetChanged()
                            } else {
                                detailView.binding.r?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            7 -> {
                val err = result as Throwable
                val errorMessage =
                    if (err is HttpException) {
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
            8 -> {
                val arg = result as CompanyImageResponse
                if (arg.success != null) {
                    if (arg.success == 1) {
                        val responseData = arg.data
                        if (responseData != null) {
                            val value = CompanyDetailPresenter.viewOf(presenter)
                            val x = responseData as MutableList<ImageDataVO>
                            val detailView = value as SeekerCompanyDetailActivity

                            // Unlike the job and promotion branches, the old slider items are
                            // cleared only when new images arrive. An empty list hides slider b
                            // and shows p instead.
                            if (!x.isEmpty()) {
                                detailView.sliderItems?.clear()
                                x.forEach {
                                    val item = AdsImageSliderDataVO().apply {
                                        this.id = 1
                                        // Each path is joined to the view's imageUrl with a slash;
                                        // for example, imageUrl "base" and image "a.jpg" give
                                        // "base/a.jpg". Every item gets id 1.
                                        this.image = "${detailView.imageUrl}/${it.image}"
                                    }
                                    Log.d("com_img",item.image.toString())
                                    detailView.sliderItems?.add(item)
                                }
                                // A fresh adapter is built over sliderItems on every response and
                                // set on b before auto-cycling starts.
                                detailView.sliderAdapter = ImageSliderAdapter2(detailView, detailView.sliderItems)
                                detailView.binding.b?.setSliderAdapter(detailView.sliderAdapter!!)
                                detailView.binding.b?.setAutoCycle(true)
                                detailView.binding.b?.startAutoCycle()
                            }else{
                                detailView.binding.b?.visibility = View.GONE
                                detailView.binding.p?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            9 -> {
                val err = result as Throwable
                val errorMessage =
                    if (err is HttpException) {
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
            10 -> {
                val arg = result as CompanyVideoListResponse
                if (arg.success != null) {
                    if (arg.success == 1) {
                        val responseData = arg.data
                        if (responseData != null) {
                            val value = CompanyDetailPresenter.viewOf(presenter)
                            val x = responseData as MutableList<CompanyVideoDataVO>
                            val detailView = value as SeekerCompanyDetailActivity

                            if (!x.isEmpty()) {
                                // Only the first video's url is used. name keeps that url, and
                                // description keeps the id derived from it.
                                detailView.name = x.first().url
                                val key = "youtu.be/"
                                if (detailView.name!!.contains(key) || detailView.name!!.contains("https://www.youtube.com/")) {
                                    // substringAfter returns the whole url when the short-link key
                                    // is absent, so a long-form url passes through unchanged and
                                    // the next step cuts it after watch?v=. For example, a url
                                    // ending in watch?v=XYZ, or one ending in youtu.be/XYZ, gives
                                    // XYZ.
                                    detailView.description = detailView.name!!.substringAfter(key, detailView.name!!)
                                    if(detailView.description!!.contains("watch?v=")){
                                        detailView.description = detailView.description!!.substringAfter("watch?v=", detailView.description!!) }
                                    detailView.binding.f?.visibility = View.VISIBLE
                                    detailView.binding.i?.visibility = View.VISIBLE
                                    detailView.binding.j?.visibility = View.VISIBLE
                                    // The id builds the address of the video's hqdefault
                                    // thumbnail, which is loaded into f while i and j become
                                    // visible.
                                    Glide
                                        .with(detailView)
                                        .load("https://i1.ytimg.com/vi/${detailView.description}/hqdefault.jpg")
                                        .into(detailView.binding.f!!)
                                } else {
                                    // Urls that match neither pattern still make the video views
                                    // visible, with the bbg drawable as the thumbnail.
                                    detailView.binding.f?.visibility = View.VISIBLE
                                    detailView.binding.i?.visibility = View.VISIBLE
                                    detailView.binding.j?.visibility = View.VISIBLE
                                    Glide
                                        .with(detailView)
                                        .load(R.drawable.bbg)
                                        .into(detailView.binding.f!!)
                                }

                            } else {
                                // With no videos, k, i and j are hidden.
                                detailView.binding.k?.visibility = View.GONE
                                detailView.binding.i?.visibility = View.GONE
                                detailView.binding.j?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            11 -> {
                val err = result as Throwable
                val errorMessage =
                    if (err is HttpException) {
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
            12 -> {
                val arg = result as StandardResponse
                if (arg.success != null) {
                    if (arg.success == 1) {
                        // Unfollow succeeded, so button c returns to the follow label and
                        // isLoggedIn is cleared.
                        val detailViews = CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity
                        detailViews.binding.c?.text = detailViews.getString(R.string.lbl_follow_the_company)
                        detailViews.isLoggedIn = false
                    }
                }
            }
            else -> {
                // Any kind not listed, including negative values, lands here and is treated as a
                // failure, so the result must be a Throwable.
                val err = result as Throwable
                val errorMessage =
                    if (err is HttpException) {
                        val obj = err.response()!!
                        val message = obj.errorBody()?.string()
                        ActionDispatcher.parseErrorMessage(message!!)
                    } else {
                        err.message ?: ""
                    }
                (CompanyDetailPresenter.viewOf(presenter) as SeekerCompanyDetailActivity).showError(errorMessage)
            }
        }
    }
}

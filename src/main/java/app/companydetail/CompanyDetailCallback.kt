/*
 * Turns the results of the company page's network calls into screen updates, with one instance per
 * outcome chosen by step. Step 0 receives the company details and fills the header views. When the
 * details carry a uuid, it also starts four more requests (images, videos, jobs, promotions), each
 * paired with a success step, an error step and a HideLoadingTask. Success steps only act when
 * success equals 1 and data is non-null, and errors go through handleError to the view's
 * showError. Every step reaches the screen through CompanyDetailPresenter.requireDetailView cast
 * to CompanyDetailFragment, so a live fragment must be attached to the presenter.
 */
package app.companydetail
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import app.adapter.ImageSliderAdapter2
import app.core.StringUtils
import app.seeker.job_detail.ActionDispatcher
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.CompanyImageRequest
import com.tallebex.jobspaceapplication.data.remote.response.CompanyDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyImageResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPromotionResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyVideoListResponse
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO

// Even steps handle a response, the following odd step handles that request's error.
class CompanyDetailCallback : (Any?) -> Unit{
    /**
     * Supplies the view to every step, and in step 0 also the jobApi and the disposable slot used
     * for the follow-up requests.
     */
    val presenter: CompanyDetailPresenter
    /**
     * Selects the branch of invoke and of handleError; the follow-up pairs started in step 0 are
     * 6/7 for images, 8/9 for videos, 2/3 for jobs and 4/5 for promotions.
     */
    val step: Int

    constructor(presenter: CompanyDetailPresenter, step: Int){
        this.presenter = presenter
        this.step = step
    }



    /**
     * ConsumerSingleObserver calls this with either the success value or the Throwable; each
     * branch's cast throws ClassCastException if the value does not match that step's type.
     */
    override fun invoke(value : Any?) {
        when(step){
            1->{
                handleError(value as Throwable)
            }
            2->{
                val response = value as CompanyJobResponse
                // A response whose success is anything other than 1, or whose data is null, is
                // dropped without a message or any view change.
                if (response.success != null && response.success == 1 && response.data != null) {
                    val view = CompanyDetailPresenter.requireDetailView(presenter) as CompanyDetailFragment
                    val list = response.data!! as MutableList<JobDataVO>
                    // The old list is cleared first, so an empty result leaves jobs empty and only
                    // shows emptyJobsView, without touching the adapter.
                    view.jobs?.clear()
                    if(!list.isEmpty()) {
                        view.jobs = list
                        view.jobListAdapter?.setItems(
                            list)
                        view.jobListAdapter?.notifyDataSetChanged()
                    }else{
                        view.getBinding().emptyJobsView?.visibility = View.VISIBLE
                    }
                }
            }
            3->{
                handleError(value as Throwable)
            }
            4->{
                val response = value as CompanyPromotionResponse
                if (response.success != null && response.success == 1 && response.data != null) {
                    val view = CompanyDetailPresenter.requireDetailView(presenter) as CompanyDetailFragment
                    val list = response.data!! as MutableList<CompanyPromotionDataVO>
                    // Same handling as the jobs step, but with the promotions list, companyAdapter
                    // and emptyPromotionsView.
                    view.promotions?.clear()
                    if(!list.isEmpty()){
                        view.promotions = list
                        view.companyAdapter?.setItems(list)
                        view.companyAdapter?.notifyDataSetChanged()
                    }else{
                        view.getBinding().emptyPromotionsView?.visibility = View.VISIBLE
                    }
                }
            }
            5->{
                handleError(value as Throwable)
            }
            6->{
                val response = value as CompanyImageResponse
                if (response.success != null && response.success == 1 && response.data != null) {
                    val view = CompanyDetailPresenter.requireDetailView(presenter) as CompanyDetailFragment
                    val list = response.data!! as MutableList<ImageDataVO>
                    // pendingItems is only cleared when images came back, so an empty result keeps
                    // the old slider items and hides the slider instead.
                    if(!list.isEmpty()){
                        view.pendingItems?.clear()
                        for(vo in list){
                            var item = AdsImageSliderDataVO()
                            // Every slide gets the same id of 1.
                            item.id = 1
                            // The image path is appended to the base with a slash, e.g.
                            // employerImageUrl "base" and image "a.png" give "base/a.png".
                            item.image = view.employerImageUrl +"/"+ vo.image
                            Log.d("com_img", item.image.toString())
                            view.pendingItems?.add(item)
                        }
                        // A new ImageSliderAdapter2 is built over pendingItems on each response
                        // and set on the slider before auto-cycling starts.
                        var jobListAdapterNew = ImageSliderAdapter2(view.requireContext(), view.pendingItems)
                        view.bannerAdapter = jobListAdapterNew
                        view.getBinding().imageSlider?.setSliderAdapter(
                            view.bannerAdapter!!)
                        view.getBinding().imageSlider?.setAutoCycle(true)
                        view.getBinding().imageSlider?.startAutoCycle()
                    }else{
                        view.getBinding().imageSlider?.visibility = View.GONE
                        view.getBinding().emptyImagesView?.visibility = View.VISIBLE
                    }
                }
            }
            7->{
                handleError(value as Throwable)
            }
            8->{
                val response = value as CompanyVideoListResponse
                if (response.success != null && response.success == 1 && response.data != null) {
                    val view = CompanyDetailPresenter.requireDetailView(presenter) as CompanyDetailFragment
                    val list = response.data!! as MutableList<CompanyVideoDataVO>
                    if(!list.isEmpty()){
                        // Only the first video's url is used; any further entries in the list are
                        // ignored.
                        view.websiteLink = list.get(0).url
                        // A link matching either YouTube pattern gets an id and a thumbnail from
                        // the YouTube image host; any other link is kept as videoUrl instead.
                        if(view.websiteLink!!.contains("youtu.be/") || view.websiteLink!!.contains("https://www.youtube.com/")){
                            // The id is the text after "youtu.be/", else the whole link; the
                            // later "watch?v=" cut shortens it, so a link holding "watch?v=abc"
                            // gives videoId "abc".
                            var videoid = list.get(0).url?.substringAfter("youtu.be/", view.websiteLink!!)
                            view.videoId =
                                if(videoid!!.contains("watch?v=")){
                                    videoid.substringAfter("watch?v=",videoid)
                                }else{
                                    videoid
                                }
                            view.getBinding().videoThumbnail?.visibility = View.VISIBLE
                            view.getBinding().videoHeader?.visibility = View.VISIBLE
                            view.getBinding().videoFrame?.visibility = View.VISIBLE
                            view.getBinding().playIcon?.visibility = View.VISIBLE
                            // videoId fills the path segment between "vi/" and "/hqdefault.jpg" of
                            // the thumbnail address.
                            Glide.with(view)
                                .load("https://i1.ytimg.com/vi/"+ view.videoId+"/hqdefault.jpg")
                                .into(view.getBinding().videoThumbnail!!)

                        }else{
                            // Unlike the YouTube branch, playIcon is not made visible here, and
                            // the thumbnail is the bundled youtube drawable.
                            view.videoUrl = view.websiteLink
                            view.getBinding().videoThumbnail?.visibility = View.VISIBLE
                            view.getBinding().videoHeader?.visibility = View.VISIBLE
                            view.getBinding().videoFrame?.visibility = View.VISIBLE
                            Glide.with(view)
                                .load(R.drawable.youtube)
                                .into(view.getBinding().videoThumbnail!!)
                        }
                    }else{
                        // With no videos, the whole video area, including playIcon, is hidden.
                        view.getBinding().videoThumbnail?.visibility = View.GONE
                        view.getBinding().videoHeader?.visibility = View.GONE
                        view.getBinding().videoFrame?.visibility = View.GONE
                        view.getBinding().playIcon?.visibility = View.GONE
                    }
                }
            }
            0->{

                val response = value as CompanyDetailResponse
                if (response.success != null && response.success == 1 && response.data != null) {
                    val view = CompanyDetailPresenter.requireDetailView(presenter) as CompanyDetailFragment
                    val item = response.data!!
                    // Without a uuid no follow-up requests start, but the logo, banner and text
                    // below are still filled.
                    if (item.uuid != null) {
                        view.companyId = item.uuid

                        val imagesPresenter = view.presenter
                        // companyId was set just above, so the !! cannot fail here.
                        val imagesCompanyId = view.companyId!!
                        (CompanyDetailPresenter.requireDetailView(imagesPresenter) as CompanyDetailFragment).mProgressDialog?.show()
                        // Built but not sent; the API call takes the values directly
                        CompanyImageRequest(10, 0)
                        // This request sets its threads directly, with work on io and results on
                        // the main thread; the other three requests go through
                        // StringUtils.applySchedulers with Schedulers.io().
                        val images = imagesPresenter.jobApi.getCompanyImages(imagesCompanyId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally(HideLoadingTask(imagesPresenter, 1))
                        val imagesObserver = ConsumerSingleObserver(
                            CompanyDetailCallback(imagesPresenter, 6), CompanyDetailCallback(imagesPresenter, 7)
                        )
                        // Subscribing starts the request, and the result then reaches step 6 or
                        // step 7 through imagesObserver.
                        images.subscribe(imagesObserver)
                        // Each request overwrites disposable, so after all four it holds one
                        // composite of all four observers.
                        imagesPresenter.disposable = imagesObserver

                        val videosPresenter = view.presenter
                        val videosCompanyId = view.companyId!!
                        (CompanyDetailPresenter.requireDetailView(videosPresenter) as CompanyDetailFragment).mProgressDialog?.show()
                        CompanyImageRequest(10, 0)
                        // The 10 and 0 passed with the company id match the values given to
                        // CompanyImageRequest above.
                        val videos = StringUtils.applySchedulers(
                            videosPresenter.jobApi.getVideoList(videosCompanyId,
                            10,
                            0), Schedulers.io()).doFinally(HideLoadingTask(videosPresenter, 3))
                        // Step 9 has no branch of its own, so a video error reaches invoke's else
                        // branch and then handleError's else branch, which builds the message the
                        // same way.
                        val videosObserver = ConsumerSingleObserver(
                            CompanyDetailCallback(videosPresenter, 8), CompanyDetailCallback(videosPresenter, 9)
                        )
                        videos.subscribe(videosObserver)
                        videosPresenter.disposable = videosObserver

                        val jobsPresenter = view.presenter
                        val jobsCompanyId = view.companyId!!
                        (CompanyDetailPresenter.requireDetailView(jobsPresenter) as CompanyDetailFragment).mProgressDialog?.show()
                        CompanyImageRequest(10, 0)
                        // Jobs results go to step 2 and errors to step 3; HideLoadingTask position
                        // 2 only labels this request.
                        val jobs = StringUtils.applySchedulers(
                            jobsPresenter.jobApi.getCompanyJobs(jobsCompanyId), Schedulers.io()).doFinally(HideLoadingTask(jobsPresenter, 2))
                        val jobsObserver = ConsumerSingleObserver(
                            CompanyDetailCallback(jobsPresenter, 2), CompanyDetailCallback(jobsPresenter, 3)
                        )
                        jobs.subscribe(jobsObserver)
                        jobsPresenter.disposable = jobsObserver

                        val promotionsPresenter = view.presenter
                        val promotionsCompanyId = view.companyId!!
                        (CompanyDetailPresenter.requireDetailView(promotionsPresenter) as CompanyDetailFragment).mProgressDialog?.show()
                        CompanyImageRequest(10, 0)
                        val promotions = StringUtils.applySchedulers(
                            promotionsPresenter.jobApi.getCompanyPromotions(promotionsCompanyId), Schedulers.io()).doFinally(HideLoadingTask(promotionsPresenter, 4))
                        val promotionsObserver = ConsumerSingleObserver(
                            CompanyDetailCallback(promotionsPresenter, 4), CompanyDetailCallback(promotionsPresenter, 5)
                        )
                        promotions.subscribe(promotionsObserver)
                        // Because the composite replaces the single observers stored above,
                        // onViewDestroyed disposes all four requests at once.
                        promotionsPresenter.disposable = CompositeDisposable(imagesObserver, videosObserver, jobsObserver, promotionsObserver)
                    }



                    // A null logo or banner falls back to the bundled img drawable; the !! on
                    // logoImage and bannerImage requires those views to exist in the binding.
                    if(item.logo != null) {
                        Glide.with(view)
                            .load(item.logo)
                            .into(view.getBinding().logoImage!!)
                    }else{
                        Glide.with(view)
                            .load(R.drawable.img)
                            .into(view.getBinding().logoImage!!)
                    }

                    if(item.banner != null) {
                        Glide.with(view)
                            .load(item.banner)
                            .into(view.getBinding().bannerImage!!)
                    }else{
                        Glide.with(view)
                            .load(R.drawable.img)
                            .into(view.getBinding().bannerImage!!)
                    }
                    // Text fields are only written when the value is non-null, so a null leaves
                    // whatever text the view already had.
                    if(item.company_name != null) {
                        view.getBinding().companyNameText?.text =
                            item.company_name
                    }

                    if(item.street != null) {
                        view.getBinding().streetText?.text =
                            item.street
                    }

                    if(item.website != null) {
                        view.getBinding().websiteText?.text =
                            "Website : "+item.website
                    }

                    if(item.employee_view != null){
                        // employee_view is shown through toString, e.g. 42 gives "Total View :
                        // 42".
                        view.getBinding().totalViewText?.text = "Total View : "+item.employee_view.toString()
                    }

                    if(item.about_us != null){
                        // about_us is parsed as HTML in compact mode, so its tags become styled
                        // text instead of appearing literally.
                        var about = HtmlCompat.fromHtml(item.about_us!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        view.getBinding().aboutText.setText(about)
                    }
                }
            }
            else ->{
                // Any step not listed above, such as 9 for the video request, treats the value as
                // a Throwable.
                handleError(value as Throwable)
            }
        }
    }

    /**
     * Every step builds the message the same way. For HttpException it uses
     * ActionDispatcher.parseErrorMessage; otherwise it uses the throwable's message, or "" when
     * that is null.
     */
    fun handleError(s: Throwable) {
        // Every branch runs the same code, so step picks a branch but never changes the outcome.
        when(step){
            1->{
                var message = ""
                if(s is HttpException){
                    // The error body is read once as a string and parsed, and the parsed result is
                    // what showError receives.
                    message = ActionDispatcher.parseErrorMessage(s.response()!!.errorBody()?.string()!!)
                }else{
                    message = s.message ?: ""
                }
                CompanyDetailPresenter.requireDetailView(presenter).showError(message)
            }
            3->{
                var message = ""
                if(s is HttpException){
                    message = ActionDispatcher.parseErrorMessage(s.response()!!.errorBody()?.string()!!)
                }else{
                    message = s.message ?: ""
                }
                CompanyDetailPresenter.requireDetailView(presenter).showError(message)
            }
            5->{
                var message = ""
                if(s is HttpException){
                    message = ActionDispatcher.parseErrorMessage(s.response()!!.errorBody()?.string()!!)
                }else{
                    message = s.message ?: ""
                }
                CompanyDetailPresenter.requireDetailView(presenter).showError(message)
            }
            7->{
                var message = ""
                if(s is HttpException){
                    message = ActionDispatcher.parseErrorMessage(s.response()!!.errorBody()?.string()!!)
                }else{
                    message = s.message ?: ""
                }
                CompanyDetailPresenter.requireDetailView(presenter).showError(message)
            }
            else ->{
                var message = ""
                if(s is HttpException){
                    message = ActionDispatcher.parseErrorMessage(s.response()!!.errorBody()?.string()!!)
                }else{
                    message = s.message ?: ""
                }
                CompanyDetailPresenter.requireDetailView(presenter).showError(message)
            }
        }

    }
}

/*
 * Loads each section of the job seeker home screen from the job and ads APIs and hands the results
 * to a SeekerHomeView. Every request method follows the same path. It reads the language, and
 * sometimes the token, from AppPrefHelper. It then builds an RxJava Single that makes the network
 * call on the io scheduler and delivers on the main thread. Finally it maps the response DTOs into
 * view objects and calls either a show method or view.empty(). Each observer is kept both in the
 * file-level subscription and in the presenter's CompositeDisposable, and onViewDestroyed releases
 * them.
 */
package com.tallebex.jobspaceapplication.ui.seeker.home

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.AdsApi
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.request.UpdateWistListRequest
import com.tallebex.jobspaceapplication.data.remote.response.GetBannerAdsResponse
import com.tallebex.jobspaceapplication.data.remote.response.ImageDataDTO
import com.tallebex.jobspaceapplication.data.remote.response.JobCountResponse
import com.tallebex.jobspaceapplication.data.remote.response.NewlyPostedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.PopularJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.SuggestedJobPostsResponse
import com.tallebex.jobspaceapplication.data.remote.response.TopCompaniesListResponse
import com.tallebex.jobspaceapplication.data.remote.response.TrendingTopicsResponse
import com.tallebex.jobspaceapplication.data.remote.response.WishListUpdateResponse
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.ImgBannerAdsDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.data.remote.response.company
import com.tallebex.jobspaceapplication.data.remote.response.content
import com.tallebex.jobspaceapplication.data.remote.response.imageDataDTO
import com.tallebex.jobspaceapplication.data.remote.response.items
import com.tallebex.jobspaceapplication.data.remote.response.jobCountDataDTO
import com.tallebex.jobspaceapplication.data.remote.response.trendingTopicData
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Declared at file level, so one slot is shared by every SeekerHomePresenter instance; each
 * request method overwrites it, so it only holds the most recently started request.
 */
private var subscription: Disposable? = null
/**
 * Both API handles are file-level vals, read from ApiFactory once when this file's top-level
 * properties are initialized and then shared by every presenter.
 */
private val adsApi: AdsApi = ApiFactory.adsApi
private val jobApi: JobApi = ApiFactory.jobApi

class SeekerHomePresenter(
    seekerHomeView: SeekerHomeView,
    private val spAppPrefHelper: AppPrefHelper
) : BasePresenter<SeekerHomeView>(seekerHomeView) {

    /**
     * Set only by getSuggestedJobPosts: the stored PREF_TOKEN when isLogin is true, null
     * otherwise.
     */
    private var token: String? = null
    /**
     * Starts false and keeps its last value between calls; getSuggestedJobPosts overwrites it only
     * when the LoginToken preference reads as non-null.
     */
    private var isLogin: Boolean? = false

    /**
     * Holds every observer the request methods create, so all of them can be released together;
     * subscription alone reaches only the latest one.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loads nothing; requests start only when the get methods are called.
     */
    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Disposes every request this presenter started. Does nothing if no request was ever made.
        subscription?.dispose()
        // clear() disposes every held observer but, unlike dispose(), leaves the composite usable,
        // so requests started afterwards are still tracked.
        disposables.clear()
    }

    /*get Job Count*/
    fun getJobCount() {
        // Read on every call, so a changed language takes effect on the next request.
        val lng = spAppPrefHelper.getString("language")
        view.showLoading()
        // loading is hidden once the request terminates
        val single = jobApi.getJobCount(lng).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { view.hideLoading() }
        // ConsumerSingleObserver is both the observer and a Disposable, which is why the same
        // object goes into subscription and into disposables below.
        val observer = ConsumerSingleObserver(
            { response: JobCountResponse ->
                val jobCount: JobCountDataVO? =
                    JobCountDataVO.mapToJobCount(response.jobCountDataDTO.items).lastOrNull()
                // Only the last mapped item is used: if mapping yields three counts, the third
                // goes to showJobCount; an empty mapping gives null and routes to view.empty().
                if (jobCount == null) {
                    view.empty()
                } else {
                    view.showJobCount(jobCount)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        // Subscribing is what starts the network call; the observer is registered for disposal
        // only after that.
        single.subscribe(observer)
        subscription = observer
        // The composite keeps this request disposable after a later call has replaced
        // subscription.
        disposables.add(observer)
    }

    /*update Wish List*/
    fun updateWishList(uuid: String?, type: Int) {
        view.showLoading()

        val lng = this.spAppPrefHelper.getString("language")
        val accessToken = this.spAppPrefHelper.getString("PREF_TOKEN")
        // uuid must be non-null: a null uuid leaves request null, and the !! on the next line
        // throws before anything is sent.
        val request = uuid?.let { UpdateWistListRequest(it, type) }
        // Both preferences are read at call time, so a token saved after login is picked up on the
        // next call; it is sent as a Bearer credential.
        val single = jobApi.updateWishList(lng, "Bearer $accessToken", request!!).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: WishListUpdateResponse -> view.showUpdatedWishList(response.message) },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*get Banner Ads*/
    fun getBannerAds() {
        // Whether the view gets an ad or empty() depends on the last ad mapped from response.data,
        // the same lastOrNull rule as getJobCount.
        val single = adsApi.getBannerAds().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: GetBannerAdsResponse ->
                val imgBannerAdsData: ImgBannerAdsDataVO? =
                    ImgBannerAdsDataVO.mapToBannerAds(response.data).lastOrNull()
                if (imgBannerAdsData == null) {
                    view.empty()
                } else {
                    view.showBannerAds(imgBannerAdsData)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*get Banners*/
    fun getBanners() {
        // Unlike the ads call, every mapped banner is passed on; only an empty mapped list routes
        // to view.empty().
        val single = adsApi.getBanners().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: ImageDataDTO ->
                val imageDataList: List<ImageDataVO> = ImageDataVO.mapToBanners(response.imageDataDTO)
                if (imageDataList.isNullOrEmpty()) {
                    view.empty()
                } else {
                    view.showBanners(imageDataList)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*get Top Job Hiring Categories*/
    fun getTopJobCategories() {
        val lng = spAppPrefHelper.getString("language")
        view.showLoading()
        val single = jobApi.getTopJobCategories(lng).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: PopularJobResponse ->
                val popularJobsDataList: List<PopularJobDataVO> = PopularJobDataVO.mapToJobsList(response.content)
                // view.empty() is shared by all sections, so the view is not told that it was the
                // categories that came back empty.
                if (popularJobsDataList.isNullOrEmpty()) {
                    view.empty()
                } else {
                    view.showTopJobCategories(popularJobsDataList)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*get Newly Posted Jobs*/
    fun getNewlyPostedJobs(limit: Int?, offset: Int?) {
        val lng = spAppPrefHelper.getString("language")
        view.showLoading()
        // limit and offset are forwarded as given, null included, so paging is decided entirely by
        // the caller.
        val single = jobApi.getNewlyPostedJob(lng, 1, limit, offset).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: NewlyPostedJobResponse ->
                val details: List<JobDataVO> = JobDataVO.mapToJobsList(response.content)
                if (details.isEmpty()) {
                    view.empty()
                } else {
                    view.showNewlyPostedJobList(details)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*get Suggested Job Posts*/
    fun getSuggestedJobPosts(limit: Int?, offset: Int?) {
        val lng = spAppPrefHelper.getString("language")
        view.showLoading()
        // isLogin is refreshed from is_login only when the LoginToken read is non-null; otherwise
        // the value from the previous call, or the initial false, decides below.
        if (spAppPrefHelper?.getBoolean("LoginToken") != null) {
            isLogin = spAppPrefHelper?.getBoolean("is_login")!!
        }
        // With isLogin false the token is null, and the request is still sent.
        token = if (isLogin!!) {
            spAppPrefHelper.getString("PREF_TOKEN")
        } else {
            null
        }
        val single = jobApi.getSuggestedJobPosts(lng, "Bearer " + token, limit, offset).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: SuggestedJobPostsResponse ->
                val details: List<JobDataVO> = JobDataVO.mapToJobsList(response.content)
                // Emptiness is judged on the mapped job list, but the view receives the whole raw
                // response, not the mapped list.
                if (details.isEmpty()) {
                    view.empty()
                } else {
                    view.showSuggestedJobPostResponse(response)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*get Trending Topics*/
    fun getTrendingTopics() {
        val lng = spAppPrefHelper.getString("language")
        view.showLoading()
        val single = jobApi.getTrendingTopics(lng).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: TrendingTopicsResponse ->
                val details: List<TrendingTopicDataVO> =
                    TrendingTopicDataVO.mapToTrendingTopics(response.trendingTopicData)
                if (details.isNullOrEmpty()) {
                    view.empty()
                } else {
                    view.showTrendingTopicsList(details)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }

    /*Top Hiring Companies*/
    fun getTopCompanies() {
        view.showLoading()
        // Sends neither language nor token, unlike the other jobApi calls here.
        val single = jobApi.getTopCompanies().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(
            { response: TopCompaniesListResponse ->
                val details: List<TopHiringCompanyDataVO> =
                    TopHiringCompanyDataVO.mapToTopCompanies(response.company)
                if (details.isEmpty()) {
                    view.empty()
                } else {
                    view.showTopHiringCompany(details)
                }
            },
            { error: Throwable -> view.showError(error.message) }
        )
        single.subscribe(observer)
        subscription = observer
        disposables.add(observer)
    }
}

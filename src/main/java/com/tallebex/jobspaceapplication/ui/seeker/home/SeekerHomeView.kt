/*
 * Declares the callbacks SeekerHomePresenter uses to drive the job seeker home screen: loading
 * toggles, one show method per home section, a shared empty() and error reporting. The presenter
 * calls them on the main thread, with server responses already mapped into view objects.
 */
package com.tallebex.jobspaceapplication.ui.seeker.home

import com.tallebex.jobspaceapplication.base.ContactPersonView
import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.remote.response.SuggestedJobPostsResponse
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.ImgBannerAdsDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO

interface SeekerHomeView : ContactPersonView {
    /**
     * Each request calls the loading pair itself, so while several requests run, hideLoading can
     * arrive before the others finish.
     */
    fun showLoading()
    fun hideLoading()
    fun showSuccess(msg: String)
    /**
     * The error is the server's message, or the throwable's message ("" when it has none).
     */
    fun showError(error: String)
    fun showHome()
    fun showBanners(banners: List<ImageDataVO>?)
    fun showTopJobCategories(popularJob: MutableList<PopularJobDataVO>)
    fun showBannerAds(imgAds: ImgBannerAdsDataVO)
    fun showNewlyPostedJobList(jobList: MutableList<JobDataVO>)
    fun showTrendingTopicsList(trendingTopicList: MutableList<TrendingTopicDataVO>)
    fun showJobCount(jobCount: JobCountDataVO)
    fun showTopHiringCompany(topHiringCompanyList: MutableList<TopHiringCompanyDataVO>)
    /**
     * Called by any section whose mapping yields no items, with no hint of which one.
     */
    fun empty()
    fun showSuggestedJobPostResponse(response: SuggestedJobPostsResponse)
    fun showUpdatedWishList(msg:String?)
}

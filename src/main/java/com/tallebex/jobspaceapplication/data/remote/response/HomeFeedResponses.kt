package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO

/*
 * The names SeekerHomePresenter reads the home feed's responses under: the response classes the
 * API returns, and their "data" as the presenter's content lists (empty when "data" is missing).
 */
typealias GetBannerAdsResponse = BannerAdsResponse
typealias ImageDataDTO = BannerResponse
typealias NewlyPostedJobResponse = PostedJobResponse
typealias PopularJobResponse = TopJobCategoriesResponse
typealias TopCompaniesListResponse = TopHiringCompaniesResponse
typealias WishListUpdateResponse = MessageResponse

/** The job counts come as one object, read as a one-item list. */
val JobCountResponse.jobCountDataDTO: JobCountResponse get() = this
val JobCountResponse.items: List<JobCountDataVO> get() = listOfNotNull(data)

val BannerResponse.imageDataDTO: List<ImageDataVO> get() = data.orEmpty()
val TopJobCategoriesResponse.content: List<PopularJobDataVO> get() = data.orEmpty()
val PostedJobResponse.content: List<JobDataVO> get() = data.orEmpty()
val SuggestedJobPostsResponse.content: List<SuggestedJobPostDataVO> get() = data.orEmpty()
val TrendingTopicsResponse.trendingTopicData: List<TrendingTopicDataVO> get() = data.orEmpty()
val TopHiringCompaniesResponse.company: List<TopHiringCompanyDataVO> get() = data.orEmpty()

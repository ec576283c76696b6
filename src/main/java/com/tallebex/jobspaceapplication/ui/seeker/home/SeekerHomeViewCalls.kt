package com.tallebex.jobspaceapplication.ui.seeker.home

import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO

/*
 * SeekerHomePresenter hands the view read-only lists and the throwable's nullable message; the
 * screen takes mutable lists (it keeps and clears them) and a message ("" when there is none).
 */
fun SeekerHomeView.showTopJobCategories(popularJob: List<PopularJobDataVO>) = showTopJobCategories(popularJob.toMutableList())

fun SeekerHomeView.showNewlyPostedJobList(jobList: List<JobDataVO>) = showNewlyPostedJobList(jobList.toMutableList())

fun SeekerHomeView.showTrendingTopicsList(trendingTopicList: List<TrendingTopicDataVO>) =
    showTrendingTopicsList(trendingTopicList.toMutableList())

fun SeekerHomeView.showTopHiringCompany(topHiringCompanyList: List<TopHiringCompanyDataVO>) =
    showTopHiringCompany(topHiringCompanyList.toMutableList())

fun SeekerHomeView.showError(error: String?) = showError(error ?: "")

/*
 * Groups dashboard analysis with visitor and job-category chart lists; any absent key leaves its
 * field null rather than an empty list.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmployerDashboardDataVO(
    @Json(name = "analysis") var analysis: AnalysisDataVO? = null,
    @Json(name = "visitor_chart") var visitor_chart: List<VisitorChartDataVO>? = null,
    @Json(name = "job_category_chart") var job_category_chart: List<JobCategoryChartDataVO>? = null
)

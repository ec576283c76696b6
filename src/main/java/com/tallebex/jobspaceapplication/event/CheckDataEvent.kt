/*
 * Data class holding an optional status plus optional industry and job-category lists, each of
 * which defaults to null.
 */
package com.tallebex.jobspaceapplication.event

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO

data class CheckDataEvent(
    val status: String? = null,
    val industryList: List<IndustryDataVO>? = null,
    val jobCategoryList: List<JobCategoryDataVO>? = null
)

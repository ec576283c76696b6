/*
 * Groups the comparison results of one response, holding two nested SubComparisonDataVO sections
 * plus a salary flag.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * salary is a nullable Boolean, so null, true and false are three distinct states.
 */
@JsonClass(generateAdapter = true)
class ComparisonsDataVO (
    @Json(name = "salaries") var salaries: SubComparisonDataVO? = null,
    @Json(name = "salary") var salary: Boolean? = null,
    @Json(name = "experiences") var experiences: SubComparisonDataVO? = null
)

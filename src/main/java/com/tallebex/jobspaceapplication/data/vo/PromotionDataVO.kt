/*
 * Holds two counts from a promotion response, product_cnt and promotion_cnt, and each is null when
 * its key is missing.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PromotionDataVO(

    @Json(name = "product_cnt")
    var product_cnt: Int? = null,

    @Json(name = "promotion_cnt")
    var promotion_cnt: Int? = null,
)

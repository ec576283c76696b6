/*
 * Models a reply body with an integer success code, a MetaDataVO and a list of BillingDataVO under
 * data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.BillingDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Here metadata is a read-only val, while data is a var that can be reassigned.
 */
@JsonClass(generateAdapter = true)
class BillingResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") val metadata: MetaDataVO? = null,
    @Json(name = "data") var data: List<BillingDataVO>? = null
)

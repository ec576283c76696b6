/*
 * Holds one id and description pair that BillingDataVO nests in its features list.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Unlike most ids here, id is kept as a String with no numeric conversion.
 */
@JsonClass(generateAdapter = true)
class BillingFeatureDataVO (

    @Json(name = "id")
    var id:String? = null,
    @Json(name = "description")
    var description:String? = null


) : Serializable

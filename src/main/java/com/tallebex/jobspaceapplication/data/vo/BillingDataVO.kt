/*
 * Holds one billing record parsed from JSON by a Moshi adapter generated at compile time, with its
 * features nested as a list of BillingFeatureDataVO, and can be passed through Java serialization.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON stays null; id and total are read
 * as Int, so a fractional value there makes parsing fail.
 */
@JsonClass(generateAdapter = true)
class BillingDataVO (

    @Json(name = "id")
    var id:Int? = null,
    @Json(name = "uuid")
    var uuid:String? = null,
    @Json(name = "currency")
    var currency:String? = null,
    @Json(name = "order_date")
    var order_date:String? = null,
    @Json(name = "pkg_names")
    var pkg_names:String? = null,
    @Json(name = "total")
    var total:Int? = null,
    @Json(name = "coupon")
    var coupon:String? = null,
    @Json(name = "features")
    var features:List<BillingFeatureDataVO>? = null


) : Serializable

/*
 * Holds one payment method decoded from JSON by a Moshi-generated adapter, plus an isChecked
 * selection flag that stays false when that key is absent.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PaymentMethodDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "is_published")
    var is_published: Int? = null,

    @Json(name = "isChecked")
    var isChecked: Boolean? = false

)

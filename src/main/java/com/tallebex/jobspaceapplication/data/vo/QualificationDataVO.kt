/*
 * Holds one qualification with an isCheck selection flag that defaults to false. It implements
 * Serializable, so instances can pass through Java serialization.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class QualificationDataVO(

    @Json(name = "id")
    var id : Int? = null,

    @Json(name = "uuid")
    var uuid : String? = null,

    @Json(name = "title")
    var title : String? = null,

    @Json(name = "isCheck")
    var isCheck : Boolean? = false

): Serializable

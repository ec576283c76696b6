/*
 * Holds one image entry as listed under CompanyDataVO's company_images.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * status and is_published stay as the raw integers from the JSON and published_date as unparsed
 * text, so their meaning and date format are left to the code that reads them.
 */
@JsonClass(generateAdapter = true)
class CompanyImageDataVO (

    @Json(name = "id")
    var id:Int? = null,
    @Json(name = "uuid")
    var uuid:String? = null,
    @Json(name = "company_id")
    var company_id:Int? = null,
    @Json(name = "name")
    var name:String? = null,
    @Json(name = "image")
    var image:String? = null,
    @Json(name = "published_date")
    var published_date:String? = null,
    @Json(name = "remark")
    var remark:String? = null,
    @Json(name = "status")
    var status:Int? = null,
    @Json(name = "is_published")
    var is_published:Int? = null,


) : Serializable

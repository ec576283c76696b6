/*
 * Holds one company video decoded by Moshi, with every property nullable and null by default so
 * missing JSON keys leave gaps instead of failing.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * is_published and status are Int values, and Serializable allows Java serialization of the
 * decoded object.
 */
@JsonClass(generateAdapter = true)
class CompanyVideoDataVO (
    @Json(name = "id") var id: Int?= null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "company_id") var company_id: Int?= null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "published_date") var published_date: String? = null,
    @Json(name = "remark") var remark: String? = null,
    @Json(name = "status") var status: Int?= null,
    @Json(name = "is_published") var is_published: Int?= null
): Serializable

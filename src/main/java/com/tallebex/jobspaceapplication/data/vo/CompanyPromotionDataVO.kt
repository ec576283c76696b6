/*
 * Holds one company promotion decoded by Moshi, mapping each JSON key onto a nullable property
 * that keeps its null default when the key is missing.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the video record, is_published is typed String here, so it is read and compared as text,
 * and this class does not implement Serializable.
 */
@JsonClass(generateAdapter = true)
class CompanyPromotionDataVO (
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "company_id") var company_id: Int? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "file_name") var file_name: String? = null,
    @Json(name = "video_link") var video_link: String? = null,
    @Json(name = "is_published") var is_published: String? = null,
    @Json(name = "published_date") var published_date: String? = null,
    @Json(name = "type") var type: Int? = null,
    @Json(name = "status") var status: Int? = null
)

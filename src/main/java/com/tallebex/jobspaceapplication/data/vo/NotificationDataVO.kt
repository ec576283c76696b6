/*
 * Represents one notification read from JSON by a generated Moshi adapter. It includes an optional
 * nested CompanyDataVO and an Int status.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * time is a plain string, and every field defaults to null, so absent keys do not cause an error.
 */
@JsonClass(generateAdapter = true)
open class NotificationDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "time") var time: String? = null,
    @Json(name = "company") var company: CompanyDataVO? = null,
    @Json(name = "status") var status: Int? = null,
)

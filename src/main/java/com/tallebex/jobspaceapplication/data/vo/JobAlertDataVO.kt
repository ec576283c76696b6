/*
 * Holds one saved job alert that a Moshi-generated adapter parses from JSON: keywords, name,
 * email, numeric alert type and subscription, and nested region, township and experience-length
 * objects.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * alert_type and alert_subscription stay raw Ints as sent, and every field defaults to null, so a
 * partial payload parses with the missing parts left null.
 */
@JsonClass(generateAdapter = true)
class JobAlertDataVO(
    @Json(name = "id")
    var id: Int?= null,

    @Json(name = "uuid")
    var uuid: String?= null,

    @Json(name = "keywords")
    var keywords: String?= null,

    @Json(name = "job_alert_name")
    var job_alert_name: String?= null,

    @Json(name = "email")
    var email: String?= null,

    @Json(name = "alert_type")
    var alert_type: Int?= null,

    @Json(name = "alert_subscription")
    var alert_subscription: Int?= null,

    @Json(name = "region")
    var region: StandardDataVO?= null,

    @Json(name = "township")
    var township: StandardDataVO?= null,

    @Json(name = "experience_length")
    var experience_length: ExperienceLengthDataVO?= null,
)

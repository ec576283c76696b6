/*
 * Links a job post to one offer: job_post_id and offer_id carry the raw ids, and offer holds the
 * decoded StandardDataVO.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Being Serializable lets it sit in a serialized JobDataVO's job_post_offers list, provided
 * StandardDataVO is serializable too.
 */
@JsonClass(generateAdapter = true)
open class JobPostOfferDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,


    @Json(name = "job_post_id")
    var job_post_id: Int? = null,

    @Json(name = "offer_id")
    var offer_id: Int? = null,


    @Json(name = "offer")
    var offer: StandardDataVO? = null,

    ) : Serializable

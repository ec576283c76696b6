/*
 * Links a job post to one qualification: the two ids sit beside a nested QualificationDataVO, and
 * the created and updated timestamps stay as raw strings.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Java serialization also writes the nested qualification field, which works because
 * QualificationDataVO is Serializable too.
 */
@JsonClass(generateAdapter = true)
open class QualificationsDataVO(
    @Json(name = "id")
    var id : Int? = null,

    @Json(name = "uuid")
    var uuid : String? = null,

    @Json(name = "job_post_id")
    var job_post_id : Int? = null,

    @Json(name = "qualification_id")
    var qualification_id : Int? = null,

    @Json(name = "created_at")
    var created_at : String? = null,

    @Json(name = "updated_at")
    var updated_at : String? = null,

    @Json(name = "qualification")
    var qualification : QualificationDataVO? = null
): Serializable

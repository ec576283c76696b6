/*
 * Models a JSON reply with a single AboutDataVO object under "data", plus the Int "success" code
 * and the "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.AboutDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter; any key absent from the JSON leaves its field null.
 */
@JsonClass(generateAdapter = true)
open class SeekerAboutUsResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: AboutDataVO? = null
)

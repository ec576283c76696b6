/*
 * Holds a parsed sign-up reply: an integer success value, metadata, and a single
 * RegisterResultDataVO under the "data" key.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.RegisterResultDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a reply missing any key still parses without error.
 */
@JsonClass(generateAdapter = true)
open class SignUpResponse(@Json(name = "success") val success: Int? = null,
                          @Json(name = "metadata") var metaData: MetaDataVO? = null,
                          @Json(name = "data") var data : RegisterResultDataVO? = null)

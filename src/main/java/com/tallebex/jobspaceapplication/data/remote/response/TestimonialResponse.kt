/*
 * Holds a parsed reply listing TestimonialDataVO entries under "data", with success and metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TestimonialDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * success is a nullable Int rather than a Boolean, so a JSON true or false in that key fails to
 * parse.
 */
@JsonClass(generateAdapter = true)
open class TestimonialResponse(@Json(name = "success") val success: Int? = null,
                     @Json(name = "metadata") var metaData: MetaDataVO? = null,
                      @Json(name = "data") var data: List<TestimonialDataVO>? = null )

/*
 * Models a JSON reply whose "data" key holds one ResumeDataVO object, next to an Int "success"
 * code and a "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.ResumeDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open, so other types may extend it; missing keys leave fields null.
 */
@JsonClass(generateAdapter = true)
open class ResumeResponse(@Json(name = "success") val success: Int? = null,
                          @Json(name = "metadata") var metaData: MetaDataVO? = null,
                          @Json(name = "data") var data: ResumeDataVO? = null)

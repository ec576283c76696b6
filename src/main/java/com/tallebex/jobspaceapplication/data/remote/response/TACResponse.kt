/*
 * Holds a parsed reply carrying one TACDataVO object under "data", plus success and metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TACDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * success stays read-only after parsing, while metaData and data remain reassignable.
 */
@JsonClass(generateAdapter = true)
open class TACResponse(@Json(name = "success") val success: Int? = null,
                     @Json(name = "metadata") var metaData: MetaDataVO? = null,
                       @Json(name = "data") var data: TACDataVO? = null)

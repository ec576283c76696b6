package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import wc.Json
import wc.JsonClass

/**
 * Maps only success and metadata; a "data" key has no field here.
 */
@JsonClass(generateAdapter = true)
open class StandardResponse(@Json(name = "success") val success: Int? = null,
                            @Json(name = "metadata") var metaData: MetaDataVO? = null)

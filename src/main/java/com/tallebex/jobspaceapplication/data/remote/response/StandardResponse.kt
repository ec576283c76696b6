/*
 * Holds the bare success-and-metadata reply that has no "data" key.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the class is open, subclasses can add their own fields on top of this shape.
 */
@JsonClass(generateAdapter = true)
open class StandardResponse(@Json(name = "success") val success: Int? = null,
                            @Json(name = "metadata") var metaData: MetaDataVO? = null)

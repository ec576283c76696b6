package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the list and each GetValbeVioDataVO entry may be null, so filter before use.
 */
@JsonClass(generateAdapter = true)
open class ValbeVioResponse(@Json(name = "success") val success: Int? = null,
                               @Json(name = "metadata") var metaData: MetaDataVO? = null,
                               @Json(name = "data") var data: List<GetValbeVioDataVO>? = null)

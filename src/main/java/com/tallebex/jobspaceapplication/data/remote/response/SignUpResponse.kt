package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.RegisterResultDataVO
import wc.Json
import wc.JsonClass

/**
 * Every field defaults to null, so callers must null-check; "data" holds one RegisterResultDataVO.
 */
@JsonClass(generateAdapter = true)
open class SignUpResponse(@Json(name = "success") val success: Int? = null,
                          @Json(name = "metadata") var metaData: MetaDataVO? = null,
                          @Json(name = "data") var data : RegisterResultDataVO? = null)

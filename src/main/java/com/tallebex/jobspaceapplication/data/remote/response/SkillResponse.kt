/*
 * Holds a parsed reply whose "data" key carries a list of StandardDataVO, next to success and
 * metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SkillResponse(@Json(name = "success") val success: Int? = null,
                    @Json(name = "metadata") var metaData: MetaDataVO? = null,
                    @Json(name = "data") var data: List<StandardDataVO>? = null)

package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO
import wc.Json
import wc.JsonClass

@JsonClass(generateAdapter = true)
class SuggestedJobPostsResponse(@Json(name = "success") val success: Int? = null,
                                @Json(name = "metadata") var metaData: MetaDataVO? = null,
                                @Json(name = "data") var data: List<SuggestedJobPostDataVO>? = null)

/*
 * Holds a parsed reply listing suggested job posts as SuggestedJobPostDataVO under "data", with
 * success and metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null data means the key was absent or null in the JSON, which is not the same as an empty
 * list.
 */
@JsonClass(generateAdapter = true)
class SuggestedJobPostsResponse(@Json(name = "success") val success: Int? = null,
                                @Json(name = "metadata") var metaData: MetaDataVO? = null,
                                @Json(name = "data") var data: List<SuggestedJobPostDataVO>? = null)

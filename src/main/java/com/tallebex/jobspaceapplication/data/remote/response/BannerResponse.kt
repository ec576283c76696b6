/*
 * Models a reply body with a Boolean status and a list of ImageDataVO, with no metadata key.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerResponse(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "data") var data: List<ImageDataVO>? = null
)

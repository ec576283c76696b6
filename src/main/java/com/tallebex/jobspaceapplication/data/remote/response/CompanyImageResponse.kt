/*
 * Models a reply body with an integer success code, a read-only MetaDataVO and a list of
 * ImageDataVO, the same item type BannerResponse uses.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CompanyImageResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") val metadata: MetaDataVO? = null,
    @Json(name = "data") var data: List<ImageDataVO>? = null
)

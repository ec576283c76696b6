/*
 * Models a reply body with a Boolean status instead of an integer success code, a MetaDataVO and
 * one ImgBannerAdsDataVO.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ImgBannerAdsDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerAdsResponse (
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "metadata")  var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: ImgBannerAdsDataVO? = null
)

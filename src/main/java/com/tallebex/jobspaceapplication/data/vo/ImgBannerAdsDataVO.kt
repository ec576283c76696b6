package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type is a raw Int code, and every field is null when its key is absent.
 */
@JsonClass(generateAdapter = true)
class ImgBannerAdsDataVO(
    @Json(name = "title")
    var title: String?= null,

    @Json(name = "file")
    var file: String?= null,

    @Json(name = "type")
    var type: Int?= null,

    @Json(name = "url")
    var url: String?= null,
)
{
    companion object {
        /** The banner ad of a response as a list: empty when there is none. */
        fun mapToBannerAds(data: ImgBannerAdsDataVO?): List<ImgBannerAdsDataVO> = listOfNotNull(data)
    }
}

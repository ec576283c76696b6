/*
 * Holds an image's uuid, name and image string, each null when absent, as parsed from JSON by a
 * Moshi-generated adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageDataVO(
    @Json(name = "uuid")
    var uuid: String?= null,

    @Json(name = "name")
    var name: String?= null,

    @Json(name = "image")
    var image: String?= null,
)
{
    companion object {
        /**
         * Returns the given list itself, neither copied nor filtered.
         */
        fun mapToBanners(items: List<ImageDataVO>): List<ImageDataVO> = items
    }
}

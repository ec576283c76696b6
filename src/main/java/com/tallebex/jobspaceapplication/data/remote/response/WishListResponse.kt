/*
 * Holds a parsed reply listing WishListDataVO entries under "data", with success and metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.WishListDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open and metaData and data are reassignable, so a caller or subclass can replace
 * them after parsing.
 */
@JsonClass(generateAdapter = true)
open class WishListResponse(@Json(name = "success") val success: Int? = null,
                            @Json(name = "metadata") var metaData: MetaDataVO? = null,
                            @Json(name = "data") var data: List<WishListDataVO>? = null)

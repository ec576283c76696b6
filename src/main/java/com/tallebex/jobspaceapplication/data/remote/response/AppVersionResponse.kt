/*
 * Models a reply body whose status is a Boolean and whose android key holds one VersionDataVO.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.VersionDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open, so it can be subclassed, and android is a var that can be replaced after
 * parsing.
 */
@JsonClass(generateAdapter = true)
open class AppVersionResponse(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "android") var android: VersionDataVO? = null
)

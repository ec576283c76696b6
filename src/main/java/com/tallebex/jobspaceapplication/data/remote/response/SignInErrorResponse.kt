/*
 * Models a sign-in failure reply whose details come from the "errors" key as an ErrorDataVO,
 * beside the "success" code and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ErrorDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * There is no "data" field; any "data" key in the JSON is not mapped here.
 */
@JsonClass(generateAdapter = true)
open class SignInErrorResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "errors") var errorData: ErrorDataVO? = null
)

/*
 * Models a sign-in reply that can carry a TokenDataVO under "token" or an ErrorDataVO under
 * "errors", plus "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ErrorDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TokenDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both "token" and "errors" are nullable, so callers must check which one the JSON supplied.
 */
@JsonClass(generateAdapter = true)
open class SignInResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "token") var tokenData: TokenDataVO? = null,
    @Json(name = "errors") var errorData: ErrorDataVO? = null
)

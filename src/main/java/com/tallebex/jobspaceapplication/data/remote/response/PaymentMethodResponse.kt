/*
 * Parses a reply listing PaymentMethodDataVO entries under "data", with "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.PaymentMethodDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Declared open, so subclasses can extend it; all three fields default to null when keys are
 * absent.
 */
@JsonClass(generateAdapter = true)
open class PaymentMethodResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<PaymentMethodDataVO>? = null
)

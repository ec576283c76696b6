/*
 * Holds a parsed reply carrying one TransactionDataVO under "data", beside success and metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TransactionDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The properties are declared in the constructor, so the generated adapter creates each instance
 * through it.
 */
@JsonClass(generateAdapter = true)
open class TransactionResponse(@Json(name = "success") val success: Int? = null,
                               @Json(name = "metadata") var metaData: MetaDataVO? = null,
                               @Json(name = "data") var data: TransactionDataVO? = null)

/*
 * Holds a parsed reply carrying one TransactionForMPUDataVO under "data", beside success and
 * metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TransactionForMPUDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data field holds a single object, so a JSON array under "data" would fail to parse.
 */
@JsonClass(generateAdapter = true)
open class TransactionForMPUResponse(@Json(name = "success") val success: Int? = null,
                                     @Json(name = "metadata") var metaData: MetaDataVO? = null,
                                     @Json(name = "data") var data: TransactionForMPUDataVO? = null)

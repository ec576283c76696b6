/*
 * Models a JSON reply whose "data" key is one SeekerNotificationResponseDataVO object rather than
 * a list, beside the Int "success" code and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.SeekerNotificationResponseDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; each field stays null when its key is missing from the reply.
 */
@JsonClass(generateAdapter = true)
open class SeekerNotificationResponse(@Json(name = "success") val success: Int? = null,
                                      @Json(name = "metadata") var metaData: MetaDataVO? = null,
                                      @Json(name = "data") var data: SeekerNotificationResponseDataVO? = null)

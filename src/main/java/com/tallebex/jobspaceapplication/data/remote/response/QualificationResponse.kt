/*
 * Models a JSON reply whose "data" key is a list of QualificationDataVO entries, together with an
 * Int "success" code and a "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "data" key yields a null list, which is different from an empty one.
 */
@JsonClass(generateAdapter = true)
class QualificationResponse(@Json(name = "success") val success: Int? = null,
                            @Json(name = "metadata") var metaData: MetaDataVO? = null,
                            @Json(name = "data") var data: List<QualificationDataVO>? = null)

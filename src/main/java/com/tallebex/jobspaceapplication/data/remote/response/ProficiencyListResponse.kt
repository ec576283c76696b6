/*
 * Models a JSON reply with an Int "success" code, a "metadata" object and a "data" list of
 * ProficiencyDataVO entries, parsed through a Moshi-generated adapter.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.ProficiencyDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
@JsonClass(generateAdapter = true)
class ProficiencyListResponse(@Json(name = "success") val success: Int? = null,
                              @Json(name = "metadata") var metaData: MetaDataVO? = null,
                              @Json(name = "data") var data: List<ProficiencyDataVO>? = null)

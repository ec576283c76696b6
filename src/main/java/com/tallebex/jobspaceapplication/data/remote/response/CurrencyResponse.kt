package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Success is an Int rather than a Boolean; all three fields default to null.
 */
@GenerateAdapter(generateAdapter = true)
class CurrencyResponse(
    @FieldName(name = "success") val success: Int? = null,
    @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
    @FieldName(name = "data") var data: List<CurrencyDataVO>? = null
)

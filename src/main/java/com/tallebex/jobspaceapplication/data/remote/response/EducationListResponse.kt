package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Open class so it can be subclassed; data holds a nullable list of education entries.
 */
@GenerateAdapter(generateAdapter = true)
open class EducationListResponse(
    @FieldName(name = "success") val success: Int? = null,
    @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
    @FieldName(name = "data") var data: List<EducationDataVO>? = null
)

package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ApplicantDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Applicant list response; every property defaults to null, so a no-argument construction is
 * valid.
 */
@GenerateAdapter(generateAdapter = true)
open class EmpApplicantListResponse(
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<ApplicantDataVO>? = null
)

package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ContactPersonDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Data is one contact person object rather than a list; every field is nullable with a null
 * default.
 */
@GenerateAdapter(generateAdapter = true)
open class EmployerContactPersonResponse (
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: ContactPersonDataVO? = null
)

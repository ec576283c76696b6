/*
 * Holds a parsed contact-person reply with one ContactPersonDataVO. Every constructor argument
 * defaults to null, so the class can also be built empty without any JSON.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ContactPersonDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmployerContactPersonResponse (
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: ContactPersonDataVO? = null
)

/*
 * Holds a resume file's type, uploaded name and stored file name, as Moshi reads them from JSON.
 * Any absent key stays null.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResumeDataVO (

    @Json(name = "file_type")
    var file_type : String? = null,

    @Json(name = "uploaded_file_name")
    var uploaded_file_name : String? = null,

    @Json(name = "file_name")
    var file_name : String? =null
)

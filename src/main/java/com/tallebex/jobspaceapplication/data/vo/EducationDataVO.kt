/*
 * Carries one education entry that Moshi decodes from snake_case JSON, nesting qualification,
 * field, region and country objects.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so absent keys stay null; serializing it needs the nested types
 * serializable too.
 */
@JsonClass(generateAdapter = true)
class EducationDataVO(
    @Json(name = "id")
    var id:Int?=null,
    @Json(name = "uuid")
    var uuid:String?=null,
    @Json(name = "school_name")
    var school_name:String?=null,
    @Json(name = "graduation_date")
    var graduation_date:String?=null,
    @Json(name = "additional_info")
    var additional_info:String?=null,
    @Json(name = "qualification")
    var qualification:QualificationDataVO?=null,
    @Json(name = "academic_field")
    var academic_field:AcademicFieldDataVO?=null,
    @Json(name = "region")
    var region:RegionDataVO?=null,
    @Json(name = "country")
    var country:RegionDataVO?=null
) :Serializable

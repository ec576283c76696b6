/*
 * Holds one company profile parsed from JSON: scalar fields map key for key, while country,
 * region, township, industry and the video and image lists are nested value objects read by their
 * own adapters. Java serialization of the whole graph succeeds only if every nested object present
 * is itself Serializable.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Location appears twice, as the *_id fields and as nested objects, and each is parsed on its own,
 * so either may be null while the other is set. is_promote is read as an integer but is_followed
 * as a JSON boolean. Being a plain class, equality is by identity, so two copies of one company
 * compare unequal.
 */
@JsonClass(generateAdapter = true)
class CompanyDataVO (

    @Json(name = "id")
    var id:Int? = null,
    @Json(name = "uuid")
    var uuid:String? = null,
    @Json(name = "country_id")
    var country_id:Int? = null,
    @Json(name = "region_id")
    var region_id:Int? = null,
    @Json(name = "township_id")
    var township_id:Int? = null,
    @Json(name = "employee_count_id")
    var employee_count_id:Int? = null,
    @Json(name = "industry_id")
    var industry_id:Int? = null,
    @Json(name = "company_name")
    var company_name:String? = null,
    @Json(name = "email")
    var email:String? = null,
    @Json(name = "mobile_no")
    var mobile_no:String? = null,
    @Json(name = "website")
    var website:String? = null,
    @Json(name = "logo")
    var logo:String? = null,
    @Json(name = "founded_since")
    var founded_since:String? = null,
    @Json(name = "banner")
    var banner:String? = null,
    @Json(name = "about_us")
    var about_us:String? = null,
    @Json(name = "mission")
    var mission:String? = null,
    @Json(name = "street")
    var street:String? = null,
    @Json(name = "is_promote")
    var is_promote:Int? = null,
    @Json(name = "job_count")
    var job_count:Int? = null,
    @Json(name = "employee_view")
    var employee_view:Int? = null,
    @Json(name = "created_at")
    var created_at:String? = null,
    @Json(name = "updated_at")
    var updated_at:String? = null,
    @Json(name = "laravel_through_key")
    var laravel_through_key:Int? = null,
    @Json(name = "is_followed")
    var is_followed:Boolean? = null,

    @Json(name = "country")
    var country:StandardDataVO? = null,
    @Json(name = "region")
    var region:RegionDataVO? = null,
    @Json(name = "township")
    var township:TownshipDataVO? = null,
    @Json(name = "company_videos")
    var company_videos:List<CompanyVideoDataVO>? = null,
    @Json(name = "company_images")
    var company_images:List<CompanyImageDataVO>? = null,
    @Json(name = "industry")
    var industry:IndustryDataVO? = null,

) : Serializable

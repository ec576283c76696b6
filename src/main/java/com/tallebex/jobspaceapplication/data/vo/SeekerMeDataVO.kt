package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Model class for get seeker me data
@JsonClass(generateAdapter = true)
class SeekerMeDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "phone_no")
    var phone_no: String? = null,
    @Json(name = "full_name")
    var full_name: String? = null,
    @Json(name = "social_type")
    var social_type: String? = null,
    @Json(name = "progress")
    var progress: Int? = null,
    @Json(name = "open_to_work")
    var open_to_work: Int? = null,
    @Json(name = "view_count")
    var view_count: Int? = null,
    @Json(name = "total_experiences")
    var total_experiences: String? = null,
    @Json(name = "job_seeker_experiences")
    var job_seeker_experiences: List<GetExperienceDataVO>? = null,
    @Json(name = "job_seeker_educations")
    var job_seeker_educations: List<EducationDataVO>? = null,
    @Json(name = "job_seeker_language_skills")
    var job_seeker_language_skills: List<GetLanguageDataVO>? = null,
    @Json(name = "job_seeker_skills")
    var job_seeker_skills: List<GetValbeVioDataVO>? = null,
    @Json(name = "seeker_job_preference")
    var seeker_job_preference: BelriNexDataVO? = null,
    @Json(name = "seeker_resume")
    var seeker_resume: SeekerResumeDataVO? = null,
    @Json(name = "job_seeker")
    var job_seeker: JobSeekerDataVO? = null
)

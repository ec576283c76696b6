/*
 * Describes, for Retrofit, the job service's HTTP endpoints: reference lists, job and company
 * lookups, job applications, and edits to the job seeker's own profile. Retrofit turns each method
 * into one request. Each relative path is resolved against the base URL of the Retrofit instance
 * that builds the proxy, so no host appears here. Every method returns a Single that runs the call
 * when subscribed and emits the decoded body or an error. Most methods take an optional
 * Accept-Language value, and many take an Authorization value. Both are sent as given when
 * present, and Retrofit drops a header whose value is null.
 */
package com.tallebex.jobspaceapplication.data.remote.api

import com.tallebex.jobspaceapplication.data.remote.request.AddEduRequest
import com.tallebex.jobspaceapplication.data.remote.request.AddExpRequest
import com.tallebex.jobspaceapplication.data.remote.request.AddLanguageRequest
import com.tallebex.jobspaceapplication.data.remote.request.AddSkillRequest
import com.tallebex.jobspaceapplication.data.remote.request.CompanyUuidRequest
import com.tallebex.jobspaceapplication.data.remote.request.UpdateEduRequest
import com.tallebex.jobspaceapplication.data.remote.request.UpdateExpRequest
import com.tallebex.jobspaceapplication.data.remote.request.UpdateWistListRequest
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.data.remote.response.AppliedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyImageResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPromotionResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyVideoListResponse
import com.tallebex.jobspaceapplication.data.remote.response.CurrencyResponse
import com.tallebex.jobspaceapplication.data.remote.response.FieldOfStudyResponse
import com.tallebex.jobspaceapplication.data.remote.response.IndustryResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCategoriesResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCountResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobLevelResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobRoleResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobTypeResponse
import com.tallebex.jobspaceapplication.data.remote.response.LanguageResponse
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.ProficiencyListResponse
import com.tallebex.jobspaceapplication.data.remote.response.QualificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.RegionResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerCompaniesResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.remote.response.SuggestedJobPostsResponse
import com.tallebex.jobspaceapplication.data.remote.response.TopHiringCompaniesResponse
import com.tallebex.jobspaceapplication.data.remote.response.TopJobCategoriesResponse
import com.tallebex.jobspaceapplication.data.remote.response.TrendingTopicsResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All behaviour comes from the Retrofit proxy built over these annotations. Editing an annotation
 * changes the request on the wire even though the Kotlin signature stays the same.
 */
interface JobApi {

    /**
     * The fixed Accept header asks for JSON. The body is serialised by whatever converter the
     * Retrofit instance was given.
     */
    @Headers("Accept: application/json")
    @POST("job-seeker/follow-company")
    fun follow(
        @Header("Authorization") authorization: String?,
        @Body params: CompanyUuidRequest?
    ): Single<StandardResponse>

    /**
     * Uses the same CompanyUuidRequest body and StandardResponse type as follow and differs only
     * in the path it posts to, so the two are easy to swap by mistake.
     */
    @Headers("Accept: application/json")
    @POST("job-seeker/unfollow-company")
    fun unFollow(
        @Header("Authorization") authorization: String?,
        @Body params: CompanyUuidRequest?
    ): Single<StandardResponse>

    /**
     * For the lookups that follow, Kotlin callers may leave out langCode. The default null then
     * reaches Retrofit, which omits the Accept-Language header entirely.
     */
    @GET("industries")
    @Headers("Accept: application/json")
    fun getIndustries(@Header("Accept-Language") langCode: String? = null): Single<IndustryResponse>

    @GET("job-categories")
    @Headers("Accept: application/json")
    fun getJobCategories(@Header("Accept-Language") langCode: String? = null): Single<JobCategoriesResponse>

    @GET("companies")
    @Headers("Accept: application/json")
    fun getSeekerCompanies(@Header("Accept-Language") langCode: String? = null): Single<SeekerCompaniesResponse>

    @GET("skills")
    @Headers("Accept: application/json")
    fun getSkill(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    /**
     * Qualifications, academic fields and proficiencies each decode into their own response type,
     * so each can change shape independently.
     */
    @GET("qualifications")
    @Headers("Accept: application/json")
    fun getQualifications(@Header("Accept-Language") langCode: String? = null): Single<QualificationResponse>

    @GET("academic-fields")
    @Headers("Accept: application/json")
    fun getFieldOfStudy(@Header("Accept-Language") langCode: String? = null): Single<FieldOfStudyResponse>

    @GET("proficiencies")
    @Headers("Accept: application/json")
    fun getProficiency(@Header("Accept-Language") langCode: String? = null): Single<ProficiencyListResponse>

    /**
     * Skill proficiencies, experience lengths, notice periods, employee counts, nationalities,
     * countries, offers and region townships all decode into SkillResponse. A JSON change on any
     * of those endpoints must stay compatible with that one shared type.
     */
    @GET("skill-proficiencies")
    @Headers("Accept: application/json")
    fun getSkillProficiency(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    @GET("experience-lengths")
    @Headers("Accept: application/json")
    fun getExpLength(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    /**
     * Currencies have their own response type, unlike the neighbouring lookups.
     */
    @GET("currencies")
    @Headers("Accept: application/json")
    fun getCurrencies(@Header("Accept-Language") langCode: String? = null): Single<CurrencyResponse>

    @GET("notice-periods")
    @Headers("Accept: application/json")
    fun getNoticePeriod(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    @GET("employee-counts")
    @Headers("Accept: application/json")
    fun getEmpCount(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    @GET("job-types")
    @Headers("Accept: application/json")
    fun getJobTypes(@Header("Accept-Language") langCode: String? = null): Single<JobTypeResponse>

    /**
     * getNationalities reads the nationalities path while getNationality reads the countries path;
     * both return SkillResponse.
     */
    @GET("nationalities")
    @Headers("Accept: application/json")
    fun getNationalities(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    @GET("countries")
    @Headers("Accept: application/json")
    fun getNationality(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    /**
     * The only lookup here with no language parameter, so it never sends Accept-Language.
     */
    @GET("top-companies")
    @Headers("Accept: application/json")
    fun getTopCompanies(): Single<TopHiringCompaniesResponse>

    @GET("offers")
    @Headers("Accept: application/json")
    fun getOffers(@Header("Accept-Language") langCode: String? = null): Single<SkillResponse>

    /**
     * The regions list and the flat townships list both decode into RegionResponse. The townships
     * call is not scoped to any region.
     */
    @GET("regions")
    @Headers("Accept: application/json")
    fun getRegion(@Header("Accept-Language") langCode: String? = null):
            Single<RegionResponse>

    @GET("townships")
    @Headers("Accept: application/json")
    fun getTownshipForFilter(@Header("Accept-Language") langCode: String? = null):
            Single<RegionResponse>

    /**
     * langCode comes before the required id, so a Kotlin caller that wants the default language
     * must pass id by name. The id value is URL-encoded into {uuid}.
     */
    @GET("regions/{uuid}/townships")
    @Headers("Accept: application/json")
    fun getTownship(
        @Header("Accept-Language") langCode: String? = null,
        @Path("uuid") id: String,
    ):
            Single<SkillResponse>

    /**
     * search is non-null, so the search query parameter is always sent. Retrofit drops every other
     * query parameter whose value is null, and keeps the rest in parameter order. For example,
     * search "driver", page 2 and all else null gives job-posts?search=driver&page=2.
     */
    @GET("job-posts")
    @Headers("Accept: application/json")
    fun jobPost(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") token: String,
        @Query("search") search: String,
        @Query("industry_id") industry_id: String?,
        @Query("category_id") category_id: String?,
        @Query("location_id") location_id: String?,
        @Query("sort_by") sort_by: String?,
        @Query("page") page: Int?,
        @Query("type") type: Int?
    ):
            Single<PostedJobResponse>

    /**
     * Same job-posts endpoint narrowed to type and page. With both null the request is the bare
     * job-posts path with only the two headers.
     */
    @GET("job-posts")
    @Headers("Accept: application/json")
    fun jobPostByType(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") token: String,
        @Query("type") type: Int?,
        @Query("page") page: Int?
    ):
            Single<PostedJobResponse>

    /**
     * Top categories use their own response type, separate from the full JobCategoriesResponse
     * list.
     */
    @GET("top-job-categories")
    @Headers("Accept: application/json")
    fun getTopJobCategories(@Header("Accept-Language") langCode: String? = null): Single<TopJobCategoriesResponse>

    /**
     * The parameter named id fills the Accept-Language header, not a path or query value.
     */
    @GET("positions")
    @Headers("Accept: application/json")
    fun getPositions(@Header("Accept-Language") id: String? = null): Single<JobLevelResponse>

    /**
     * Here id is again the language header, and country_id fills {uuid}, which returns that
     * country's regions as a RegionResponse.
     */
    @GET("countries/{uuid}/regions")
    @Headers("Accept: application/json")
    fun getRegionWithId(
        @Header("Accept-Language") id: String? = null,
        @Path("uuid") country_id: String
    ): Single<RegionResponse>

    /**
     * Posts the UpdateWistListRequest body to the whitelists path with both headers. The result
     * decodes as a MessageResponse rather than a StandardResponse.
     */
    @POST("job-seeker/whitelists")
    @Headers("Accept: application/json")
    fun updateWishList(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String?,
        @Body updateWistListRequest: UpdateWistListRequest
    ):
            Single<MessageResponse>

    @GET("job-posts/{uuid}")
    @Headers("Accept: application/json")
    fun getJobDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String?,
        @Path("uuid") pointId: String?
    ): Single<JobDetailResponse>

    /**
     * Paging is by limit and offset. For example, limit 10 and offset 20 sends
     * ?limit=10&offset=20, and either one is left out when null.
     */
    @GET("suggested-job-posts")
    @Headers("Accept: application/json")
    fun getSuggestedJobPosts(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<SuggestedJobPostsResponse>

    /**
     * The category uuid fills {category_uuid}, and the roles come back as JobRoleResponse.
     */
    @GET(" job-categories/{category_uuid}/job-roles")
    @Headers("Accept: application/json")
    fun getJobRoles(
        @Header("Accept-Language") id: String? = null,
        @Path("category_uuid") jobUuid: String?,
    ): Single<JobRoleResponse>

    /**
     * Reads the same job-posts endpoint without an Authorization header. The newly_jobs flag and
     * limit/offset paging are all dropped when null.
     */
    @GET("job-posts")
    @Headers("Accept: application/json")
    fun getNewlyPostedJob(
        @Header("Accept-Language") id: String? = null,
        @Query("newly_jobs") newly_jobs: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<PostedJobResponse>

    /**
     * Promoted articles decode into TrendingTopicsResponse; only the optional language header is
     * sent.
     */
    @GET("promoted-articles")
    @Headers("Accept: application/json")
    fun getTrendingTopics(
        @Header("Accept-Language") id: String? = null
    ):
            Single<TrendingTopicsResponse>

    /**
     * Same path as getCompanyJobsList but without language or paging parameters, so the server's
     * own defaults apply to the result.
     */
    @GET("companies/{uuid}/job-posts")
    @Headers("Accept: application/json")
    fun getCompanyJobs(
        @Path("uuid") id: String?
    ): Single<CompanyJobResponse>

    @GET("companies/{uuid}/job-posts")
    @Headers("Accept: application/json")
    fun getCompanyJobsList(
        @Header("Accept-Language") id: String? = null,
        @Path("uuid") comId: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<CompanyJobResponse>

    /**
     * Pages a company's videos by limit and offset and sends no language or auth header.
     */
    @GET("companies/{uuid}/videos")
    @Headers("Accept: application/json")
    fun getVideoList(
        @Path("uuid") id: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<CompanyVideoListResponse>

    /**
     * id is the language header and id2 fills {uuid}. The Authorization value lets the same lookup
     * run with or without a signed-in seeker.
     */
    @GET("companies/{uuid}")
    @Headers("Accept: application/json")
    fun getCompanyDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String?,
        @Path("uuid") id2: String?
    ): Single<CompanyDetailResponse>

    /**
     * Promotions and images both take only the company uuid for the path.
     */
    @GET("companies/{uuid}/promotions")
    @Headers("Accept: application/json")
    fun getCompanyPromotions(
        @Path("uuid") id: String?
    ): Single<CompanyPromotionResponse>

    @GET("companies/{uuid}/images")
    @Headers("Accept: application/json")
    fun getCompanyImages(
        @Path("uuid") id: String?
    ): Single<CompanyImageResponse>

    /**
     * Job counts need only the optional language header.
     */
    @GET("job-counts")
    @Headers("Accept: application/json")
    fun getJobCount(
        @Header("Accept-Language") id: String? = null
    ): Single<JobCountResponse>

    /**
     * Returns AddExpResponse, the same type that the add and update methods below decode their
     * replies into.
     */
    @GET("job-seeker/experiences")
    @Headers("Accept: application/json")
    fun getExperience(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String?,
    ): Single<AddExpResponse>

    /**
     * Reads the job-languages path and decodes into LanguageResponse.
     */
    @GET("job-seeker/job-languages")
    @Headers("Accept: application/json")
    fun getLanguages(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String?,
    ): Single<LanguageResponse>

    /**
     * Retrofit omits is_active when isActive is null, so the request then carries no active
     * filter.
     */
    @GET("job-seeker/apply-jobs")
    @Headers("Accept: application/json")
    fun getAppliedJob(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Query("is_active") isActive: Int?,
    ): Single<AppliedJobResponse>

    /**
     * Form-encoded. job_post_id comes first, then each answerMap entry and each questionMap entry
     * as its own field, with Int values written through toString. For example, answerMap {"q1": 3}
     * and questionMap {"q2": "yes"} add q1=3&q2=yes. Retrofit rejects a null FieldMap, so both
     * maps must be non-null at call time. The two maps share one body, so a key present in both is
     * sent twice.
     */
    @FormUrlEncoded
    @POST("job-seeker/apply-jobs")
    @Headers("Accept: application/json")
    fun applyJob(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Field("job_post_id") job_post_id: String?,
        @FieldMap answerMap: Map<String, Int>?,
        @FieldMap questionMap: Map<String, String>?
    ): Single<StandardResponse>


    @FormUrlEncoded
    @POST("job-seeker/apply-jobs")
    @Headers("Accept: application/json")
    fun applyJobNoQue(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Field("job_post_id") job_post_id: String?,
    ): Single<StandardResponse>

    /**
     * From here the profile additions post JSON bodies, and all of them decode into
     * AddExpResponse. The parameter name addLanguageRequest is reused below for experience and
     * education bodies.
     */
    @POST("job-seeker/language-skills/")
    @Headers("Accept: application/json")
    fun addLanguage(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Body addLanguageRequest: AddLanguageRequest
    ): Single<AddExpResponse>

    /**
     * Posts an AddExpRequest to the experiences path; the path keeps its trailing slash as
     * written.
     */
    @POST("job-seeker/experiences/")
    @Headers("Accept: application/json")
    fun addExperience(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Body addLanguageRequest: AddExpRequest
    ): Single<AddExpResponse>

    /**
     * Posts an AddEduRequest to the educations path with the same headers.
     */
    @POST("job-seeker/educations")
    @Headers("Accept: application/json")
    fun addEducation(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Body addLanguageRequest: AddEduRequest
    ): Single<AddExpResponse>

    /**
     * Posts an AddSkillRequest to the skills path.
     */
    @POST("job-seeker/skills")
    @Headers("Accept: application/json")
    fun addSkill(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Body addSkillRequest: AddSkillRequest
    ): Single<AddExpResponse>

    /**
     * PUT sends the UpdateExpRequest body for the entry whose uuid fills {experience_uuid}. That
     * uuid is non-null, so the path can always be built.
     */
    @PUT("job-seeker/experiences/{experience_uuid}")
    @Headers("Accept: application/json")
    fun updateExperience(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Path("experience_uuid") experience_uuid: String,
        @Body addLanguageRequest: UpdateExpRequest
    ): Single<AddExpResponse>

    /**
     * The parameter named experience_uuid fills {education_uuid}, and the body is an
     * UpdateEduRequest.
     */
    @PUT("job-seeker/educations/{education_uuid}")
    @Headers("Accept: application/json")
    fun updateEducation(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Path("education_uuid") experience_uuid: String,
        @Body addLanguageRequest: UpdateEduRequest
    ): Single<AddExpResponse>

    /**
     * Form-encoded. Each list element becomes a repeated field, and Retrofit encodes the bracketed
     * names, so industry ["a","b"] sends industry_ids%5B%5D=a&industry_ids%5B%5D=b. An empty list
     * sends nothing for that name. Nullable fields are dropped when null, while job_title and
     * salary are always sent.
     */
    @FormUrlEncoded
    @POST("job-seeker/job-preference")
    @Headers("Accept: application/json")
    fun addPref(
        @Header("Accept-Language") langCode: String? = null,
        @Header("Authorization") authorization: String?,
        @Field("job_title") jobTitle: String,
        @Field("industry_ids[]") industry: List<String>,
        @Field("category_ids[]") jobCategory: List<String>,
        @Field("job_type_id") jobTypes: String?,
        @Field("is_preference") preference: Int?,
        @Field("currency_id") currency: String?,
        @Field("salary") salary: String
    ): Single<AddExpResponse>
}

/*
 * Declares the job-seeker HTTP endpoints as Retrofit methods, each returning an RxJava Single that
 * emits one parsed reply or an error, such as an HttpException for a non-2xx status. Every method
 * sends Accept: application/json, and no request goes out until the Single is subscribed.
 * Account-bound calls take an Authorization string that is sent verbatim. Many calls also take an
 * optional Accept-Language value named id, whose null default leaves that header out. Removable
 * collections pair a GET on the plural path with a DELETE on path/{uuid}, and job alerts add POST
 * and PUT on the same base path.
 */
package com.tallebex.jobspaceapplication.data.remote.api

import com.tallebex.jobspaceapplication.data.remote.request.ForgetRequest
import com.tallebex.jobspaceapplication.data.remote.request.JobAlertRequest
import com.tallebex.jobspaceapplication.data.remote.request.MarkAsReadRequest
import com.tallebex.jobspaceapplication.data.remote.request.SeekerMeUpdateRequest
import com.tallebex.jobspaceapplication.data.remote.request.SignInRequest
import com.tallebex.jobspaceapplication.data.remote.request.SignUpRequest
import com.tallebex.jobspaceapplication.data.remote.response.AppVersionResponse
import com.tallebex.jobspaceapplication.data.remote.response.CareerResourcesResponse
import com.tallebex.jobspaceapplication.data.remote.response.EducationListResponse
import com.tallebex.jobspaceapplication.data.remote.response.ExpDeleteResponse
import com.tallebex.jobspaceapplication.data.remote.response.ExperienceResponse
import com.tallebex.jobspaceapplication.data.remote.response.FAQResponse
import com.tallebex.jobspaceapplication.data.remote.response.ForgetResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobAlertResponse
import com.tallebex.jobspaceapplication.data.remote.response.BelriNexResponse
import com.tallebex.jobspaceapplication.data.remote.response.LogoutResponse
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.NewsAndEventsResponse
import com.tallebex.jobspaceapplication.data.remote.response.PersonalInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.ProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.ResumeResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerAboutUsResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerDashboardResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerLanguageSkillResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerNotificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.ValbeVioResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignInResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignUpResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.remote.response.TACResponse
import com.tallebex.jobspaceapplication.data.remote.response.TestimonialResponse
import com.tallebex.jobspaceapplication.data.remote.response.WishListResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SeekerApi {

    @Headers("Accept: application/json")
    @POST("job-seeker/resume")
    @Multipart
    fun uploadCV(
        @Header("Authorization") authorization: String,
        @Part resume: MultipartBody.Part
    ) : Single<ResumeResponse>

    /**
     * Social sign-in is a GET that puts everything in the query string. The Kotlin parameter
     * status fills the type key, and a null email drops the email key, because Retrofit skips null
     * query values. No Authorization header is sent, and the reply is parsed into the same
     * SignInResponse as seekerSignIn.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/auth/social")
    fun seekerSocialSignIn(
        @Query("type") status: String,
        @Query("code") code: String,
        @Query("email") email: String?
    ) : Single<SignInResponse>

    /**
     * Sign-in, registration and password reset post JSON bodies serialized by the configured
     * converter and carry no Authorization header.
     */
    @Headers("Accept: application/json")
    @POST("job-seeker/login")
    fun seekerSignIn(
        @Body params : SignInRequest
    ) : Single<SignInResponse>

    @Headers("Accept: application/json")
    @POST("job-seeker/register")
    fun seekerSignUp(
        @Body params : SignUpRequest
    ) : Single<SignUpResponse>

    @Headers("Accept: application/json")
    @POST("job-seeker/forgot-password")
    fun seekerForgetPass(
        @Body params : ForgetRequest
    ) : Single<ForgetResponse>

    /**
     * A GET on the same job-seeker/me path that updateMe writes with PUT.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/me")
    fun seekerMe(
        @Header("Authorization") authorization: String
    ) : Single<SeekerProfileResponse>

    /**
     * Logout is a GET that carries only the Authorization value, with no body or query to identify
     * anything else.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/logout")
    fun seekerLogout(
        @Header("Authorization") authorization: String
    ) : Single<LogoutResponse>

    /**
     * The reply is parsed into ForgetResponse, the same type that seekerForgetPass uses. Because
     * the defaulted id comes before authorization, Kotlin callers that omit id must pass the later
     * arguments by name. The same holds for every method here that starts with id.
     */
    @Headers("Accept: application/json")
    @PUT("job-seeker/me")
    fun updateMe(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params : SeekerMeUpdateRequest
    ) : Single<ForgetResponse>


    /**
     * Reads the job-preference path into BelriNexResponse and takes no Accept-Language header.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/job-preference")
    fun seekerBelriNex(
        @Header("Authorization") authorization: String
    ): Single<BelriNexResponse>

    /**
     * Same path as getWhitelists, but without limit or offset, and the reply is read as
     * ValbeVioResponse.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/whitelists")
    fun getSeekerWishlist(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        ): Single<ValbeVioResponse>

    /**
     * This is the paged read of whitelists. Passing limit=10 and offset=20 yields
     * ?limit=10&offset=20, while passing null for either leaves that key out, so two nulls request
     * the bare path.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/whitelists")
    fun getWhitelists(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Single<WishListResponse>

    /**
     * Skills are parsed into ValbeVioResponse, the same reply type that getSeekerWishlist uses,
     * and are removed one at a time with deleteValbeVio.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/skills")
    fun getSeekerSkills(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        ): Single<ValbeVioResponse>

    /**
     * The uuid is URL-encoded into a single path segment, so a slash inside it becomes %2F instead
     * of adding a segment.
     */
    @Headers("Accept: application/json")
    @DELETE("job-seeker/skills/{uuid}")
    fun deleteValbeVio(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Single<ExpDeleteResponse>

    /**
     * Language skills have their own list and delete pair that mirrors skills, but the list uses
     * SeekerLanguageSkillResponse.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/language-skills")
    fun getSeekerLanguages(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
        ): Single<SeekerLanguageSkillResponse>

    @Headers("Accept: application/json")
    @DELETE("job-seeker/language-skills/{uuid}")
    fun deleteSeekerLanguage(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Single<ExpDeleteResponse>

    /**
     * The dashboard read needs the Authorization value, and a language is optional.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/dashboard")
    fun getDashboard(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
        ): Single<SeekerDashboardResponse>

    /**
     * Marking notifications as read is a POST to the same path that getSeekerNotification reads
     * with GET, so only the verb and the MarkAsReadRequest JSON body tell the two apart.
     */
    @Headers("Accept: application/json")
    @POST("job-seeker/notifications")
    fun markAsRead(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: MarkAsReadRequest
    ): Single<StandardResponse>

    @Headers("Accept: application/json")
    @GET("job-seeker/notifications")
    fun getSeekerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<SeekerNotificationResponse>

    /**
     * Deleting a notification parses MessageResponse, while every other delete in this interface
     * parses ExpDeleteResponse.
     */
    @Headers("Accept: application/json")
    @DELETE("job-seeker/notifications/{uuid}")
    fun deleteSeekerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Single<MessageResponse>

    /**
     * Reads the personal-info record, which updatePersonalInfo and cratePersonalInfo write as
     * multipart forms.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/personal-info")
    fun getPersonalInfo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
        ): Single<PersonalInfoResponse>

    /**
     * Each named RequestBody becomes a form field under its key, such as full_name or region_id.
     * profile_img is non-null, so every update must supply an image part. Unlike
     * cratePersonalInfo, this call sends no country_id, targets personal-info/{seeker_uuid} with
     * PUT, and takes no Accept-Language header.
     */
    @Headers("Accept: application/json")
    @PUT("job-seeker/personal-info/{seeker_uuid}")
    @Multipart
    fun updatePersonalInfo(
        @Part("email") email: RequestBody,
        @Part("full_name") full_name: RequestBody,
        @Part profile_img: MultipartBody.Part,
        @Part("phone_no") phone_no: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("nrc") nrc: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("marital_status") marital_status: RequestBody,
        @Part("street") street: RequestBody,
        @Part("short_bio") short_bio: RequestBody,
        @Part("region_id") region_id: RequestBody,
        @Part("township_id") township_id: RequestBody,
        @Part("nationality_id") nationality_id: RequestBody,
        @Header("Authorization") authorization: String,
        @Path("seeker_uuid") uuid: String
    ): Single<StandardResponse>

    /**
     * profile_img may be null, in which case Retrofit leaves that part out of the form. country_id
     * is sent here alongside the region, township and nationality ids. No uuid is in the path, so
     * the target comes only from the Authorization value and the fields.
     */
    @Headers("Accept: application/json")
    @POST("job-seeker/personal-info")
    @Multipart
    fun cratePersonalInfo(
        @Part("email") email: RequestBody,
        @Part("full_name") full_name: RequestBody,
        @Part profile_img: MultipartBody.Part?,
        @Part("phone_no") phone_no: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("nrc") nrc: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("marital_status") marital_status: RequestBody,
        @Part("street") street: RequestBody,
        @Part("short_bio") short_bio: RequestBody,
        @Part("country_id") country_id: RequestBody,
        @Part("region_id") region_id: RequestBody,
        @Part("township_id") township_id: RequestBody,
        @Part("nationality_id") nationality_id: RequestBody,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * Reads job-seeker/profile, a path separate from job-seeker/me, with no language header.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/profile")
    fun getProfile(
        @Header("Authorization") authorization: String
    ): Single<ProfileResponse>

    /**
     * Educations follow the list-and-delete pattern, with the delete addressed by uuid.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/educations")
    fun getEducation(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
    ): Single<EducationListResponse>

    @Headers("Accept: application/json")
    @DELETE("job-seeker/educations/{uuid}")
    fun deleteEducation(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Single<ExpDeleteResponse>

    /**
     * Experiences follow the same list-and-delete pattern as educations, and both deletes parse
     * ExpDeleteResponse.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/experiences")
    fun getExperiences(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
    ): Single<ExperienceResponse>

    @Headers("Accept: application/json")
    @DELETE("job-seeker/experiences/{uuid}")
    fun deleteExperiences(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Single<ExpDeleteResponse>

    /**
     * Job alerts are read with GET on this path, created with POST on the same path, and updated
     * with PUT on job-alerts/{uuid}.
     */
    @Headers("Accept: application/json")
    @GET("job-seeker/job-alerts")
    fun getJobAlert(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
    ): Single<JobAlertResponse>

    /**
     * Update and create share JobAlertRequest as their JSON body and both parse StandardResponse.
     * Only the verb and the uuid segment differ between them.
     */
    @Headers("Accept: application/json")
    @PUT("job-seeker/job-alerts/{uuid}")
    fun updateJobAlert(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String,
        @Body params : JobAlertRequest
    ): Single<StandardResponse>

    @Headers("Accept: application/json")
    @POST("job-seeker/job-alerts")
    fun createJobAlert(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params : JobAlertRequest
    ): Single<StandardResponse>

    /**
     * Account deletion sends the uuid in the account path and parses the same ExpDeleteResponse as
     * the item deletes.
     */
    @Headers("Accept: application/json")
    @DELETE("job-seeker/account/{uuid}")
    fun deleteAccount(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Single<ExpDeleteResponse>

    /**
     * Testimonials require an Authorization value, unlike FAQs and the site-contents reads.
     */
    @Headers("Accept: application/json")
    @GET("testimonials")
    fun getTestimonials(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
    ): Single<TestimonialResponse>

    /**
     * FAQs take only the optional language header, with no token and no query.
     */
    @Headers("Accept: application/json")
    @GET("faqs")
    fun getFAQs(
        @Header("Accept-Language") id: String? = null,
    ): Single<FAQResponse>

    /**
     * getTAC and getAboutUs hit the same site-contents path and differ only in the type query and
     * the reply class. The type value passed must therefore match the class the reply is parsed
     * into, and a null type sends no type key.
     */
    @Headers("Accept: application/json")
    @GET("site-contents")
    fun getTAC(
        @Header("Accept-Language") id: String? = null,
        @Query("type") type: Int?
    ): Single<TACResponse>

    @Headers("Accept: application/json")
    @GET("site-contents")
    fun getAboutUs(
        @Header("Accept-Language") id: String? = null,
        @Query("type") type: Int?
    ): Single<SeekerAboutUsResponse>

    /**
     * Takes no parameters and no token, only the fixed Accept header.
     */
    @Headers("Accept: application/json")
    @GET("app_version")
    fun getAppVersion(): Single<AppVersionResponse>

    /**
     * The categories read takes only an optional language header.
     */
    @Headers("Accept: application/json")
    @GET("career-resource-categories")
    fun getCSCategories(
        @Header("Accept-Language") id: String? = null
    ): Single<CareerResourcesResponse>

    /**
     * Shares the articles path with getNewsAndEvents. Here category_id is non-null and always
     * sent, while type, limit and offset are dropped from the URL when null.
     */
    @Headers("Accept: application/json")
    @GET("articles")
    fun getCareerResources(
        @Header("Accept-Language") id: String? = null,
        @Query("category_id") category_id: String,
        @Query("type") type: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<NewsAndEventsResponse>

    @Headers("Accept: application/json")
    @GET("articles")
    fun getNewsAndEvents(
        @Header("Accept-Language") id: String? = null,
        @Query("type") type: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<NewsAndEventsResponse>

    @Headers("Accept: application/json")
    @GET("job-seeker/generate-cv/{type}/{uuid}")
    fun generateCV(
        @Header("Accept-Language") id: String? = null,
        @Path("type") type: String,
        @Path("uuid") uuid: String
    ): Single<ResponseBody>


}

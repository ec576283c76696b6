/*
 * Declares the employer-side HTTP endpoints as a Retrofit interface: a Retrofit instance generates
 * each request at run time, and each method returns an RxJava Single that emits the parsed
 * response body. Arguments flow into headers, path segments, query strings, JSON bodies, form
 * fields or multipart parts, as each parameter's annotation directs, and the typed response flows
 * back. Paths have no leading slash, so they resolve under whatever base URL the Retrofit instance
 * is built with. The interface keeps no state: callers hold the token and pass it on every call
 * that needs it, and an Accept-Language argument left at its null default is simply left off the
 * request.
 */
package com.tallebex.jobspaceapplication.data.remote.api

import io.reactivex.rxjava3.core.Single
import com.tallebex.jobspaceapplication.data.remote.request.ChangeApplicantTypeRequest
import com.tallebex.jobspaceapplication.data.remote.request.ContactUsRequest
import com.tallebex.jobspaceapplication.data.remote.request.CreateComVideoRequest
import com.tallebex.jobspaceapplication.data.remote.request.EmployerMeUpdateRequest
import com.tallebex.jobspaceapplication.data.remote.request.EmployerSignUpRequest
import com.tallebex.jobspaceapplication.data.remote.request.MarkAsReadRequest
import com.tallebex.jobspaceapplication.data.remote.request.RatingRequest
import com.tallebex.jobspaceapplication.data.remote.request.SignInRequest
import com.tallebex.jobspaceapplication.data.remote.request.StatusRequest
import com.tallebex.jobspaceapplication.data.remote.request.TransactionRequest
import com.tallebex.jobspaceapplication.data.remote.request.UpdateContactInfoRequest
import com.tallebex.jobspaceapplication.data.remote.response.AbilityResponse
import com.tallebex.jobspaceapplication.data.remote.response.ApplicantForPostedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.ApplicantProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.ApplicationInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.BillingResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyInfoResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPackageResponse
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPromotionResponse
import com.tallebex.jobspaceapplication.data.remote.response.CouponResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmpApplicantListResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmpComVideoResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmpCompanyImgListResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmpJobPostDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmpPostedJobDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerContactPersonResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerDashboardResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerMeResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerPositionResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerPostedJobListResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerRecentAppliesResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerVacancyListResponse
import com.tallebex.jobspaceapplication.data.remote.response.ForgetResponse
import com.tallebex.jobspaceapplication.data.remote.response.GetResumePathResponse
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.OrderResponse
import com.tallebex.jobspaceapplication.data.remote.response.PackageListResponse
import com.tallebex.jobspaceapplication.data.remote.response.PaymentMethodResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostAJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostedJobCountResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerNotificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignInResponse
import com.tallebex.jobspaceapplication.data.remote.response.SignUpResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.remote.response.TransactionForMPUResponse
import com.tallebex.jobspaceapplication.data.remote.response.TransactionResponse
import com.tallebex.jobspaceapplication.data.remote.response.UsagesResponse

import okhttp3.RequestBody
import okhttp3.MultipartBody.Part as z_2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part as q_2
import retrofit2.http.Path as s
import retrofit2.http.Query

/**
 * Every endpoint here declares "Accept: application/json". Only valdaRel, employerSignUp,
 * contactUs, getPositionList and mpuPay take no Authorization argument. Every other call needs the
 * caller's token, which is passed through exactly as given, with no scheme prefix added here.
 */
interface EmployerApi {
    /**
     * Posts the SignInRequest as the request body to employer/login with no Authorization header,
     * so it needs no existing token; the Retrofit instance's converter serializes the body and
     * parses the SignInResponse.
     */
    @Headers("Accept: application/json")
    @POST("employer/login")
    fun valdaRel(@Body params: SignInRequest): Single<SignInResponse>

    /**
     * Registration also goes out without a token; the EmployerSignUpRequest becomes the request
     * body and the reply is parsed as SignUpResponse.
     */
    @Headers("Accept: application/json")
    @POST("employer/register")
    fun employerSignUp(@Body params: EmployerSignUpRequest): Single<SignUpResponse>

    /**
     * Reads the account behind the given token; unlike most token calls it has no Accept-Language
     * parameter, so no language header is ever sent here.
     */
    @Headers("Accept: application/json")
    @GET("employer/me")
    fun employerMe(@Header("Authorization") authorization: String): Single<EmployerMeResponse>

    /**
     * Passing null for id, the default, makes Retrofit skip the Accept-Language header entirely
     * rather than send an empty one, so a caller can write getVacancies(authorization = token);
     * Authorization is non-null and always sent.
     */
    @Headers("Accept: application/json")
    @GET("employer/vacancies")
    fun getVacancies(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerVacancyListResponse>

    /**
     * Same verb and path as getCompanyDetail further down; the two differ only in the type the
     * body is parsed into, CompanyInfoResponse here.
     */
    @Headers("Accept: application/json")
    @GET("employer/company")
    fun getCompanyInfo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<CompanyInfoResponse>

    /**
     * Multipart POST in which every text field is a RequestBody part named through q_2, the import
     * alias for Retrofit's Part annotation. logo_img and banner_img are z_2, the alias for
     * OkHttp's MultipartBody.Part, so they carry their own part name and file name and take none
     * in the annotation; when either is null Retrofit leaves that part out, so the request can go
     * out without images, while all text parts are non-null and always sent.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("employer/company")
    fun createCompanyInfo(
        @q_2("company_name") company_name: RequestBody,
        @q_2("employee_count_id") employee_count_id: RequestBody,
        @q_2("mobile_no") mobile_no: RequestBody,
        @q_2("email") email: RequestBody,
        @q_2("website") website: RequestBody,
        @q_2("industry_id") industry_id: RequestBody,
        @q_2("founded_since") founded_since: RequestBody,
        @q_2("country_id") country_id: RequestBody,
        @q_2("region_id") region_id: RequestBody,
        @q_2("township_id") township_id: RequestBody,
        @q_2("street") street: RequestBody,
        @q_2("about_us") about_us: RequestBody,
        @q_2 logo_img: z_2?,
        @q_2 banner_img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * Carries the same parts as createCompanyInfo plus _method, sent to the company path with
     * employer_uuid substituted and percent-encoded. The annotation fixes the verb, so the request
     * always goes out as POST, and _method is just one more text part whose value the caller
     * builds; null image parts are again left out of the body.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("employer/company/{employer_uuid}")
    fun updateCompanyInfo(
        @q_2("company_name") company_name: RequestBody,
        @q_2("employee_count_id") employee_count_id: RequestBody,
        @q_2("mobile_no") mobile_no: RequestBody,
        @q_2("email") email: RequestBody,
        @q_2("website") website: RequestBody,
        @q_2("industry_id") industry_id: RequestBody,
        @q_2("founded_since") founded_since: RequestBody,
        @q_2("country_id") country_id: RequestBody,
        @q_2("region_id") region_id: RequestBody,
        @q_2("township_id") township_id: RequestBody,
        @q_2("street") street: RequestBody,
        @q_2("about_us") about_us: RequestBody,
        @q_2 logo_img: z_2?,
        @q_2 banner_img: z_2?,
        @q_2("_method") method: RequestBody,
        @s("employer_uuid") uuid: String,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * One of the calls that takes no Authorization argument, so the position list can be fetched
     * without a token; only the optional language header varies the request.
     */
    @Headers("Accept: application/json")
    @GET("employer-positions")
    fun getPositionList(
        @Header("Accept-Language") id: String? = null,
    ): Single<EmployerPositionResponse>

    /**
     * Lists contact persons for the token's account; the same EmployerContactPersonResponse type
     * also parses the replies of the update and create calls that follow.
     */
    @Headers("Accept: application/json")
    @GET("employer/contact-persons")
    fun getContactPerson(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerContactPersonResponse>

    /**
     * JSON PUT where uuid fills {uuid}; Retrofit percent-encodes path values, so a uuid containing
     * a slash stays a single segment instead of adding a path level.
     */
    @Headers("Accept: application/json")
    @PUT("employer/contact-persons/{uuid}")
    fun updateContactPerson(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Body params: UpdateContactInfoRequest
    ): Single<EmployerContactPersonResponse>

    /**
     * Same UpdateContactInfoRequest body as updateContactPerson, but POSTed to the collection path
     * with no uuid, which is what makes it a create rather than an update.
     */
    @Headers("Accept: application/json")
    @POST("employer/contact-persons")
    fun createContactPerson(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: UpdateContactInfoRequest
    ): Single<EmployerContactPersonResponse>

    /**
     * Form-encoded body. A List field repeats its key once per element, so qualifications = ["a",
     * "b"] sends qualifications[]=a&qualifications[]=b, and an empty list sends no qualifications
     * key at all; offers[] and additional_questions[] work the same way. The nullable fields
     * (experience_id, gender, notify_type, salary_type, status) are dropped from the body when
     * null, and every other field is non-null and always sent, form-encoded.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("employer/job-posts")
    fun createJobPost(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Field("currency_id") currency_id: String,
        @Field("qualifications[]") qualifications: List<String>,
        @Field("experience_id") experience_id: String?,
        @Field("experience_length_id") experience_length_id: String,
        @Field("gender") gender: Int?,
        @Field("industry_id") industry_id: String,
        @Field("job_category_id") job_category_id: String,
        @Field("job_description") job_description: String,
        @Field("job_role_id") job_role_id: String,
        @Field("job_specification") job_specification: String,
        @Field("job_title") job_title: String,
        @Field("job_type_id") job_type_id: String,
        @Field("max_salary") max_salary: String,
        @Field("min_salary") min_salary: String,
        @Field("notify_type") notify_type: Int?,
        @Field("country_id") country_id: String,
        @Field("region_id") region_id: String,
        @Field("salary_type") salary_type: Int?,
        @Field("status") status: Int?,
        @Field("address") address: String,
        @Field("township_id") township_id: String,
        @Field("vacancy") vacancy: String,
        @Field("notify_mail") notify_mail: String,
        @Field("offers[]") offers: List<String>,
        @Field("additional_questions[]") additional_questions: List<String>,
    ): Single<PostAJobResponse>

    /**
     * Sends exactly the same form fields as createJobPost, under the same null and list rules, but
     * as a PUT to the job post's own path, which is why uuid is required.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @PUT("employer/job-posts/{uuid}")
    fun updateJobPost(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Field("currency_id") currency_id: String,
        @Field("qualifications[]") qualifications: List<String>,
        @Field("experience_id") experience_id: String?,
        @Field("experience_length_id") experience_length_id: String,
        @Field("gender") gender: Int?,
        @Field("industry_id") industry_id: String,
        @Field("job_category_id") job_category_id: String,
        @Field("job_description") job_description: String,
        @Field("job_role_id") job_role_id: String,
        @Field("job_specification") job_specification: String,
        @Field("job_title") job_title: String,
        @Field("job_type_id") job_type_id: String,
        @Field("max_salary") max_salary: String,
        @Field("min_salary") min_salary: String,
        @Field("notify_type") notify_type: Int?,
        @Field("country_id") country_id: String,
        @Field("region_id") region_id: String,
        @Field("salary_type") salary_type: Int?,
        @Field("status") status: Int?,
        @Field("address") address: String,
        @Field("township_id") township_id: String,
        @Field("vacancy") vacancy: String,
        @Field("notify_mail") notify_mail: String,
        @Field("offers[]") offers: List<String>,
        @Field("additional_questions[]") additional_questions: List<String>,
    ): Single<PostAJobResponse>

    /**
     * limit, offset and type are nullable and dropped from the query string when null, in
     * declaration order, so limit = 10, offset = 20, type = null, filter = "open" gives
     * employer/posted-jobs?limit=10&offset=20&filter=open; filter is non-null and therefore always
     * present.
     */
    @Headers("Accept: application/json")
    @GET("employer/posted-jobs")
    fun getPostedJob(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("type") type: Int?,
        @Query("filter") filter: String,
    ): Single<EmployerPostedJobListResponse>

    /**
     * Takes no query parameters; the reply for the token's account is parsed as
     * EmployerDashboardResponse.
     */
    @Headers("Accept: application/json")
    @GET("employer/analysis")
    fun getDashboard(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerDashboardResponse>

    /**
     * Has no paging or filter arguments, so every call requests the same path and only the two
     * headers differ.
     */
    @Headers("Accept: application/json")
    @GET("employer/recent-applies")
    fun getEmpRecentApplies(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerRecentAppliesResponse>

    /**
     * Posts a TransactionRequest as JSON to employer/transactions; the reply is parsed as
     * TransactionResponse.
     */
    @Headers("Accept: application/json")
    @POST("employer/transactions")
    fun transactions(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: TransactionRequest,
    ): Single<TransactionResponse>

    /**
     * Sends the same request as transactions: same verb, path and body type. Only the response
     * type differs, so the caller picks how the reply is parsed by choosing which of the two
     * methods to call.
     */
    @Headers("Accept: application/json")
    @POST("employer/transactions")
    fun transactionsForMPU(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: TransactionRequest,
    ): Single<TransactionForMPUResponse>

    /**
     * GETs employer/notifications; getSeekerNotification further down sends the same GET and
     * parses into the same SeekerNotificationResponse, so the two produce identical requests and
     * results.
     */
    @Headers("Accept: application/json")
    @GET("employer/notifications")
    fun getEmployerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<SeekerNotificationResponse>

    /**
     * DELETE addressed by the notification's uuid in the path; the reply is parsed as
     * MessageResponse rather than the StandardResponse used by the company media deletes.
     */
    @Headers("Accept: application/json")
    @DELETE("employer/notifications/{uuid}")
    fun deleteEmployerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<MessageResponse>


    /**
     * Sends the ContactUsRequest body with no token or language header, to a path outside the
     * employer/ prefix that most calls here share.
     */
    @Headers("Accept: application/json")
    @POST("contact-us")
    fun contactUs(@Body params: ContactUsRequest): Single<StandardResponse>

    @Headers("Accept: application/json")
    @GET("employer/notifications")
    fun getSeekerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<SeekerNotificationResponse>

    /**
     * A POST to the same path the two notification GETs read; the verb and the MarkAsReadRequest
     * JSON body are what set this request apart from them.
     */
    @Headers("Accept: application/json")
    @POST("employer/notifications")
    fun markAsRead(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: MarkAsReadRequest
    ): Single<StandardResponse>

    /**
     * Fetches employer/abilities with the caller's token and optional language header and parses
     * the result as AbilityResponse.
     */
    @Headers("Accept: application/json")
    @GET("employer/abilities")
    fun getAbility(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<AbilityResponse>

    @Headers("Accept: application/json")
    @GET("employer/application-info")
    fun getApplicationInfo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<ApplicationInfoResponse>

    /**
     * Sends the same GET employer/company request as getCompanyInfo; choosing this method only
     * switches the parser to CompanyDetailResponse.
     */
    @Headers("Accept: application/json")
    @GET("employer/company")
    fun getCompanyDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<CompanyDetailResponse>

    /**
     * Reads one posted job by uuid under employer/posted-jobs, a different path family from the
     * employer/job-posts paths used by getJobPostDetail and the job post create and update calls.
     */
    @Headers("Accept: application/json")
    @GET("employer/posted-jobs/{uuid}")
    fun getPostedJobDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<EmpPostedJobDetailResponse>

    /**
     * Fetches employer/company-packages for the token's account with no paging arguments.
     */
    @Headers("Accept: application/json")
    @GET("employer/company-packages")
    fun getCompanyPackage(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<CompanyPackageResponse>

    /**
     * limit and offset drop out of the query when null; search is a non-null String, so a search
     * key is written on every call.
     */
    @Headers("Accept: application/json")
    @GET("employer/applicants")
    fun getEmployerApplicants(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
    ): Single<EmpApplicantListResponse>

    /**
     * Multipart upload of name and remark text parts plus one prebuilt image part; img is skipped
     * when null, so the request can also go out with text parts only.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("employer/photos")
    fun createComPhoto(
        @q_2("name") name: RequestBody,
        @q_2("remark") remark: RequestBody,
        @q_2 img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * type is the only nullable text part and is left out when null; title, video_link and remark
     * are always sent, and img is omitted when null.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("employer/products")
    fun createComProduct(
        @q_2("title") title: RequestBody,
        @q_2("type") type: RequestBody?,
        @q_2("video_link") video_link: RequestBody,
        @q_2("remark") remark: RequestBody,
        @q_2 img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * Same part layout and null rules as createComProduct, posted to employer/promotions instead.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("employer/promotions")
    fun createComPromotion(
        @q_2("title") title: RequestBody,
        @q_2("type") type: RequestBody?,
        @q_2("video_link") video_link: RequestBody,
        @q_2("remark") remark: RequestBody,
        @q_2 img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * Unlike the photo, product and promotion creates, a video goes as a JSON
     * CreateComVideoRequest body rather than multipart, so no file part is involved.
     */
    @Headers("Accept: application/json")
    @POST("employer/videos")
    fun createComVideo(
        @Header("Authorization") authorization: String,
        @Body params: CreateComVideoRequest
    ): Single<StandardResponse>

    /**
     * This and the three deletes after it take only the token and the item's uuid, with no
     * language header, and substitute the uuid into the matching collection path; each reply is
     * parsed as StandardResponse.
     */
    @DELETE("employer/photos/{uuid}")
    @Headers("Accept: application/json")
    fun deleteComPhoto(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @DELETE("employer/products/{uuid}")
    @Headers("Accept: application/json")
    fun deleteComProduct(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @DELETE("employer/promotions/{uuid}")
    @Headers("Accept: application/json")
    fun deleteComPromotion(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @DELETE("employer/videos/{uuid}")
    @Headers("Accept: application/json")
    fun deleteComVideo(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    /**
     * Paged list: limit and offset are optional and omitted when null, so with both null the
     * request carries no query string.
     */
    @GET("employer/videos")
    @Headers("Accept: application/json")
    fun getCompanyVideo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Single<EmpComVideoResponse>

    /**
     * Paged the same way as getCompanyVideo, with the reply parsed as EmpCompanyImgListResponse.
     */
    @GET("employer/photos")
    @Headers("Accept: application/json")
    fun getCompanyPhoto(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Single<EmpCompanyImgListResponse>

    /**
     * Products are parsed into CompanyPromotionResponse, the same type getCompanyPromotions uses,
     * so both lists reach the caller in one shape.
     */
    @GET("employer/products")
    @Headers("Accept: application/json")
    fun getCompanyProducts(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Single<CompanyPromotionResponse>

    @GET("employer/promotions")
    @Headers("Accept: application/json")
    fun getCompanyPromotions(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Single<CompanyPromotionResponse>

    /**
     * Form-encoded PUT setting three flags; each Int flag is dropped when null, so sending only
     * is_highlight = 1 leaves the other two keys out of the body. uuid is typed nullable, but
     * Retrofit throws IllegalArgumentException for a null path value when it builds the request,
     * so a value must be passed.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @PUT("employer/job-posts/{uuid}/promote")
    fun promoteJob(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String?,
        @Field("is_urgent") is_urgent: Int?,
        @Field("is_highlight") is_highlight: Int?,
        @Field("is_topJob") is_topJob: Int?
    ): Single<PostAJobResponse>

    /**
     * JSON PUT of a StatusRequest to the posted-jobs path; as with promoteJob, the nullable uuid
     * must still be non-null at call time because Retrofit rejects a null path value.
     */
    @Headers("Accept: application/json")
    @PUT("employer/posted-jobs/{uuid}")
    fun editStatus(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String?,
        @Body params: StatusRequest
    ): Single<StandardResponse>

    /**
     * Takes no paging arguments; count is a fixed path segment, not a substituted uuid.
     */
    @Headers("Accept: application/json")
    @GET("employer/posted-jobs/count")
    fun getPostedJobCount(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
    ): Single<PostedJobCountResponse>


    /**
     * Asks for an applicant's resume by applicant uuid; the reply is parsed as
     * GetResumePathResponse, so this call returns parsed JSON rather than downloading the file.
     */
    @Headers("Accept: application/json")
    @GET("employer/applicants/{uuid}/resume")
    fun getResume(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<GetResumePathResponse>

    /**
     * Posts a ChangeApplicantTypeRequest as JSON to the same path getApplicantForPostedJob reads
     * with GET; here uuid names the posted job, not an applicant.
     */
    @Headers("Accept: application/json")
    @POST("employer/posted-jobs/{uuid}/applicants")
    fun updateApplicantType(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Body params: ChangeApplicantTypeRequest
    ): Single<StandardResponse>

    /**
     * Reads one applicant by uuid; getResume addresses this same path with /resume appended.
     */
    @GET("employer/applicants/{uuid}")
    @Headers("Accept: application/json")
    fun getApplicantProfileDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<ApplicantProfileResponse>

    /**
     * Query parameters follow declaration order and nulls are dropped: limit = 20, offset = 0,
     * type = null, search = "dev", filter = 2 gives ?limit=20&offset=0&search=dev&filter=2. filter
     * is an Int here, while getPostedJob takes a String filter.
     */
    @GET("employer/posted-jobs/{uuid}/applicants")
    @Headers("Accept: application/json")
    fun getApplicantForPostedJob(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("type") type: Int?,
        @Query("search") search: String,
        @Query("filter") filter: Int?,
    ): Single<ApplicantForPostedJobResponse>

    /**
     * Posts a RatingRequest as JSON for the posted job named by uuid; the reply is parsed as
     * StandardResponse.
     */
    @Headers("Accept: application/json")
    @POST("employer/posted-jobs/{uuid}/rating")
    fun giveRating(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Body params: RatingRequest,
    ): Single<StandardResponse>

    /**
     * The coupon code itself is the last path segment, percent-encoded by Retrofit, so spaces or
     * slashes in user input cannot change the route.
     */
    @GET("employer/coupons/{coupon}")
    @Headers("Accept: application/json")
    fun checkCoupon(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("coupon") coupon: String
    ): Single<CouponResponse>

    /**
     * Fetches employer/payment-methods for the token's account with no paging arguments.
     */
    @GET("employer/payment-methods")
    @Headers("Accept: application/json")
    fun getPaymentMethod(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<PaymentMethodResponse>

    /**
     * Reads a job post by uuid from employer/job-posts, the same path updateJobPost writes to with
     * PUT.
     */
    @GET("employer/job-posts/{uuid}")
    @Headers("Accept: application/json")
    fun getJobPostDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<EmpJobPostDetailResponse>

    /**
     * Paged like the company media lists, with a null limit or offset dropped from the query; the
     * path is employer/histories and the reply is parsed as BillingResponse.
     */
    @GET("employer/histories")
    @Headers("Accept: application/json")
    fun getBillings(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<BillingResponse>

    /**
     * Fetches employer/packages with no paging arguments and parses the result as
     * PackageListResponse.
     */
    @GET("employer/packages")
    @Headers("Accept: application/json")
    fun getPackageList(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<PackageListResponse>

    /**
     * Form-encoded order: each entry of package_ids becomes its own package_ids[] field, so ["3",
     * "7"] sends package_ids[]=3&package_ids[]=7, and an empty list sends no package key.
     * method_id and coupon_id are non-null, so both keys are always present.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("employer/orders")
    fun orders(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Field("method_id") method_id: String,
        @Field("package_ids[]") package_ids: List<String>,
        @Field("coupon_id") coupon_id: String,
    ): Single<OrderResponse>

    /**
     * JSON PUT to the employer/me path that employerMe reads with GET; unlike that call it also
     * accepts a language header, and its reply is parsed as ForgetResponse.
     */
    @Headers("Accept: application/json")
    @PUT("employer/me")
    fun updateMe(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: EmployerMeUpdateRequest
    ): Single<ForgetResponse>

    /**
     * Fetches employer/usages for the token's account and parses the result as UsagesResponse.
     */
    @GET("employer/usages")
    @Headers("Accept: application/json")
    fun getUsages(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<UsagesResponse>

    /**
     * Takes no Authorization header and sits outside the employer/ prefix; time, trx_id, secret
     * and tk go into the query string in that order, with time dropped when null and the three
     * strings always present. The reply is parsed as CouponResponse, the type checkCoupon also
     * uses.
     */
    @Headers("Accept: application/json")
    @GET("job-space/payment")
    fun mpuPay (
        @Query("time") time: Int?,
        @Query("trx_id") trx_id: String,
        @Query("secret") secret: String,
        @Query("tk") tk: String,
    ): Single<CouponResponse>

}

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

import okhttp3.RequestBody as j0_2
import okhttp3.MultipartBody.Part as z_2

import retrofit2.http.Body
import retrofit2.http.DELETE as b_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers as k_2
import retrofit2.http.Multipart
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Part as q_2
import retrofit2.http.Path as s
import retrofit2.http.Query as t_2

/**
 * Every endpoint here declares "Accept: application/json". Only valdaRel, employerSignUp,
 * contactUs, getPositionList and mpuPay take no Authorization argument. Every other call needs the
 * caller's token, which is passed through exactly as given, with no scheme prefix added here.
 */
interface EmployerApi {
    @k_2("Accept: application/json")
    @o_2("employer/login")
    fun valdaRel(@Body params: SignInRequest): Single<SignInResponse>

    @k_2("Accept: application/json")
    @o_2("employer/register")
    fun employerSignUp(@Body params: EmployerSignUpRequest): Single<SignUpResponse>

    @k_2("Accept: application/json")
    @GET("employer/me")
    fun employerMe(@Header("Authorization") authorization: String): Single<EmployerMeResponse>

    /**
     * The Accept-Language value is passed in the parameter named id and defaults to null, so
     * Kotlin callers may leave it out.
     */
    @k_2("Accept: application/json")
    @GET("employer/vacancies")
    fun getVacancies(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerVacancyListResponse>

    @k_2("Accept: application/json")
    @GET("employer/company")
    fun getCompanyInfo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<CompanyInfoResponse>

    /**
     * Every text field is a required non-null part, including website and founded_since, so empty
     * values must still be sent as parts. logo_img and banner_img are declared without a field
     * name, unlike the text parts.
     */
    @k_2("Accept: application/json")
    @Multipart
    @o_2("employer/company")
    fun createCompanyInfo(
        @q_2("company_name") company_name: j0_2,
        @q_2("employee_count_id") employee_count_id: j0_2,
        @q_2("mobile_no") mobile_no: j0_2,
        @q_2("email") email: j0_2,
        @q_2("website") website: j0_2,
        @q_2("industry_id") industry_id: j0_2,
        @q_2("founded_since") founded_since: j0_2,
        @q_2("country_id") country_id: j0_2,
        @q_2("region_id") region_id: j0_2,
        @q_2("township_id") township_id: j0_2,
        @q_2("street") street: j0_2,
        @q_2("about_us") about_us: j0_2,
        @q_2 logo_img: z_2?,
        @q_2 banner_img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * Same annotations as createCompanyInfo, but the employer_uuid goes into the path and one
     * extra part, `_method`, is sent. The caller must fill `_method`; it is the only form field
     * create does not send. Both image parts are non-null here too, so a logo and a banner must be
     * supplied even when only text changes.
     */
    @k_2("Accept: application/json")
    @Multipart
    @o_2("employer/company/{employer_uuid}")
    fun updateCompanyInfo(
        @q_2("company_name") company_name: j0_2,
        @q_2("employee_count_id") employee_count_id: j0_2,
        @q_2("mobile_no") mobile_no: j0_2,
        @q_2("email") email: j0_2,
        @q_2("website") website: j0_2,
        @q_2("industry_id") industry_id: j0_2,
        @q_2("founded_since") founded_since: j0_2,
        @q_2("country_id") country_id: j0_2,
        @q_2("region_id") region_id: j0_2,
        @q_2("township_id") township_id: j0_2,
        @q_2("street") street: j0_2,
        @q_2("about_us") about_us: j0_2,
        @q_2 logo_img: z_2?,
        @q_2 banner_img: z_2?,
        @q_2("_method") method: j0_2,
        @s("employer_uuid") uuid: String,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * The position list takes no token, so it can be loaded before sign-in.
     */
    @k_2("Accept: application/json")
    @GET("employer-positions")
    fun getPositionList(
        @Header("Accept-Language") id: String? = null,
    ): Single<EmployerPositionResponse>

    @k_2("Accept: application/json")
    @GET("employer/contact-persons")
    fun getContactPerson(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerContactPersonResponse>

    @k_2("Accept: application/json")
    @p_2("employer/contact-persons/{uuid}")
    fun updateContactPerson(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Body params: UpdateContactInfoRequest
    ): Single<EmployerContactPersonResponse>

    @k_2("Accept: application/json")
    @o_2("employer/contact-persons")
    fun createContactPerson(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: UpdateContactInfoRequest
    ): Single<EmployerContactPersonResponse>

    /**
     * Names ending in `[]` pair with List parameters, so each element is sent under that same
     * name. Ids, salaries and vacancy are Strings the caller formats. gender, notify_type,
     * salary_type and status are nullable Ints.
     */
    @e_2
    @k_2("Accept: application/json")
    @o_2("employer/job-posts")
    fun createJobPost(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @c_2("currency_id") currency_id: String,
        @c_2("qualifications[]") qualifications: List<String>,
        @c_2("experience_id") experience_id: String?,
        @c_2("experience_length_id") experience_length_id: String,
        @c_2("gender") gender: Int?,
        @c_2("industry_id") industry_id: String,
        @c_2("job_category_id") job_category_id: String,
        @c_2("job_description") job_description: String,
        @c_2("job_role_id") job_role_id: String,
        @c_2("job_specification") job_specification: String,
        @c_2("job_title") job_title: String,
        @c_2("job_type_id") job_type_id: String,
        @c_2("max_salary") max_salary: String,
        @c_2("min_salary") min_salary: String,
        @c_2("notify_type") notify_type: Int?,
        @c_2("country_id") country_id: String,
        @c_2("region_id") region_id: String,
        @c_2("salary_type") salary_type: Int?,
        @c_2("status") status: Int?,
        @c_2("address") address: String,
        @c_2("township_id") township_id: String,
        @c_2("vacancy") vacancy: String,
        @c_2("notify_mail") notify_mail: String,
        @c_2("offers[]") offers: List<String>,
        @c_2("additional_questions[]") additional_questions: List<String>,
    ): Single<PostAJobResponse>

    /**
     * Same fields and order as createJobPost, plus the job uuid in the path. A field added to one
     * should be added to the other.
     */
    @e_2
    @k_2("Accept: application/json")
    @p_2("employer/job-posts/{uuid}")
    fun updateJobPost(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @c_2("currency_id") currency_id: String,
        @c_2("qualifications[]") qualifications: List<String>,
        @c_2("experience_id") experience_id: String?,
        @c_2("experience_length_id") experience_length_id: String,
        @c_2("gender") gender: Int?,
        @c_2("industry_id") industry_id: String,
        @c_2("job_category_id") job_category_id: String,
        @c_2("job_description") job_description: String,
        @c_2("job_role_id") job_role_id: String,
        @c_2("job_specification") job_specification: String,
        @c_2("job_title") job_title: String,
        @c_2("job_type_id") job_type_id: String,
        @c_2("max_salary") max_salary: String,
        @c_2("min_salary") min_salary: String,
        @c_2("notify_type") notify_type: Int?,
        @c_2("country_id") country_id: String,
        @c_2("region_id") region_id: String,
        @c_2("salary_type") salary_type: Int?,
        @c_2("status") status: Int?,
        @c_2("address") address: String,
        @c_2("township_id") township_id: String,
        @c_2("vacancy") vacancy: String,
        @c_2("notify_mail") notify_mail: String,
        @c_2("offers[]") offers: List<String>,
        @c_2("additional_questions[]") additional_questions: List<String>,
    ): Single<PostAJobResponse>

    /**
     * limit and offset page through the list and may be null. filter is a non-null String, so
     * callers must pass a value even when not filtering.
     */
    @k_2("Accept: application/json")
    @GET("employer/posted-jobs")
    fun getPostedJob(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
        @t_2("type") type: Int?,
        @t_2("filter") filter: String,
    ): Single<EmployerPostedJobListResponse>

    @k_2("Accept: application/json")
    @GET("employer/analysis")
    fun getDashboard(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerDashboardResponse>

    @k_2("Accept: application/json")
    @GET("employer/recent-applies")
    fun getEmpRecentApplies(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<EmployerRecentAppliesResponse>

    /**
     * Shares "employer/transactions" and TransactionRequest with transactionsForMPU; keep the two
     * in step if the request changes.
     */
    @k_2("Accept: application/json")
    @o_2("employer/transactions")
    fun transactions(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: TransactionRequest,
    ): Single<TransactionResponse>

    /**
     * Same path and request type as transactions; the only difference is the response type the
     * reply is decoded into. Pick this one when the chosen payment method answers in the
     * TransactionForMPUResponse shape.
     */
    @k_2("Accept: application/json")
    @o_2("employer/transactions")
    fun transactionsForMPU(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: TransactionRequest,
    ): Single<TransactionForMPUResponse>

    @k_2("Accept: application/json")
    @GET("employer/notifications")
    fun getEmployerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<SeekerNotificationResponse>

    @k_2("Accept: application/json")
    @b_2("employer/notifications/{uuid}")
    fun deleteEmployerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<MessageResponse>


    @k_2("Accept: application/json")
    @o_2("contact-us")
    fun contactUs(@Body params: ContactUsRequest): Single<StandardResponse>

    /**
     * Declared identically to getEmployerNotification: same path, same headers, same response
     * type. Either can be called with the same result shape.
     */
    @k_2("Accept: application/json")
    @GET("employer/notifications")
    fun getSeekerNotification(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<SeekerNotificationResponse>

    /**
     * Same path as the notification list, but it carries a MarkAsReadRequest body and is declared
     * with a different annotation. The first annotation, not the path, decides which operation
     * runs.
     */
    @k_2("Accept: application/json")
    @o_2("employer/notifications")
    fun markAsRead(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: MarkAsReadRequest
    ): Single<StandardResponse>

    @k_2("Accept: application/json")
    @GET("employer/abilities")
    fun getAbility(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<AbilityResponse>

    @k_2("Accept: application/json")
    @GET("employer/application-info")
    fun getApplicationInfo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<ApplicationInfoResponse>

    /**
     * Same path and headers as getCompanyInfo; only the response type differs, so one reply can be
     * read in either shape.
     */
    @k_2("Accept: application/json")
    @GET("employer/company")
    fun getCompanyDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<CompanyDetailResponse>

    @k_2("Accept: application/json")
    @GET("employer/posted-jobs/{uuid}")
    fun getPostedJobDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<EmpPostedJobDetailResponse>

    @k_2("Accept: application/json")
    @GET("employer/company-packages")
    fun getCompanyPackage(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<CompanyPackageResponse>

    /**
     * search is non-null; callers with no search term still have to pass a String.
     */
    @k_2("Accept: application/json")
    @GET("employer/applicants")
    fun getEmployerApplicants(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
        @t_2("search") search: String,
    ): Single<EmpApplicantListResponse>

    @k_2("Accept: application/json")
    @Multipart
    @o_2("employer/photos")
    fun createComPhoto(
        @q_2("name") name: j0_2,
        @q_2("remark") remark: j0_2,
        @q_2 img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    @k_2("Accept: application/json")
    @Multipart
    @o_2("employer/products")
    fun createComProduct(
        @q_2("title") title: j0_2,
        @q_2("type") type: j0_2?,
        @q_2("video_link") video_link: j0_2,
        @q_2("remark") remark: j0_2,
        @q_2 img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    @k_2("Accept: application/json")
    @Multipart
    @o_2("employer/promotions")
    fun createComPromotion(
        @q_2("title") title: j0_2,
        @q_2("type") type: j0_2?,
        @q_2("video_link") video_link: j0_2,
        @q_2("remark") remark: j0_2,
        @q_2 img: z_2?,
        @Header("Authorization") authorization: String,
    ): Single<StandardResponse>

    /**
     * Unlike photos, products and promotions, a video is created from one request object, with no
     * image part and no Accept-Language argument.
     */
    @k_2("Accept: application/json")
    @o_2("employer/videos")
    fun createComVideo(
        @Header("Authorization") authorization: String,
        @Body params: CreateComVideoRequest
    ): Single<StandardResponse>

    /**
     * The uuid is that of an item returned by getCompanyPhoto. The delete calls for products,
     * promotions and videos follow the same pattern with their own lists.
     */
    @b_2("employer/photos/{uuid}")
    @k_2("Accept: application/json")
    fun deleteComPhoto(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @b_2("employer/products/{uuid}")
    @k_2("Accept: application/json")
    fun deleteComProduct(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @b_2("employer/promotions/{uuid}")
    @k_2("Accept: application/json")
    fun deleteComPromotion(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @b_2("employer/videos/{uuid}")
    @k_2("Accept: application/json")
    fun deleteComVideo(
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
    ): Single<StandardResponse>

    @GET("employer/videos")
    @k_2("Accept: application/json")
    fun getCompanyVideo(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
    ): Single<EmpComVideoResponse>

    @GET("employer/photos")
    @k_2("Accept: application/json")
    fun getCompanyPhoto(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
    ): Single<EmpCompanyImgListResponse>

    /**
     * Products decode into CompanyPromotionResponse, the same type getCompanyPromotions uses, so
     * both lists must keep one shape.
     */
    @GET("employer/products")
    @k_2("Accept: application/json")
    fun getCompanyProducts(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
    ): Single<CompanyPromotionResponse>

    @GET("employer/promotions")
    @k_2("Accept: application/json")
    fun getCompanyPromotions(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
    ): Single<CompanyPromotionResponse>

    /**
     * The three flags travel as nullable Int form fields, one per promotion kind. The job uuid is
     * declared nullable here, unlike in updateJobPost.
     */
    @e_2
    @k_2("Accept: application/json")
    @p_2("employer/job-posts/{uuid}/promote")
    fun promoteJob(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String?,
        @c_2("is_urgent") is_urgent: Int?,
        @c_2("is_highlight") is_highlight: Int?,
        @c_2("is_topJob") is_topJob: Int?
    ): Single<PostAJobResponse>

    /**
     * The path is "employer/posted-jobs/{uuid}", not the "employer/job-posts/{uuid}" that
     * updateJobPost uses. Status changes go through a StatusRequest body rather than form fields.
     */
    @k_2("Accept: application/json")
    @p_2("employer/posted-jobs/{uuid}")
    fun editStatus(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String?,
        @Body params: StatusRequest
    ): Single<StandardResponse>

    @k_2("Accept: application/json")
    @GET("employer/posted-jobs/count")
    fun getPostedJobCount(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String
    ): Single<PostedJobCountResponse>


    /**
     * The uuid is an applicant's, as in getApplicantProfileDetail, not a job's.
     */
    @k_2("Accept: application/json")
    @GET("employer/applicants/{uuid}/resume")
    fun getResume(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<GetResumePathResponse>

    /**
     * The uuid here names the posted job, not the applicant. Which applicant and what type they
     * get travel in ChangeApplicantTypeRequest.
     */
    @k_2("Accept: application/json")
    @o_2("employer/posted-jobs/{uuid}/applicants")
    fun updateApplicantType(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Body params: ChangeApplicantTypeRequest
    ): Single<StandardResponse>

    @GET("employer/applicants/{uuid}")
    @k_2("Accept: application/json")
    fun getApplicantProfileDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<ApplicantProfileResponse>

    /**
     * Same path as updateApplicantType, keyed by the posted job's uuid. Here filter is a nullable
     * Int, while getPostedJob takes filter as a String.
     */
    @GET("employer/posted-jobs/{uuid}/applicants")
    @k_2("Accept: application/json")
    fun getApplicantForPostedJob(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
        @t_2("type") type: Int?,
        @t_2("search") search: String,
        @t_2("filter") filter: Int?,
    ): Single<ApplicantForPostedJobResponse>

    @k_2("Accept: application/json")
    @o_2("employer/posted-jobs/{uuid}/rating")
    fun giveRating(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String,
        @Body params: RatingRequest,
    ): Single<StandardResponse>

    /**
     * The coupon code is placed directly in the path, and the reply shape is shared with mpuPay.
     */
    @GET("employer/coupons/{coupon}")
    @k_2("Accept: application/json")
    fun checkCoupon(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("coupon") coupon: String
    ): Single<CouponResponse>

    @GET("employer/payment-methods")
    @k_2("Accept: application/json")
    fun getPaymentMethod(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<PaymentMethodResponse>

    @GET("employer/job-posts/{uuid}")
    @k_2("Accept: application/json")
    fun getJobPostDetail(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @s("uuid") uuid: String
    ): Single<EmpJobPostDetailResponse>

    @GET("employer/histories")
    @k_2("Accept: application/json")
    fun getBillings(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?
    ): Single<BillingResponse>

    @GET("employer/packages")
    @k_2("Accept: application/json")
    fun getPackageList(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<PackageListResponse>

    /**
     * package_ids follows the same `[]` list convention as the job post lists. coupon_id is
     * non-null, so an order without a coupon still sends a String.
     */
    @e_2
    @k_2("Accept: application/json")
    @o_2("employer/orders")
    fun orders(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @c_2("method_id") method_id: String,
        @c_2("package_ids[]") package_ids: List<String>,
        @c_2("coupon_id") coupon_id: String,
    ): Single<OrderResponse>

    /**
     * Shares the "employer/me" path with employerMe. The reply is decoded as ForgetResponse, not
     * EmployerMeResponse.
     */
    @k_2("Accept: application/json")
    @p_2("employer/me")
    fun updateMe(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
        @Body params: EmployerMeUpdateRequest
    ): Single<ForgetResponse>

    @GET("employer/usages")
    @k_2("Accept: application/json")
    fun getUsages(
        @Header("Accept-Language") id: String? = null,
        @Header("Authorization") authorization: String,
    ): Single<UsagesResponse>

    /**
     * Carries no Authorization header and a different path root from every other call. trx_id,
     * time, secret and tk all travel as query values. The reply is read as a CouponResponse.
     */
    @k_2("Accept: application/json")
    @GET("job-space/payment")
    fun mpuPay (
        @t_2("time") time: Int?,
        @t_2("trx_id") trx_id: String,
        @t_2("secret") secret: String,
        @t_2("tk") tk: String,
    ): Single<CouponResponse>

}

/*
 * Declares one payment GET whose transaction values all travel as query parameters. A null time is
 * left out of the URL, and the reply is parsed as CouponResponse.
 */
package com.tallebex.jobspaceapplication.data.remote.api

import com.tallebex.jobspaceapplication.data.remote.response.CouponResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WebViewApi {

    @Headers("Accept: application/json")
    @GET("job-space/payment")
    fun mpuPay(
        @Query("time") time: Int?,
        @Query("trx_id") trx_id: String,
        @Query("secret") secret: String,
        @Query("tk") tk: String,
    ): Single<CouponResponse>

}

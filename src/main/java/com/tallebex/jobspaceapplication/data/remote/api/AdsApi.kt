/*
 * Declares two ad reads with no parameters, banner-ad and slide-show-ads. Each is a JSON GET that
 * returns an RxJava Single with its own reply type and sends no Authorization header.
 */
package com.tallebex.jobspaceapplication.data.remote.api

import com.tallebex.jobspaceapplication.data.remote.response.BannerAdsResponse
import com.tallebex.jobspaceapplication.data.remote.response.BannerResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface AdsApi {

    @Headers("Accept: application/json")
    @GET("banner-ad")
    fun getBannerAds(): Single<BannerAdsResponse>

    @Headers("Accept: application/json")
    @GET("slide-show-ads")
    fun getBanners(): Single<BannerResponse>

}

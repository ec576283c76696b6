/*
 * Builds one Retrofit service instance per API module when the object is first initialized.
 * AdsApi, JobApi, SeekerApi and EmployerApi share AppConstants.baseApi, while WebViewApi uses
 * baseWebViewApi. Every service is made through RetrofitFactory.retrofit, so all of them share its
 * OkHttpClient and Moshi.
 */
package com.tallebex.jobspaceapplication.data.remote

import com.tallebex.jobspaceapplication.data.remote.api.AdsApi
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.data.remote.api.WebViewApi

object ApiFactory {

    // ad module
    val adsApi: AdsApi = RetrofitFactory.retrofit(AppConstants.baseApi)
        .create(AdsApi::class.java)

    // job module
    @get:JvmName("jobApi")
    val jobApi: JobApi = RetrofitFactory.retrofit(AppConstants.baseApi)
        .create(JobApi::class.java)

    // Seeker API module
    @get:JvmName("seekerApi")
    val seekerApi: SeekerApi = RetrofitFactory.retrofit(AppConstants.baseApi)
        .create(SeekerApi::class.java)

    // Employer module
    @get:JvmName("employerApi")
    val employerApi: EmployerApi = RetrofitFactory.retrofit(AppConstants.baseApi)
        .create(EmployerApi::class.java)

    // WEBVIEW module
    val webViewApi: WebViewApi = RetrofitFactory.retrofit(AppConstants.baseWebViewApi)
        .create(WebViewApi::class.java)

    // Getter-style names that presenters call
    fun getJobApi(): JobApi = jobApi

    fun getSeekerApi(): SeekerApi = seekerApi

    fun getEmployerApi(): EmployerApi = employerApi
}

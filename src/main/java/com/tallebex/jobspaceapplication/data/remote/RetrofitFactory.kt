/*
 * Builds Retrofit instances on one shared OkHttpClient and Moshi, so every service gets the same
 * timeouts, interceptor and JSON adapters. Each retrofit call makes a fresh Retrofit for the given
 * base URL.
 */
package com.tallebex.jobspaceapplication.data.remote

import com.squareup.moshi.Moshi
import n9.b_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // NONE keeps headers and request and response bodies out of the log.
        level = HttpLoggingInterceptor.Level.NONE
    }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .apply {
            this.addInterceptor(loggingInterceptor)
            // Connect, read and write each allow 1000 seconds, about 16.7 minutes.
            this.connectTimeout(1000L, TimeUnit.SECONDS)
            this.readTimeout(1000L, TimeUnit.SECONDS)
            this.writeTimeout(1000L, TimeUnit.SECONDS)
        }
        .build()

    /**
     * Moshi tries adapters in the order they were added, so b_2(0) is consulted before b_2(6).
     */
    private val moshi = Moshi.Builder()
        .add(b_2(0))
        .add(b_2(6))
        .build()

    /**
     * Returns the same Moshi the converters use, so manual parsing matches the network layer.
     */
    fun getMoshi(): Moshi {
        return moshi
    }

    /**
     * Retrofit.Builder rejects a baseUrl whose path doesn't end in a slash.
     */
    fun retrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                MoshiConverterFactory.create(moshi).asLenient()
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}

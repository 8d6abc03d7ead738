/*
 * Builds the HTTP stack as Koin singletons: one OkHttpClient carrying the required-headers
 * interceptor, and a Gson-based Retrofit RestApi on top of that client.
 */
package com.evvatia.fast.food.di

import com.evvatia.fast.food.data.network.Constants
import com.evvatia.fast.food.data.network.RequiredHeadersInterceptor
import com.evvatia.fast.food.data.network.RestApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    // Points the app at another catalog server, such as the stand-in.
    const val BASE_URL_PROPERTY = "catalog.base.url"

    val networkModule = module {
        single {
            OkHttpClient.Builder()
                .addInterceptor(RequiredHeadersInterceptor(androidContext()))
                .build()
        }
        single<RestApi> {
            Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: Constants.RETROFIT_BASE_URL)
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RestApi::class.java)
        }
    }
}

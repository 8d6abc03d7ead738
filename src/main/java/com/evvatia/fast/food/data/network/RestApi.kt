/*
 * Declares the Retrofit endpoints as suspend functions. All but appMain take their address through
 * @Url, so the caller supplies a path or absolute URL that Retrofit resolves against the
 * configured base URL. Each method merges two query maps, defaultParams and params, with encoded =
 * true, so their keys and values must already be URL-encoded. The POST calls return nothing and
 * send either no body or a serialized request object. The GET calls return typed response objects.
 */
package com.evvatia.fast.food.data.network

import com.evvatia.fast.food.data.requests.FeedbackRequest
import com.evvatia.fast.food.data.requests.NotWorkRequest
import com.evvatia.fast.food.data.responses.AllCategoriesResponse
import com.evvatia.fast.food.data.responses.ApplicationResponse
import com.evvatia.fast.food.data.responses.CategoryGameResponse
import com.evvatia.fast.food.data.responses.CategoryGamesPageResponse
import com.evvatia.fast.food.data.responses.CategoryResponse
import com.evvatia.fast.food.data.responses.FavoriteGamesResponse
import com.evvatia.fast.food.data.responses.GameDetailsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RestApi {

    /**
     * There is no body and no result, so only the status matters. A non-2xx reply makes the
     * suspend call throw HttpException.
     */
    @POST
    suspend fun postQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    )

    /**
     * The FeedbackRequest is sent as the request body through the configured converter.
     */
    @POST
    suspend fun postFeedbackQuery(
        @Url url: String,
        @Body request: FeedbackRequest,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    )

    /**
     * The NotWorkRequest body carries the report text and a version string.
     */
    @POST
    suspend fun postGameReportQuery(
        @Url url: String,
        @Body request: NotWorkRequest,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    )

    /**
     * params defaults to an empty map, so callers that need only the shared parameters can omit
     * it. The same holds for every method below that takes params.
     */
    @GET
    suspend fun getCategoryGamesPageQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    ): CategoryGamesPageResponse

    @GET
    suspend fun getCategoryGameQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    ): CategoryGameResponse

    @GET
    suspend fun getAllCategoriesQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    ): AllCategoriesResponse

    @GET
    suspend fun getGameDetailsQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    ): GameDetailsResponse

    @GET
    suspend fun getCategoryQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    ): CategoryResponse

    @GET
    suspend fun getFavoriteGamesQuery(
        @Url url: String,
        @QueryMap(encoded = true) defaultParams: Map<String, String>,
        @QueryMap(encoded = true) params: Map<String, String> = mapOf(),
    ): FavoriteGamesResponse

    /**
     * This is the only fixed relative path, appended to the base URL. Only the shared parameters
     * are sent.
     */
    @GET("application/main")
    suspend fun appMain(
        @QueryMap(encoded = true) defaultParams: Map<String, String>
    ): ApplicationResponse

}

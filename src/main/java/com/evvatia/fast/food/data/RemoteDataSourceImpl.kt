/*
 * Forwards each data request to RestApi and adds one fixed map of default query parameters next to
 * the caller's own. Most calls take a full URL from an earlier response plus extra params. The two
 * posts also carry a request body.
 */
package com.evvatia.fast.food.data

import android.content.Context
import com.evvatia.fast.food.TABLET_DEVICE_TYPE
import com.evvatia.fast.food.data.network.RestApi
import com.evvatia.fast.food.data.requests.FeedbackRequest
import com.evvatia.fast.food.data.requests.NotWorkRequest

/**
 * Sends defaultParams (the device type) with every call.
 */
class RemoteDataSourceImpl(private val restApi: RestApi, context: Context) : RemoteDataSource {

    /**
     * Worked out once, at construction. A smallest width of 600dp or more counts as a tablet, so
     * 411dp sends the phone value and 800dp sends the tablet one. The object is held by a Koin
     * single, so this value is not recomputed after a configuration change.
     */
    private val defaultParams = mapOf(
        DEVICE_TYPE_PARAM to if (context.resources.configuration.smallestScreenWidthDp >= 600) TABLET_DEVICE_TYPE else PHONE_DEVICE_TYPE
    )

    /**
     * This is the only call without a URL argument. It fetches the application data, whose links
     * the list calls later pass back in.
     */
    override suspend fun getApplicationData() = restApi.appMain(defaultParams)

    override suspend fun getGameDetailsQuery(url: String, params: Map<String, String>) =
        restApi.getGameDetailsQuery(url, defaultParams, params)

    override suspend fun getCategoryGamesPageQuery(url: String, params: Map<String, String>) =
        restApi.getCategoryGamesPageQuery(url, defaultParams, params)

    override suspend fun getCategoryGameQuery(url: String, params: Map<String, String>) =
        restApi.getCategoryGameQuery(url, defaultParams, params)

    override suspend fun getFavoriteGamesQuery(url: String, params: Map<String, String>) =
        restApi.getFavoriteGamesQuery(url, defaultParams, params)

    override suspend fun getCategoryQuery(url: String, params: Map<String, String>) =
        restApi.getCategoryQuery(url, defaultParams, params)

    override suspend fun getAllCategoriesQuery(url: String, params: Map<String, String>) =
        restApi.getAllCategoriesQuery(url, defaultParams, params)

    override suspend fun postWithoutReturnQuery(url: String, params: Map<String, String>) =
        restApi.postQuery(url, defaultParams, params)

    override suspend fun postFeedback(url: String, request: FeedbackRequest, params: Map<String, String>) =
        restApi.postFeedbackQuery(url, request, defaultParams, params)

    override suspend fun postGameReport(url: String, request: NotWorkRequest, params: Map<String, String>) =
        restApi.postGameReportQuery(url, request, defaultParams, params)

    private companion object {
        const val DEVICE_TYPE_PARAM = "device_type"
        const val PHONE_DEVICE_TYPE = "phone"
    }
}

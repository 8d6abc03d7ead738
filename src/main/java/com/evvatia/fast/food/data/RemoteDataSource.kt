/*
 * Declares the network calls the data layer makes, each a suspend function taking a request URL
 * plus extra parameters that default to an empty map. The getters return typed responses for
 * application data, game details, category game pages, single games, favorites and categories. The
 * three post calls return nothing, and two of them also carry a request body.
 */
package com.evvatia.fast.food.data

import com.evvatia.fast.food.data.requests.FeedbackRequest
import com.evvatia.fast.food.data.requests.NotWorkRequest
import com.evvatia.fast.food.data.responses.AllCategoriesResponse
import com.evvatia.fast.food.data.responses.ApplicationResponse
import com.evvatia.fast.food.data.responses.CategoryGameResponse
import com.evvatia.fast.food.data.responses.CategoryGamesPageResponse
import com.evvatia.fast.food.data.responses.CategoryResponse
import com.evvatia.fast.food.data.responses.FavoriteGamesResponse
import com.evvatia.fast.food.data.responses.GameDetailsResponse

interface RemoteDataSource {
    suspend fun getApplicationData(): ApplicationResponse
    suspend fun getGameDetailsQuery(url: String, params: Map<String, String> = emptyMap()): GameDetailsResponse
    suspend fun getCategoryGamesPageQuery(url: String, params: Map<String, String> = emptyMap()): CategoryGamesPageResponse
    suspend fun getCategoryGameQuery(url: String, params: Map<String, String> = emptyMap()): CategoryGameResponse
    suspend fun getFavoriteGamesQuery(url: String, params: Map<String, String> = emptyMap()): FavoriteGamesResponse
    suspend fun getCategoryQuery(url: String, params: Map<String, String> = emptyMap()): CategoryResponse
    suspend fun getAllCategoriesQuery(url: String, params: Map<String, String> = emptyMap()): AllCategoriesResponse
    /**
     * Unlike the getters it yields no value, so callers learn only whether the call completes.
     */
    suspend fun postWithoutReturnQuery(url: String, params: Map<String, String> = emptyMap())
    suspend fun postFeedback(url: String, request: FeedbackRequest, params: Map<String, String> = emptyMap())
    suspend fun postGameReport(url: String, request: NotWorkRequest, params: Map<String, String> = emptyMap())
}

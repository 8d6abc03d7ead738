/*
 * Declares the data operations the upper layers use, returning domain Business types instead of
 * network responses. Most operations take a link naming the resource. getCategoryGames also takes
 * a GameGroup and returns one page, matching the request that CategoryGamesPaginator issues.
 */
package com.evvatia.fast.food.data

import com.evvatia.fast.food.domain.ApplicationDataBusiness
import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.domain.CategoryGamesPageBusiness
import com.evvatia.fast.food.domain.GameDetailsBusiness
import com.evvatia.fast.food.objects.GameGroup

interface Repository {
    suspend fun gameInstalled(link: String)
    suspend fun loadApplicationData(): ApplicationDataBusiness
    suspend fun getAllCategories(link: String): List<CategoryBusiness>
    suspend fun getMainCategories(): List<CategoryBusiness>
    suspend fun getCategoryGames(link: String, group: GameGroup): CategoryGamesPageBusiness
    suspend fun getFavoriteGames(link: String): List<CategoryGameBusiness>
    suspend fun loadGameDetails(link: String): GameDetailsBusiness
    suspend fun sendNotWork(link: String, message: String)
    /**
     * The argument order is text first, then link, which is the reverse of sendNotWork.
     */
    suspend fun sendFeedback(feedbackText: String, link: String)
    suspend fun rateGame(rate: Int)
    suspend fun likeGame(link: String)
}

/*
 * Implements Repository by forwarding each call to RemoteDataSource and mapping the returned data
 * objects into domain types with toBusiness. Most methods pass the caller's link straight through
 * as the request target. Posting methods wrap text in FeedbackRequest or NotWorkRequest bodies.
 * Besides the data source, the only state is a lazily computed locale flag used when mapping
 * application data.
 */
package com.evvatia.fast.food.data

import com.evvatia.fast.food.data.requests.FeedbackRequest
import com.evvatia.fast.food.data.requests.NotWorkRequest
import com.evvatia.fast.food.domain.ApplicationDataBusiness
import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.domain.CategoryGamesPageBusiness
import com.evvatia.fast.food.domain.GameDetailsBusiness
import com.evvatia.fast.food.domain.toBusiness
import com.evvatia.fast.food.objects.GameGroup

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryImpl(private val remoteDataSource: RemoteDataSource) : Repository {

    override suspend fun loadApplicationData(): ApplicationDataBusiness {
        // Reading isRusLocate here computes it on first use, from the default locale at that
        // moment.
        return remoteDataSource.getApplicationData().toBusiness(isRusLocate)
    }

    override suspend fun loadGameDetails(link: String): GameDetailsBusiness {
        return remoteDataSource.getGameDetailsQuery(link).toBusiness()
    }

    override suspend fun sendFeedback(feedbackText: String, link: String) {
        remoteDataSource.postFeedback(link, FeedbackRequest(text = feedbackText))
    }

    override suspend fun getFavoriteGames(link: String): List<CategoryGameBusiness> {
        // Only each item's game is mapped, so the result keeps one entry per favorites item.
        return remoteDataSource.getFavoriteGamesQuery(link).items.map { it.game.toBusiness() }
    }

    override suspend fun getMainCategories(): List<CategoryBusiness> {
        return emptyList()
    }

    override suspend fun getCategoryGames(link: String, group: GameGroup): CategoryGamesPageBusiness {
        // Unlike the other methods, this one switches to the IO dispatcher instead of running in
        // the caller's context.
        return withContext(Dispatchers.IO) {
            // The group's filter becomes a single query parameter, e.g. mapOf("orderBy" to
            // group.filterParam).
            val params = mapOf(ORDER_BY_PARAM to group.filterParam)

            remoteDataSource.getCategoryGamesPageQuery(link, params).toBusiness()
        }
    }

    override suspend fun getAllCategories(link: String): List<CategoryBusiness> {
        return remoteDataSource.getAllCategoriesQuery(link).categories.map { it.toBusiness() }
    }

    override suspend fun likeGame(link: String) {
        // The link alone determines the action, and the response is discarded; gameInstalled uses
        // the same call.
        remoteDataSource.postWithoutReturnQuery(link)
    }

    override suspend fun rateGame(rate: Int) {
    }

    override suspend fun sendNotWork(link: String, message: String) {
        // Every report carries the same fixed version string, whatever the caller passes.
        remoteDataSource.postGameReport(link, NotWorkRequest(text = message, minecraftVersion = "v1.12"))
    }

    override suspend fun gameInstalled(link: String) {
        remoteDataSource.postWithoutReturnQuery(link)
    }

    /**
     * Lazy means it is evaluated once per instance, so later locale changes are not seen; any
     * locale whose language is "ru", such as ru-RU, yields true.
     */
    private val isRusLocate by lazy {
        val langCode = Locale.getDefault().language
        langCode == "ru"
    }

    companion object {
        private const val ORDER_BY_PARAM = "orderBy"
    }

}

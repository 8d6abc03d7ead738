package com.evvatia.fast.food

import com.evvatia.fast.food.data.CategoryGamesPaginator
import com.evvatia.fast.food.data.responses.ApplicationResponse
import com.evvatia.fast.food.data.responses.CategoryResponse
import com.evvatia.fast.food.domain.CategoryGamesPageBusiness
import com.evvatia.fast.food.domain.toBusiness
import com.evvatia.fast.food.objects.GameGroup
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataTest {
    private val calls = mutableListOf<Pair<String, GameGroup>>()
    private var answer: suspend (String) -> CategoryGamesPageBusiness = { CategoryGamesPageBusiness(emptyList(), "$it+") }
    private val paginator = CategoryGamesPaginator(
        GameGroup.BEST, "p1", {}, { key, group -> calls += key to group; answer(key) }, { it.nextPage }, { _, _ -> }
    )

    @Test
    fun paginatorDropsCallsInFlightAndRetriesFailedKey() = runBlocking {
        val page = CompletableDeferred<CategoryGamesPageBusiness>()
        answer = { page.await() }
        val first = launch(start = CoroutineStart.UNDISPATCHED) { paginator.loadNextItems() }
        paginator.loadNextItems()
        assertEquals(1, calls.size)
        page.complete(CategoryGamesPageBusiness(emptyList(), "p2"))
        first.join()
        answer = { error("offline") }
        assertTrue(runCatching { paginator.loadNextItems() }.isFailure)
        answer = { CategoryGamesPageBusiness(emptyList(), " ") }
        paginator.loadNextItems()
        paginator.loadNextItems()
        assertEquals(listOf("p1", "p2", "p2"), calls.map { it.first })
    }

    @Test
    fun paginatorResetsWithKeyAndGroup() = runBlocking {
        paginator.loadNextItems()
        paginator.resetWithKey("c2")
        paginator.loadNextItems()
        paginator.resetWithGroup(GameGroup.NEW)
        paginator.loadNextItems()
        assertEquals(listOf("p1" to GameGroup.BEST, "c2" to GameGroup.BEST, "c2" to GameGroup.NEW), calls)
    }

    @Test
    fun applicationDataPicksTextsByLocale() {
        val response = ApplicationResponse(
            ApplicationResponse.Settings("en.png", "ru.png", true),
            listOf(CategoryResponse(1, "Maps", "Карты", "link"), CategoryResponse(2, "Skins", null, "link")),
            ApplicationResponse.Links("all", "favorites", "feedback")
        )
        val rus = response.toBusiness(isRus = true)
        assertEquals("ru.png", rus.settings.bannerImageUrl)
        assertEquals(listOf("Карты", "Skins"), rus.startCategories.map { it.title })
        val eng = response.toBusiness(isRus = false)
        assertEquals("en.png", eng.settings.bannerImageUrl)
        assertEquals(listOf("Maps", "Skins"), eng.startCategories.map { it.title })
    }
}

/*
 * Holds the state for one category's game list and drives a CategoryGamesPaginator that appends
 * each page into screenState.games. start resolves the category once, and changing the category or
 * the group resets the paginator and reloads from the first page, always after cancelling and
 * joining any page in flight so an old page cannot land after the reset. The native ad flow is
 * copied into state between startAdJobs and stopAndClearAdJobs.
 */
package com.evvatia.fast.food.ui.screens.categories.categoryGames

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.CategoryGamesPaginator
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.domain.ApplicationDataBusiness
import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.objects.GameType
import com.evvatia.fast.food.ui.screens.categories.categoryGames.state.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CategoryGamesViewModel(
    private val repository: Repository,
    private val adManager: AdManager,
    gameGroup: GameGroup,
    private val categoryId: Long,
) : ViewModel() {

    var screenState by mutableStateOf(ScreenState(selectedGroup = gameGroup))
        private set
    private var loadJob: Job? = null
    private val adJobs = mutableListOf<Job>()

    /**
     * initialKey is null, so the first real key arrives through resetWithKey in changeCategory;
     * getNextKey takes nextPage from each response, and onSuccess appends that page's items to
     * games.
     */
    private val paginator = CategoryGamesPaginator(
        initialGroup = gameGroup,
        initialKey = null,
        onLoadUpdated = { screenState = screenState.copy(isLoading = it) },
        onRequest = { key, group -> repository.getCategoryGames(key, group) },
        getNextKey = { it.nextPage },
        onSuccess = { page, _ -> screenState = screenState.copy(games = screenState.games + page.items) }
    )

    // The category is one of the start categories, or else of all categories.
    fun start(appData: ApplicationDataBusiness) {
        // Guards against a repeat start, for example after recomposition with the same view model.
        if (screenState.selectedCategory != null) return
        viewModelScope.launch {
            val category = appData.startCategories.find { it.id == categoryId }
                ?: runCatching { repository.getAllCategories(appData.links.allCategories) }
                    .getOrDefault(emptyList()).find { it.id == categoryId }
            category?.let(::changeCategory)
        }
    }

    fun loadNextItems() {
        // Only one page request at a time; scroll-triggered calls while one runs are dropped.
        if (loadJob?.isActive == true) return
        // Errors are swallowed, so a failed page leaves the loaded games unchanged and a later
        // scroll can ask again.
        loadJob = viewModelScope.launch { runCatching { paginator.loadNextItems() } }
    }

    fun changeGroup(group: GameGroup) = reload {
        paginator.resetWithGroup(group)
        screenState = screenState.copy(selectedGroup = group)
    }

    fun changeCategory(category: CategoryBusiness) = reload {
        paginator.resetWithKey(category.gamesLink)
        screenState = screenState.copy(selectedCategory = category)
    }

    /**
     * Only filters the loaded list through shownGames; no reload happens.
     */
    fun changeType(type: GameType) {
        screenState = screenState.copy(selectedType = type)
    }

    // A page in flight is stopped first: the paginator then clears its flags.
    private fun reload(reset: () -> Unit) {
        val previous = loadJob
        previous?.cancel()
        loadJob = viewModelScope.launch {
            // Waiting for the cancelled job keeps the reset and the emptied list from racing that
            // job's last writes.
            previous?.join()
            reset()
            // Emptied after reset so the first page of the new key or group starts a fresh list
            // instead of appending to the old one.
            screenState = screenState.copy(games = emptyList())
            runCatching { paginator.loadNextItems() }
        }
    }

    fun startAdJobs() {
        // Each call adds another collector, so startAdJobs must be paired with stopAndClearAdJobs
        // to avoid collecting the ad flow twice.
        adJobs += adManager.nativeAd.onEach { screenState = screenState.copy(nativeAd = it) }.launchIn(viewModelScope)
    }

    fun stopAndClearAdJobs() {
        adJobs.forEach { it.cancel() }
        adJobs.clear()
    }
}

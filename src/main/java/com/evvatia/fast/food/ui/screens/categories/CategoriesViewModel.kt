/*
 * Holds the categories screen state. That state covers the first start category's games for the
 * selected group, plus the latest native ad while ad collection runs.
 */
package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.domain.ApplicationDataBusiness
import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.screens.categories.state.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val repository: Repository,
    private val adManager: AdManager,
    appData: ApplicationDataBusiness,
) : ViewModel() {

    /**
     * With no start categories, mainCategory is null and no games ever load.
     */
    var screenState by mutableStateOf(ScreenState(mainCategory = appData.startCategories.firstOrNull()))
        private set
    private var gamesJob: Job? = null
    private val adJobs = mutableListOf<Job>()

    init {
        loadGames()
    }

    fun changeGroup(group: GameGroup) {
        screenState = screenState.copy(selectedGroup = group)
        loadGames()
    }

    private fun loadGames() {
        val category = screenState.mainCategory ?: return
        // Cancels the earlier load so a slow response for the old group cannot overwrite the new
        // one.
        gamesJob?.cancel()
        gamesJob = viewModelScope.launch {
            // Failures are swallowed and the previous games stay shown. The group is read when the
            // coroutine runs, which is after changeGroup has stored the new one.
            runCatching { repository.getCategoryGames(category.gamesLink, screenState.selectedGroup) }
                .onSuccess { screenState = screenState.copy(games = it.items) }
        }
    }

    fun startAdJobs() {
        // Each call adds another collector, so every call must be paired with stopAndClearAdJobs.
        adJobs += adManager.nativeAd.onEach { screenState = screenState.copy(nativeAd = it) }.launchIn(viewModelScope)
    }

    fun stopAndClearAdJobs() {
        adJobs.forEach { it.cancel() }
        adJobs.clear()
    }
}

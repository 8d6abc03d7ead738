/*
 * Fetches favourite games from the favorites link in the shared app data and holds them as Compose
 * state that the favourites screen reads.
 */
package com.evvatia.fast.food.ui.screens.favorite

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.ui.state.AppDataState
import kotlinx.coroutines.launch

class FavoriteViewModel(
    private val repository: Repository,
    private val appDataState: AppDataState,
) : ViewModel() {

    /**
     * null until the favourites have loaded.
     */
    var games by mutableStateOf<List<CategoryGameBusiness>?>(null)
        private set

    fun load() {
        viewModelScope.launch {
            // The link is read at call time from AppDataState; a failed request leaves games null,
            // so the screen keeps showing only its heading.
            runCatching { repository.getFavoriteGames(appDataState.appData.links.favorites) }.onSuccess { games = it }
        }
    }
}

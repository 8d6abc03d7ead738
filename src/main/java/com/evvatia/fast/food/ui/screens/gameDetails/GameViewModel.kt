/*
 * Loads a game's details into a Loading, Error or ShowGame state and carries out the screen's
 * actions against the links in those details. like raises the local like count only after the
 * server call succeeds, while not-working reports are sent with their result ignored. install
 * shows a loading alert around the interstitial ad, hides it whatever happens, and then calls
 * back.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.ui.screens.gameDetails.state.ScreenState
import com.evvatia.fast.food.ui.state.AppAlertState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GameViewModel(
    private val repository: Repository,
    private val adManager: AdManager,
    val gameId: String,
    private val appAlertState: AppAlertState,
) : ViewModel() {

    var screenState by mutableStateOf<ScreenState>(ScreenState.Loading)
        private set
    private var adJob: Job? = null

    fun load(link: String) {
        screenState = ScreenState.Loading
        viewModelScope.launch {
            // Any failure becomes Error; there is no retry beyond another call to load.
            screenState = runCatching { ScreenState.ShowGame(repository.loadGameDetails(link)) }
                .getOrDefault(ScreenState.Error)
        }
    }

    fun like() {
        val state = screenState as? ScreenState.ShowGame ?: return
        viewModelScope.launch {
            runCatching { repository.likeGame(state.gameDetails.links.like) }.onSuccess {
                // Example: a likeAmount of 41 becomes 41 + 1 = 42, built from the state captured
                // when like was called.
                screenState = ScreenState.ShowGame(state.gameDetails.copy(likeAmount = state.gameDetails.likeAmount + 1))
            }
        }
    }

    fun sendNotWork(text: String) {
        val state = screenState as? ScreenState.ShowGame ?: return
        viewModelScope.launch { runCatching { repository.sendNotWork(state.gameDetails.links.notWork, text) } }
    }

    fun rate(rating: Int) {
        viewModelScope.launch { repository.rateGame(rating) }
    }

    // The loading progress alert shows while the interstitial runs.
    fun install(onDone: () -> Unit) {
        // A second tap while the ad step runs is ignored.
        if (adJob?.isActive == true) return
        adJob = viewModelScope.launch {
            try {
                appAlertState.show(onDismiss = GameLoadingProgressAlertDismiss) { GameLoadingProgressAlertContent() }
                adManager.showInterstitial()
            } finally {
                // Runs on cancellation and on exceptions too, so stopAndClearAdJobs never leaves
                // the loading alert on screen.
                appAlertState.hide()
            }
            // Skipped when showInterstitial throws or the job is cancelled, because it sits after
            // the try.
            onDone()
        }
    }

    fun stopAndClearAdJobs() {
        adJob?.cancel()
        adJob = null
    }
}

/*
 * Ties the view model to a Compose disposable effect, so leaving composition stops and clears its
 * ad jobs.
 */
package com.evvatia.fast.food.ui.screens.categories.categoryGames

import androidx.compose.runtime.DisposableEffectResult

class CategoryGamesDisposable(private val viewModel: CategoryGamesViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopAndClearAdJobs()
    }
}

/*
 * Effect cleanup: on dispose it asks the view model to stop and clear its ad jobs.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.DisposableEffectResult

internal class GameScreenDisposeResult(
    private val viewModel: GameViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopAndClearAdJobs()
    }
}

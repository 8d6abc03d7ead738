/*
 * Cleanup for a disposable effect: when it is disposed, the view model's ad jobs are stopped and
 * cleared.
 */
package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.runtime.DisposableEffectResult

internal class ViewModelDisposable(
    private val viewModel: CategoriesViewModel
) : DisposableEffectResult {

    override fun dispose() = viewModel.stopAndClearAdJobs()

}

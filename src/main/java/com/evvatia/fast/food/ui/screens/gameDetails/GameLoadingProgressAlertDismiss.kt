/*
 * A shared no-op callback; calling it leaves all state unchanged.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

internal object GameLoadingProgressAlertDismiss : () -> Unit {
    override fun invoke() {
        // nothing
    }
}

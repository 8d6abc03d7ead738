/*
 * Turns the install alert's downloads click into navigation: it closes the alert and opens the
 * Downloads destination with the game's files, supported version titles, installed link and name
 * packed into a bundle. It implements () -> Unit so it can be passed straight in as a click
 * handler.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import com.evvatia.fast.food.ui.navigation.MainDestination
import com.evvatia.fast.food.ui.screens.gameDetails.state.ScreenState
import com.evvatia.fast.food.ui.state.AppAlertState
import com.evvatia.fast.food.utils.navigateWithBundle

internal class GameScreenDownloadsAction(
    private val appAlertState: AppAlertState,
    private val navController: NavHostController,
    private val state: ScreenState
) : () -> Unit {
    /**
     * Click handlers call invoke, which only forwards to onClick.
     */
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        appAlertState.hide()
        // Hides the alert before navigating. Throws ClassCastException unless state is
        // ScreenState.ShowGame; after that first cast, the later entries read gameDetails without
        // casting again.
        navController.navigateWithBundle(
            MainDestination.Game.Downloads.route,
            bundleOf(
                "GAME_FILES" to (state as ScreenState.ShowGame).gameDetails.files.toTypedArray(),
                "SUPPORTED_VERSIONS" to state.gameDetails.supportedVersions.map {
                    // Only the version titles are passed, as a String array.
                    it.title
                }.toTypedArray(),
                "GAME_INSTALLED_LINK" to state.gameDetails.links.gameInstalled,
                "GAME_NAME" to state.gameDetails.title
            )
        )
    }
}

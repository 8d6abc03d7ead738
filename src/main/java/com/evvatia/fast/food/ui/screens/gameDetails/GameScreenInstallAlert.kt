/*
 * Packages the install alert's content as a composable invoke, wiring InstallGameAlertContent to a
 * GameScreenDownloadsAction built from the same state, alert holder and nav controller; GameScreen
 * creates one and calls it at once inside the alert lambda.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.evvatia.fast.food.ui.screens.gameDetails.state.ScreenState
import com.evvatia.fast.food.ui.state.AppAlertState

internal class GameScreenInstallAlert(
    private val state: ScreenState,
    private val appAlertState: AppAlertState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        // State must be ScreenState.ShowGame, or this cast throws. The downloads action gets the
        // same state object.
        InstallGameAlertContent(
            GameScreenDownloadsAction(
                appAlertState = appAlertState,
                navController = navController,
                state = state
            ),
            state as ScreenState.ShowGame
        )
    }
}

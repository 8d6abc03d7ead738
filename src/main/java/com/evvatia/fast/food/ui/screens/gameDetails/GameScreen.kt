/*
 * Shows one game's details in a two-column grid driven by GameViewModel: the title, then a
 * spinner, an error line or, once loaded, an image pager, the like and install counts and four
 * action buttons. The view model is keyed by the GAME_ID argument of the back-stack entry, while
 * the details load from gameDetailsLink. Rating, not-working reports and installing all go through
 * the shared AppAlertState, and the same alert state pauses videos: while any alert is shown,
 * isCanPlayState is false.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.screens.gameDetails.state.ScreenState
import com.evvatia.fast.food.ui.state.AppAlertState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@Composable
fun GameScreen(navController: NavHostController, gameName: String, gameDetailsLink: String) {
    // GAME_ID is read only when the store owner is a NavBackStackEntry; otherwise the id is empty.
    val gameId = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("GAME_ID").orEmpty()
    val viewModel = koinViewModel<GameViewModel> { parametersOf(gameId) }
    val appAlertState = koinInject<AppAlertState>()
    val state = viewModel.screenState
    // Videos play only while no alert covers them.
    val isCanPlayState = remember { mutableStateOf(true) }
    // Written on every recomposition, so pages see the flag change as soon as an alert opens or
    // closes.
    isCanPlayState.value = appAlertState.content == null

    // Keyed on the link, so a new link reloads, and load first resets the state to Loading.
    LaunchedEffect(gameDetailsLink) { viewModel.load(gameDetailsLink) }
    // GameScreenDisposeResult supplies what runs when the screen leaves composition.
    DisposableEffect(viewModel) { GameScreenDisposeResult(viewModel) }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(AppPaddings.mainContentPadding),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12),
        horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing8)
    ) {
        item(span = ScreenContentSpan) {
            Text(
                (state as? ScreenState.ShowGame)?.gameDetails?.title ?: gameName,
                style = AppTypography.semiBold16.copy(color = AppColors.white)
            )
        }
        when (state) {
            ScreenState.Loading -> item(span = ScreenContentSpan) { CircularProgressIndicator(color = AppColors.main) }
            ScreenState.Error -> item(span = ScreenContentSpan) {
                Text(stringResource(R.string.load_error), style = AppTypography.regular14.copy(color = AppColors.white))
            }
            is ScreenState.ShowGame -> {
                item(span = ScreenContentSpan) {
                    // The page count equals the number of image urls, so zero urls gives an empty
                    // pager.
                    val pagerState = rememberPagerState { state.gameDetails.imageUrlsList.size }
                    // Rebuilt only when the state object changes; it holds isCanPlayState itself,
                    // so changes to the play flag reach pages without rebuilding it.
                    val page = remember(state) { ScreenContentPagerPage(state, isCanPlayState) }
                    HorizontalPager(pagerState) { page(this, it) }
                }
                item(span = ScreenContentSpan) {
                    Text(
                        stringResource(R.string.likes_installs, state.gameDetails.likeAmount, state.gameDetails.installAmount),
                        style = AppTypography.regular14.copy(color = AppColors.white)
                    )
                }
                // like does nothing unless the details are loaded.
                item { AppButton(text = stringResource(R.string.like), onClick = viewModel::like) }
                item {
                    AppButton(text = stringResource(R.string.rate)) {
                        // The alert is hidden right after the rating is passed on.
                        appAlertState.show { RateAppAlertContent { viewModel.rate(it); appAlertState.hide() } }
                    }
                }
                item {
                    AppButton(text = stringResource(R.string.not_work)) {
                        appAlertState.show { NotWorkAlertContent { viewModel.sendNotWork(it); appAlertState.hide() } }
                    }
                }
                item {
                    AppButton(text = stringResource(R.string.install)) {
                        // The install alert opens only after the loading alert and interstitial
                        // finish without an exception.
                        viewModel.install {
                            appAlertState.show(onDismiss = InstallGameAlertContentDismiss) {
                                // state is the ShowGame of this branch, which
                                // GameScreenInstallAlert casts back to ShowGame.
                                GameScreenInstallAlert(state, appAlertState, navController)()
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders one category's games in a two-column grid backed by CategoryGamesViewModel. A full-width
 * header holds the category title, the category menu and the type and group selectors; then come
 * the games, with a native ad placed after the first two, and a progress bar while a page loads.
 * The view model is built per group and category id, started once with app data, and collects ads
 * for as long as the composable stays in composition. A snapshot flow over the grid layout asks
 * for the next page whenever the last visible item comes within three of the end.
 */
package com.evvatia.fast.food.ui.screens.categories.categoryGames

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.objects.GameType
import com.evvatia.fast.food.ui.components.GameCardBig
import com.evvatia.fast.food.ui.components.NativeAdContent
import com.evvatia.fast.food.ui.screens.categories.openGame
import com.evvatia.fast.food.ui.state.AppDataState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@Composable
fun CategoryGamesScreen(navController: NavHostController, categoryId: Long, selectedGroup: GameGroup) {
    val appData = koinInject<AppDataState>().appData
    val viewModel = koinViewModel<CategoryGamesViewModel> { parametersOf(selectedGroup, categoryId) }
    val state = viewModel.screenState
    val gridState = rememberLazyGridState()
    val context = LocalContext.current

    // Keyed on the view model, so start runs once per instance; start itself also returns early
    // once a category is set.
    LaunchedEffect(viewModel) { viewModel.start(appData) }
    // Ad collection begins on entering composition; CategoryGamesDisposable is the result whose
    // dispose runs when the screen leaves.
    DisposableEffect(viewModel) {
        viewModel.startAdJobs()
        CategoryGamesDisposable(viewModel)
    }
    // Scrolling near the end asks for the next page.
    LaunchedEffect(gridState) {
        // Example: with 20 items and last visible index 17, 17 >= 20 - 3 asks for a page; an empty
        // grid gives 0 >= -3 and asks too, and loadNextItems drops the call if a load is already
        // running.
        snapshotFlow { gridState.layoutInfo.run { (visibleItemsInfo.lastOrNull()?.index ?: 0) to totalItemsCount } }
            .collect { (last, total) -> if (last >= total - 3) viewModel.loadNextItems() }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        contentPadding = PaddingValues(AppPaddings.mainContentPadding),
        horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing8)
    ) {
        // The header spans the whole row through categoryGamesItemSpan, so it never shares a line
        // with a game card.
        item(span = { categoryGamesItemSpan(this) }) {
            Column {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        state.selectedCategory?.title.orEmpty(),
                        style = AppTypography.semiBold16.copy(color = AppColors.white),
                        modifier = Modifier.weight(1f)
                    )
                    CategoryGamesCategoryMenu(state, appData, viewModel)
                }
                CategoryGamesScreenContentItem(
                    screenState = state,
                    types = GameType.values(),
                    onTypeSelect = viewModel::changeType,
                    groups = GameGroup.values(),
                    onGroupChange = viewModel::changeGroup,
                    context = context
                )
            }
        }
        val games = state.shownGames
        // Only the first two shown games come before the ad, so with two columns the ad follows
        // one full row.
        gameItems(games.take(2), navController)
        item(span = { categoryGamesItemSpan(this) }) {
            NativeAdContent(
                nativeAd = state.nativeAd,
                isRefresh = false,
                isAdEnabled = appData.settings.isNativeEnabledOnLists && games.size > 1
            )
        }
        // Games after the first two follow the ad; drop(2) on a short list yields nothing.
        gameItems(games.drop(2), navController)
        // Full-width progress row, shown while the paginator reports a page in flight.
        if (state.isLoading) {
            item(span = { categoryGamesItemSpan(this) }) { LinearProgressIndicator(color = AppColors.main) }
        }
    }
}

/**
 * Items are keyed by game id, so ids must be unique across all loaded pages; duplicate keys make
 * the lazy grid throw.
 */
private fun LazyGridScope.gameItems(games: List<CategoryGameBusiness>, navController: NavHostController) =
    items(games, key = { it.id }) { game -> GameCardBig(game) { navController.openGame(game) } }

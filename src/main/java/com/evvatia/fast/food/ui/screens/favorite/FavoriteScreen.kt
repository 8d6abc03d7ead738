/*
 * Shows the user's favourite games in a vertical list under a heading, loading them once through
 * FavoriteViewModel. While the list is still null only the heading appears; an empty list adds a
 * no-favourites message; otherwise each game becomes a full-width card that opens that game.
 */
package com.evvatia.fast.food.ui.screens.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.GameCardBig
import com.evvatia.fast.food.ui.screens.categories.openGame
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel

@Composable
fun FavoriteScreen(navController: NavHostController) {
    val viewModel = koinViewModel<FavoriteViewModel>()
    val games = viewModel.games

    // Keyed on the view model, so load runs once per instance and not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }

    LazyColumn(
        contentPadding = PaddingValues(AppPaddings.mainContentPadding),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing8)
    ) {
        item { Text(stringResource(R.string.favorites), style = AppTypography.semiBold16.copy(color = AppColors.white)) }
        // Checking for an empty list rather than null keeps the message from showing before
        // loading finishes.
        if (games?.isEmpty() == true) {
            item { Text(stringResource(R.string.no_favorites), style = AppTypography.regular14.copy(color = AppColors.white)) }
        }
        // orEmpty gives no rows while the list is null; rows are keyed by game id.
        items(games.orEmpty(), key = { it.id }) { game ->
            GameCardBig(game, Modifier.fillMaxWidth()) { navController.openGame(game) }
        }
    }
}

/*
 * The start screen of the categories tab. It shows a lazy list: a banner or title, a sticky group
 * selector, the first category's games, cards for the other start categories, and a link to all
 * categories. Data comes from the shared AppDataState and from CategoriesViewModel. The view model
 * loads the games and, while the screen is shown, mirrors the native ad into its screen state.
 */
package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.navigation.MainDestination
import com.evvatia.fast.food.ui.state.AppDataState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography
import com.evvatia.fast.food.utils.box
import com.evvatia.fast.food.utils.navigateWithBundle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The bundle keys are plain strings, and the receiving screen must read them under exactly these
 * names.
 */
fun NavHostController.openGame(game: CategoryGameBusiness) = navigateWithBundle(
    MainDestination.Game.route,
    bundleOf("GAME_ID" to game.id, "GAME_NAME" to game.title, "GAME_DETAILS_LINK" to game.links.details)
)

/**
 * A null group falls back to BEST. The group travels as its enum name, which is the form
 * GameGroup.findByNameOrDefault matches.
 */
fun NavHostController.openCategory(category: CategoryBusiness, group: GameGroup?) = navigateWithBundle(
    MainDestination.Categories.CategoryGames.route,
    bundleOf("CATEGORY_ID" to category.id, "SELECTED_GROUP" to (group ?: GameGroup.BEST).name)
)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CategoriesScreenNew(navController: NavHostController) {
    val appDataState = koinInject<AppDataState>()
    // The view model receives the application data as a parameter, so AppDataState must already
    // hold that data when this screen opens.
    val viewModel = koinViewModel<CategoriesViewModel> { parametersOf(appDataState.appData) }
    val screenState = viewModel.screenState
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered per navController so the lambdas keep their identity across recompositions.
    val onGameClick = remember(navController) { { game: CategoryGameBusiness -> navController.openGame(game) } }
    val onCategoryClick = remember(navController) {
        { category: CategoryBusiness, group: GameGroup? -> navController.openCategory(category, group) }
    }
    val games = screenState.games
    val categories = appDataState.appData.startCategories

    // Ad collection starts when this view model enters composition. The returned
    // ViewModelDisposable handles the view model when it leaves composition or changes.
    DisposableEffect(viewModel) {
        viewModel.startAdJobs()
        ViewModelDisposable(viewModel)
    }

    LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing8)) {
        item { BannerOrTitleItem(appDataState)(this) }
        stickyHeader {
            // Picking a chip calls changeGroup, which reloads the games for that group.
            GroupChipsHeader(GameGroup.values(), screenState, coroutineScope, listState, viewModel::changeGroup)(this)
        }
        items(
            count = games.size,
            key = IndexedItemKey({ _, item -> (item as CategoryGameBusiness).id }, games),
            contentType = IndexedItemType(games)
        ) { i ->
            IndexedItemContent(games, onGameClick, screenState, appDataState)(this, i)
        }
        item { SeeAllButtonItem(screenState, onCategoryClick)(this) }
        // The first start category supplies the games above, so cards begin at the second one.
        // With five categories, index 1 gets this card and drop(2) covers indices 2 to 4. With
        // fewer than two categories, no cards appear.
        categories.getOrNull(1)?.let { second ->
            item { CategoryCard(second.title, SecondCategoryClick(onCategoryClick, second)) }
        }
        items(categories.drop(2)) { category ->
            CategoryCard(category.title, CategoryCardClick(onCategoryClick, category))
        }
        // Always the last item. It opens the full category list and passes no arguments.
        item {
            CategoryCard(stringResource(R.string.all_categories)) {
                navController.navigate(MainDestination.Categories.AllCategories.route)
            }
        }
    }
}

/**
 * Shared with AllCategoriesScreen. The modifiers apply padding, the white rounded background, the
 * click area and the inner padding in that order, so the horizontal margin is not clickable.
 */
@Composable
internal fun CategoryCard(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = AppPaddings.mainContentPadding)
            .fillMaxWidth()
            .box(backgroundColor = AppColors.white, shape = AppShapes.defaultShape4)
            .clickable(onClick = onClick)
            .padding(AppPaddings.spacing12),
        horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_category),
            tint = AppColors.main,
            contentDescription = stringResource(R.string.content_desc_category)
        )
        Text(title, style = AppTypography.semiBold16.copy(color = AppColors.black))
    }
}

/*
 * The full category list. It loads from the allCategories link in the shared application data and
 * shows each category as a CategoryCard that opens that category.
 */
package com.evvatia.fast.food.ui.screens.categories.allCategories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import com.evvatia.fast.food.ui.screens.categories.CategoryCard
import com.evvatia.fast.food.ui.screens.categories.CategoryItemClick
import com.evvatia.fast.food.ui.screens.categories.openCategory
import com.evvatia.fast.food.ui.state.AppDataState
import com.evvatia.fast.food.ui.theme.AppPaddings
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun AllCategoriesScreen(navController: NavHostController) {
    val appDataState = koinInject<AppDataState>()
    val viewModel = koinViewModel<AllCategoriesViewModel>()

    // Keyed on the view model, so the load runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.load(appDataState.appData.links.allCategories)
    }

    LazyColumn(
        contentPadding = PaddingValues(vertical = AppPaddings.spacing12),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing8)
    ) {
        items(viewModel.screenState.categories) { category ->
            CategoryCard(category.title, CategoryItemClick(navController::openCategory, category))
        }
    }
}

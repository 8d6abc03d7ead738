/*
 * Renders a compact drop-down that lists the application's start categories and marks the category
 * held in the screen state as selected. A pick reaches the view model only when it differs from
 * the current selection, so choosing the same category again starts no reload or state change.
 */
package com.evvatia.fast.food.ui.screens.categories.categoryGames

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evvatia.fast.food.R
import com.evvatia.fast.food.domain.ApplicationDataBusiness
import com.evvatia.fast.food.ui.components.DropDownMenu
import com.evvatia.fast.food.ui.screens.categories.categoryGames.state.ScreenState

@Composable
internal fun CategoryGamesCategoryMenu(state: ScreenState, appDataBusiness: ApplicationDataBusiness, viewModel: CategoryGamesViewModel) {
    DropDownMenu(
        modifier = Modifier.size(28.dp),
        leadingIcon = { tint, _ ->
            Icon(
                painter = painterResource(id = R.drawable.ic_category),
                tint = tint,
                contentDescription = stringResource(R.string.content_desc_category)
            )
        },
        selectedItem = state.selectedCategory,
        items = appDataBusiness.startCategories,
        itemTitle = { it.title },
        onItemClick = {
            if (it != state.selectedCategory) {
                // Because of the inequality check above, changeCategory runs only for a category
                // other than the one already shown.
                viewModel.changeCategory(it)
            }
        },
    )
}

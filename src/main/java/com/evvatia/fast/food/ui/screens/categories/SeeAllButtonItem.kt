package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evvatia.fast.food.R
import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.screens.categories.state.ScreenState
import com.evvatia.fast.food.ui.theme.AppPaddings

/**
 * Renders the full-width "see all" button for a lazy list row. The click handling lives in
 * MainCategoryClickAction, which gets the screen state and the category callback.
 */
internal class SeeAllButtonItem(
    private val screenState: ScreenState,
    private val onCategoryClick: (CategoryBusiness, GameGroup?) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AppButton(
            modifier = Modifier
                .padding(horizontal = AppPaddings.mainContentPadding)
                .fillMaxWidth(),
            text = stringResource(id = R.string.see_all_text),
            onClick = MainCategoryClickAction(
                screenState = screenState,
                onCategoryClick = onCategoryClick
            )
        )
    }
}

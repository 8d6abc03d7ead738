/*
 * Immutable state for the category games screen, replaced through copy by the view model;
 * selectedGroup has no default, so every creator must supply it.
 */
package com.evvatia.fast.food.ui.screens.categories.categoryGames.state

import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.objects.GameType

data class ScreenState(
    val selectedGroup: GameGroup,
    val selectedType: GameType = GameType.ALL,
    val selectedCategory: CategoryBusiness? = null,
    val games: List<CategoryGameBusiness> = emptyList(),
    val isLoading: Boolean = false,
    val nativeAd: AdManager.NativeAdData? = null,
) {
    /**
     * The loaded games narrowed to the selected type.
     */
    val shownGames: List<CategoryGameBusiness>
        get() = if (selectedType == GameType.ALL) games else games.filter { it.type.name == selectedType.name }
}

/*
 * Immutable state for a categories screen; by default it shows the BEST group with no main
 * category, no native ad and no games until something fills them in.
 */
package com.evvatia.fast.food.ui.screens.categories.state

import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.objects.GameGroup

data class ScreenState(
    val selectedGroup: GameGroup = GameGroup.BEST,
    val mainCategory: CategoryBusiness? = null,
    val nativeAd: AdManager.NativeAdData? = null,
    val games: List<CategoryGameBusiness> = emptyList(),
)

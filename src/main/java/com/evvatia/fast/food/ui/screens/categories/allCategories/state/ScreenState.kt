/*
 * Immutable screen state holding a list of categories, empty unless one is supplied.
 */
package com.evvatia.fast.food.ui.screens.categories.allCategories.state

import com.evvatia.fast.food.domain.CategoryBusiness

data class ScreenState(
    val categories: List<CategoryBusiness> = emptyList()
)

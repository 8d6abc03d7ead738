/*
 * Binds a second category to the category callback, giving a click handler that reports it with a
 * null game group.
 */
package com.evvatia.fast.food.ui.screens.categories

import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.objects.GameGroup

internal class SecondCategoryClick(
    private val onCategoryClick: (CategoryBusiness, GameGroup?) -> Unit,
    private val secondCategory: CategoryBusiness
) : () -> Unit {

    override fun invoke() {
        onCategoryClick(secondCategory, null)
    }
}

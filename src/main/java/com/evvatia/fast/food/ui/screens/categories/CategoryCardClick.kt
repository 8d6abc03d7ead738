/*
 * Wraps the category callback as a no-argument click handler that reports its fixed category with
 * a null game group.
 */
package com.evvatia.fast.food.ui.screens.categories

import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.objects.GameGroup

internal class CategoryCardClick(
    private val onCategoryClick: (CategoryBusiness, GameGroup?) -> Unit,
    private val category: CategoryBusiness
) : () -> Unit {

    override fun invoke() {
        onCategoryClick(category, null)
    }
}

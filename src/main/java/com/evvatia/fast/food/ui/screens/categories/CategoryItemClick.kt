/*
 * Adapts the two-argument category callback into a parameterless click handler, passing the stored
 * category and no game group.
 */
package com.evvatia.fast.food.ui.screens.categories

import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.objects.GameGroup

internal class CategoryItemClick(
    private val onCategoryClick: (CategoryBusiness, GameGroup?) -> Unit,
    private val category: CategoryBusiness
) : () -> Unit {

    override fun invoke() {
        onCategoryClick(category, null)
    }
}

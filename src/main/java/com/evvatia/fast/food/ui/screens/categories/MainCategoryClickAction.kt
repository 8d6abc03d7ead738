/*
 * Click handler that sends the screen state's main category together with the selected group, and
 * ignores the click while no main category is set.
 */
package com.evvatia.fast.food.ui.screens.categories

import com.evvatia.fast.food.domain.CategoryBusiness
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.screens.categories.state.ScreenState

internal class MainCategoryClickAction(
    private val screenState: ScreenState,
    private val onCategoryClick: (CategoryBusiness, GameGroup) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // Both values are read when the click happens, not when the action is built, so a later
        // group change is picked up.
        screenState.mainCategory?.let { category ->
            onCategoryClick.invoke(category, screenState.selectedGroup)
        }
    }

}

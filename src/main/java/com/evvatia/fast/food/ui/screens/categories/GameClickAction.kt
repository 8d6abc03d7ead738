/*
 * Turns one game and a click callback into a no-argument function that passes that game on each
 * call.
 */
package com.evvatia.fast.food.ui.screens.categories

import com.evvatia.fast.food.domain.CategoryGameBusiness

internal class GameClickAction(
    private val onGameClick: (CategoryGameBusiness) -> Unit,
    private val game: CategoryGameBusiness
) : Function0<Unit> {

    override fun invoke() = onGameClick.invoke(game)

}

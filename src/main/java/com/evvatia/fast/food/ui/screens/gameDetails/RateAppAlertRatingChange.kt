/*
 * Bound to one fixed rating; a click stores it in the shared rating state, e.g. 4 sets the state
 * to 4.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.MutableState

internal class RateAppAlertRatingChange(
    private val rating: Int,
    private val ratingState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        ratingState.value = rating
    }
}

/*
 * On click, reads the shared rating state and passes its current value, the last rating chosen, to
 * the send handler.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.MutableState

internal class RateAppAlertSendAction(
    private val onSendClick: (rating: Int) -> Unit,
    private val ratingState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onSendClick(ratingState.value)
    }
}

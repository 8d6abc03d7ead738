/*
 * On click, reads the shared text state at that moment and passes its value to the send handler.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.MutableState

internal class NotWorkAlertSendAction(
    private val onSendClick: (content: String) -> Unit,
    private val textState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onSendClick(textState.value)
    }
}

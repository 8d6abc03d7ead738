/*
 * Writes each new input string into the shared text state that the send action later reads.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.runtime.MutableState

internal class NotWorkAlertTextChange(
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        textState.value = it
    }
}

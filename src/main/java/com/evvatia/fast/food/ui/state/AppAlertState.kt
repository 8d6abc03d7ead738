package com.evvatia.fast.food.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// The alert that MainActivity shows over every screen.
class AppAlertState {
    var content: (@Composable () -> Unit)? by mutableStateOf(null)
        private set
    var onDismiss: () -> Unit = {}
        private set

    fun show(onDismiss: () -> Unit = ::hide, content: @Composable () -> Unit) {
        this.onDismiss = onDismiss
        this.content = content
    }

    fun hide() {
        content = null
    }
}

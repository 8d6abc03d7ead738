/*
 * Sends feedback and exposes its progress and result as two Compose state flags that the feedback
 * screen reads.
 */
package com.evvatia.fast.food.ui.screens.feedback

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import kotlinx.coroutines.launch

class FeedbackViewModel(private val repository: Repository) : ViewModel() {

    /**
     * null before a send and while one runs, then whether it went through.
     */
    var isSent by mutableStateOf<Boolean?>(null)
        private set
    var isSending by mutableStateOf(false)
        private set

    fun send(text: String, link: String) {
        // Both flags change before the coroutine starts, so the screen disables the button and
        // hides the last result right away.
        isSending = true
        isSent = null
        viewModelScope.launch {
            // Any exception thrown by the repository counts as a failed send.
            isSent = runCatching { repository.sendFeedback(text, link) }.isSuccess
            isSending = false
        }
    }
}

/*
 * Loads the full category list from a given link and exposes it as observable Compose state that
 * the screen reads; a failed request leaves the previous state exactly as it was.
 */
package com.evvatia.fast.food.ui.screens.categories.allCategories

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.ui.screens.categories.allCategories.state.ScreenState
import kotlinx.coroutines.launch

class AllCategoriesViewModel(private val repository: Repository) : ViewModel() {

    var screenState by mutableStateOf(ScreenState())
        private set

    fun load(link: String) {
        viewModelScope.launch {
            // runCatching swallows any failure, so no error state exists here; only a success
            // replaces screenState.
            runCatching { repository.getAllCategories(link) }.onSuccess { screenState = ScreenState(it) }
        }
    }
}

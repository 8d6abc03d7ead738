package com.evvatia.fast.food.ui.screens.splash

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.ui.state.AppDataState
import kotlinx.coroutines.launch

class SplashViewModel(
    private val repository: Repository,
    private val appDataState: AppDataState
) : ViewModel() {

    var screenState by mutableStateOf(ScreenState.LOADING)
        private set

    init {
        load()
    }

    fun load() {
        screenState = ScreenState.LOADING
        viewModelScope.launch {
            screenState = try {
                appDataState.appData = repository.loadApplicationData()
                ScreenState.LOADED
            } catch (e: Exception) {
                ScreenState.ERROR
            }
        }
    }

    enum class ScreenState { LOADING, LOADED, ERROR }
}

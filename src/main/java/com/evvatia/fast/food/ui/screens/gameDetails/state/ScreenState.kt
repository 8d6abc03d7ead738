package com.evvatia.fast.food.ui.screens.gameDetails.state

import com.evvatia.fast.food.domain.GameDetailsBusiness

sealed class ScreenState {
    object Loading : ScreenState()
    object Error : ScreenState()
    data class ShowGame(val gameDetails: GameDetailsBusiness) : ScreenState()
}

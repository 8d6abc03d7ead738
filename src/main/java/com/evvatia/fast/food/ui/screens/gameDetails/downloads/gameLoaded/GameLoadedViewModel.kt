package com.evvatia.fast.food.ui.screens.gameDetails.downloads.gameLoaded

import android.app.Application
import androidx.lifecycle.ViewModel
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.gamesDir

/**
 * The files downloaded so far, newest first.
 */
class GameLoadedViewModel(application: Application) : ViewModel() {
    val files = application.gamesDir().listFiles().orEmpty().sortedByDescending { it.lastModified() }
}

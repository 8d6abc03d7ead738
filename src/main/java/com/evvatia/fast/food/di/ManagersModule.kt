/*
 * Keeps one shared instance each of the ad manager and the app-wide data and alert states, so
 * MainActivity and every screen see the same objects.
 */
package com.evvatia.fast.food.di

import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.ui.state.AppAlertState
import com.evvatia.fast.food.ui.state.AppDataState
import org.koin.dsl.module

object ManagersModule {
    val managersModule = module {
        single { AdManager() }
        single { AppDataState() }
        single { AppAlertState() }
    }
}

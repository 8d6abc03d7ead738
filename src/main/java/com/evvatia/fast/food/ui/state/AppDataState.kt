package com.evvatia.fast.food.ui.state

import com.evvatia.fast.food.domain.ApplicationDataBusiness

/**
 * Holds the application data that the splash loaded, for every screen after it.
 */
class AppDataState {
    lateinit var appData: ApplicationDataBusiness
}

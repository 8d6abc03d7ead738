/*
 * Stand-in for the AppLovin MAX SDK (an ad service that can't be had here): only the calls that
 * App.kt makes. Initialising calls back later on the main thread, never inside the call.
 */
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null
        private set

    fun setMediationProvider(provider: String) {
        mediationProvider = provider
    }

    fun initializeSdk(onInitialized: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onInitialized)
    }

    companion object {
        private val instance = AppLovinSdk()

        fun getInstance(context: Context) = instance
    }
}

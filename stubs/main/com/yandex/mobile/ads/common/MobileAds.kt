/*
 * Stand-in for Yandex Mobile Ads (an ad service that can't be had here): only the call that App.kt
 * makes. Initialising calls back later on the main thread, never inside the call.
 */
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    fun initialize(context: Context, onInitialized: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onInitialized)
    }
}

/*
 * Stand-in for AppLovin MAX's native and interstitial ads (an ad service that can't be had here):
 * only the calls that AdManager makes. A load answers later on the main thread with a placeholder
 * ad that names this stand-in; "showing" the interstitial displays nothing and closes it at once.
 */
package com.applovin.mediation

import android.os.Handler
import android.os.Looper

class MaxNativeAd(val title: String)

class MaxNativeAdLoader(private val adUnitId: String) {
    fun loadAd(onLoaded: (MaxNativeAd) -> Unit) {
        Handler(Looper.getMainLooper()).post { onLoaded(MaxNativeAd("AppLovin MAX stand-in ad ($adUnitId)")) }
    }
}

class MaxInterstitialAd(private val adUnitId: String) {
    var isReady = false
        private set

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { isReady = true }
    }

    fun showAd(onHidden: () -> Unit) {
        isReady = false
        Handler(Looper.getMainLooper()).post(onHidden)
    }
}

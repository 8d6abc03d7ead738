/*
 * Stand-in for Yandex Mobile Ads' native and interstitial ads (an ad service that can't be had
 * here): only the calls that AdManager makes. A load answers later on the main thread with a
 * placeholder ad that names this stand-in; "showing" the interstitial closes it at once.
 */
package com.yandex.mobile.ads.nativeads

import android.os.Handler
import android.os.Looper

class NativeAd(val title: String)

class NativeAdLoader {
    fun loadAd(adUnitId: String, onLoaded: (NativeAd) -> Unit) {
        Handler(Looper.getMainLooper()).post { onLoaded(NativeAd("Yandex Mobile Ads stand-in ad ($adUnitId)")) }
    }
}

class InterstitialAd(private val adUnitId: String) {
    fun show(onDismissed: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onDismissed)
    }
}

class InterstitialAdLoader {
    fun loadAd(adUnitId: String, onLoaded: (InterstitialAd) -> Unit) {
        Handler(Looper.getMainLooper()).post { onLoaded(InterstitialAd(adUnitId)) }
    }
}

/*
 * Picks one of two ad SDKs by device language. It loads a native ad into a StateFlow that list
 * screens collect, and keeps one interstitial loading. showInterstitial suspends until the shown
 * ad is closed and then starts loading the next one, so callers can wait on it before moving on.
 */
package com.evvatia.fast.food.managers

import com.applovin.mediation.MaxInterstitialAd
import com.applovin.mediation.MaxNativeAdLoader
import com.yandex.mobile.ads.nativeads.InterstitialAd
import com.yandex.mobile.ads.nativeads.InterstitialAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads the ads through the SDK that App chose by the same rule (Yandex for Russian).
 */
class AdManager {
    /**
     * Checked on every showInterstitial call. While it is false, nothing is shown even if an ad
     * has loaded.
     */
    var adsInitialized = false

    /**
     * Fixed at construction, so a later change of language does not switch SDKs.
     */
    private val isRus = Locale.getDefault().language == "ru"
    private val _nativeAd = MutableStateFlow<NativeAdData?>(null)
    val nativeAd: StateFlow<NativeAdData?> = _nativeAd
    /**
     * Only one of these two is ever set, depending on isRus.
     */
    private var maxInterstitial: MaxInterstitialAd? = null
    private var yandexInterstitial: InterstitialAd? = null

    fun loadAllAds() {
        if (isRus) {
            NativeAdLoader().loadAd(NATIVE_AD_UNIT) { _nativeAd.value = NativeAdData(it.title) }
        } else {
            MaxNativeAdLoader(NATIVE_AD_UNIT).loadAd { _nativeAd.value = NativeAdData(it.title) }
        }
        loadInterstitial()
    }

    private fun loadInterstitial() {
        if (isRus) {
            InterstitialAdLoader().loadAd(INTERSTITIAL_AD_UNIT) { yandexInterstitial = it }
        } else {
            // The MAX ad object exists at once but may not have loaded yet, which is why
            // showInterstitial checks isReady.
            maxInterstitial = MaxInterstitialAd(INTERSTITIAL_AD_UNIT).apply { loadAd() }
        }
    }

    /**
     * Shows the interstitial, if one is ready, until it is closed; then loads the next.
     */
    suspend fun showInterstitial() {
        val yandex = yandexInterstitial
        val max = maxInterstitial?.takeIf { it.isReady }
        if (!adsInitialized || (yandex == null && max == null)) return
        // Cleared before showing so the same Yandex ad cannot be shown twice.
        yandexInterstitial = null
        suspendCancellableCoroutine { continuation ->
            val onClosed = { if (continuation.isActive) continuation.resume(Unit) }
            yandex?.show(onClosed) ?: max?.showAd(onClosed)
        }
        loadInterstitial()
    }

    data class NativeAdData(val title: String)

    private companion object {
        const val NATIVE_AD_UNIT = "native-lists"
        const val INTERSTITIAL_AD_UNIT = "interstitial-install"
    }
}

/*
 * Initializes the app process at start-up: it gives non-main processes their own WebView data
 * directory, starts one of two ad SDKs chosen by device language, registers the Koin modules and
 * activates AppMetrica with activity auto-tracking. Each ad SDK's completion callback marks the
 * injected AdManager as initialized and then asks it to load all ads.
 */
package com.evvatia.fast.food

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.applovin.sdk.AppLovinSdk
import com.yandex.mobile.ads.common.MobileAds
import com.evvatia.fast.food.di.DataModule
import com.evvatia.fast.food.di.ManagersModule
import com.evvatia.fast.food.di.NetworkModule
import com.evvatia.fast.food.di.ViewModelsModule
import com.evvatia.fast.food.managers.AdManager
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

const val TABLET_DEVICE_TYPE = "tablet"

class App : Application() {
    /**
     * Resolved lazily from Koin on first access, which happens inside the ad SDK callbacks below.
     */
    private val adManager: AdManager by inject()

    override fun onCreate() {
        super.onCreate()

        // From API 28, processes of one app may not share a WebView data directory, so any process
        // not named after the package gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // A device whose default language is Russian uses the Yandex ads SDK; every other language
        // uses AppLovin with MAX mediation.
        if (Locale.getDefault().language == "ru") {
            MobileAds.initialize(this) {
                adManager.adsInitialized = true
                adManager.loadAllAds()
            }
        } else {
            val sdk = AppLovinSdk.getInstance(this)
            sdk.setMediationProvider("max")
            sdk.initializeSdk {
                adManager.adsInitialized = true
                adManager.loadAllAds()
            }
        }

        startKoin {
            androidContext(this@App)
            modules(ViewModelsModule.viewModelsModule, DataModule.dataModule, NetworkModule.networkModule, ManagersModule.managersModule)
        }

        val config = AppMetricaConfig.newConfigBuilder(YA_METRICS_API_KEY)
            .withLogs()
            .build()

        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
    }

    private companion object {
        const val YA_METRICS_API_KEY = "YOUR_APPMETRICA_API_KEY"
    }
}

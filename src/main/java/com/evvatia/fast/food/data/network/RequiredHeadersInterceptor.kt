/*
 * Adds the same identifying headers to each request that passes through this OkHttp interceptor:
 * language, package name, fixed version and build strings, and the device's Android ID.
 */
package com.evvatia.fast.food.data.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class RequiredHeadersInterceptor(
    private val context: Context
) : Interceptor {

    companion object {
        const val LANGUAGE_HEADER = "Accept-Language"
        const val PACKAGE_NAME_HEADER = "X-Package-Name"
        const val PACKAGE_VERSION_HEADER = "X-Package-Version"
        const val DEVICE_UID_HEADER = "x-device-uid"
        const val VERSION_NUMBER_HEADER = "X-Package-Build-Number"
    }

    /**
     * The lint suppression covers reading Settings.Secure.ANDROID_ID, which the lint rule flags as
     * a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            // The headers go on a copy of the request. addHeader appends, so a header already set
            // on the original is sent twice. Only Russian passes through as the language: a
            // default of "de" is sent as "en".
            proceed(
                request().newBuilder()
                    .addHeader(LANGUAGE_HEADER, Locale.getDefault().language.takeIf { it == "ru" } ?: "en")
                    .addHeader(PACKAGE_NAME_HEADER, context.packageName)
                    .addHeader(PACKAGE_VERSION_HEADER, "1.1.4")
                    .addHeader(VERSION_NUMBER_HEADER, "14")
                    .addHeader(
                        DEVICE_UID_HEADER,
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                    )
                    .build()
            )
        }

}

/*
 * Stand-in for AppMetrica (an analytics service that can't be had here): only the calls that the
 * app makes. It keeps the reported events in memory instead of sending them.
 */
package io.appmetrica.analytics

import android.app.Application
import android.content.Context

class AppMetricaConfig private constructor(val apiKey: String, val logs: Boolean) {
    class Builder(private val apiKey: String) {
        private var logs = false

        fun withLogs() = apply { logs = true }

        fun build() = AppMetricaConfig(apiKey, logs)
    }

    companion object {
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {
    var config: AppMetricaConfig? = null
        private set
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    fun enableActivityAutoTracking(application: Application) {}

    fun reportEvent(name: String, attributes: Map<String, Any?>) {
        events += name to attributes
    }
}

/*
 * Sets Segment analytics options: no automatic lifecycle events, device ID collected, and a flush
 * after 3 queued events or every 10 seconds.
 */
package app.startup

import com.segment.analytics.kotlin.core.Configuration

object AnalyticsConfigurator : (Configuration) -> Unit {
    override fun invoke(config: Configuration) {
        config.apply {
            trackApplicationLifecycleEvents = false
            flushAt = 3
            flushInterval = 10
            collectDeviceId = true
        }
    }
}

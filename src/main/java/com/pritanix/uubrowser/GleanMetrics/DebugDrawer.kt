/*
 * Declares one boolean telemetry metric for whether the debug drawer is enabled, built lazily on
 * first access.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object DebugDrawer {
    /**
     * Indicates whether the debug drawer is enabled.
     */
    @get:JvmName("debugDrawerEnabled")
    val debugDrawerEnabled: BooleanMetric by lazy {
        // Ping lifetime clears the value after each "metrics" ping is sent.
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "debug_drawer",
                name = "debug_drawer_enabled",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }
}

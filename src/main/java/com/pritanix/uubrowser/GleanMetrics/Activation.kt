/*
 * Declares two Glean metrics for the "activation" ping. Each is built lazily, on first access, and
 * both share category "activation".
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.UuidMetricType

internal object Activation {

    /**
     * USER lifetime keeps this UUID across pings and app restarts. The identifier below uses PING
     * lifetime, so it is cleared after each activation ping is sent.
     */
    @get:JvmName("activationId")
    val activationId by lazy {
        UuidMetricType(
            CommonMetricData(
                category = "activation",
                name = "activation_id",
                sendInPings = listOf("activation"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }

    @get:JvmName("identifier")
    val identifier by lazy {
        StringMetric(
            CommonMetricData(
                category = "activation",
                name = "identifier",
                sendInPings = listOf("activation"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}

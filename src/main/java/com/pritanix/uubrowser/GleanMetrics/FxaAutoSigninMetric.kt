/*
 * A function object that returns a new event metric on every call; its type parameter NoExtras
 * means the event carries no extra data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `fxa_auto_signin` event metric, sent in the events ping without extras.
 */
internal object FxaAutoSigninMetric : () -> EventMetricType<NoExtras> {
    /**
     * The empty allowedExtraKeys list agrees with NoExtras, and PING lifetime drops stored events
     * after the events ping is sent.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "fxa_auto_signin",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

/*
 * Zero-argument function object that builds a fresh event metric on every call; because it is
 * typed with NoExtras, the recorded event carries no extra key-value data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `sync_card_impression` event metric, sent in the events ping without extras.
 */
internal object SyncCardImpressionMetric : () -> EventMetricType<NoExtras> {
    /**
     * An empty allowedExtraKeys list goes with NoExtras, and PING lifetime keeps the recorded
     * events only until the events ping goes out.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_card_impression",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

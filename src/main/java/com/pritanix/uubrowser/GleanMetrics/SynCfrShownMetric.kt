/*
 * Each invoke constructs a new event metric typed with NoExtras, so this event is recorded without
 * extra data and nothing is cached between calls.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `syn_cfr_shown` event metric, sent in the events ping without extras.
 */
internal object SynCfrShownMetric : () -> EventMetricType<NoExtras> {
    /**
     * The name is used exactly as written, the key list is empty to match NoExtras, and events are
     * dropped after the events ping is sent.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "syn_cfr_shown",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

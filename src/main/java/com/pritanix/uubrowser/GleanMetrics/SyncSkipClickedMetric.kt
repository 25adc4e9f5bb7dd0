/*
 * A function object whose invoke constructs a new NoExtras event metric every time, so the
 * recorded event has no extras and the object keeps no state.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `sync_skip_clicked` event metric, sent in the events ping without extras.
 */
internal object SyncSkipClickedMetric : () -> EventMetricType<NoExtras> {
    /**
     * The empty key list matches NoExtras, and events are held under PING lifetime, which clears
     * them once the events ping is sent.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_skip_clicked",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

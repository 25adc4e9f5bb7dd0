/*
 * A zero-argument function object that returns a new event metric per call, built from constant
 * values and typed with NoExtras, so no extras are recorded.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `sync_close_clicked` event metric, sent in the events ping without extras.
 */
internal object SyncCloseClickedMetric : () -> EventMetricType<NoExtras> {
    /**
     * PING lifetime holds recorded events only until the events ping goes out, and the empty
     * allowedExtraKeys list agrees with the NoExtras type.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_close_clicked",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

/*
 * Invoking this object constructs a separate event metric every time from fixed settings, typed
 * with NoExtras so the event records no extra data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `sync_cfr_implicit_dismissal` event metric, sent in the events ping without extras.
 */
internal object SyncCfrImplicitDismissalMetric : () -> EventMetricType<NoExtras> {
    /**
     * The empty key list matches NoExtras, and events kept under PING lifetime are cleared once
     * the events ping has been sent.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_cfr_implicit_dismissal",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

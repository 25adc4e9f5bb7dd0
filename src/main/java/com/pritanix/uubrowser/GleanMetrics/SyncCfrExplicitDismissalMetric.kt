/*
 * A function object returning a newly built event metric on each call; the NoExtras type means the
 * recorded event has no extras attached to it.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `sync_cfr_explicit_dismissal` event metric, sent in the events ping without extras.
 */
internal object SyncCfrExplicitDismissalMetric : () -> EventMetricType<NoExtras> {
    /**
     * Recording is enabled, no extra keys are declared in keeping with NoExtras, and PING lifetime
     * clears stored events after the events ping is sent.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_cfr_explicit_dismissal",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

/*
 * Each call of this function object builds a fresh event metric typed with NoExtras; the settings
 * never vary, and no instance is cached here.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the onboarding `sync_sign_in_clicked` event metric, sent in the events ping without extras.
 */
internal object SyncSignInClickedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Recording is enabled, no extra keys are declared, and PING lifetime clears the stored events
     * after the events ping is sent.
     */
    override fun invoke() = EventMetricType<NoExtras>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_sign_in_clicked",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf()
    )
}

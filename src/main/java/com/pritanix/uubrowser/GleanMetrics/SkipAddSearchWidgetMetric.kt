/*
 * A zero-argument function object that constructs a new event metric on each call; the settings
 * are fixed, so every instance built here describes the same event.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `skip_add_search_widget` event metric, sent in the events ping.
 */
internal object SkipAddSearchWidgetMetric : () -> EventMetricType<Onboarding.SkipAddSearchWidgetExtra> {
    /**
     * Events are enabled and cleared after the events ping is sent; action, element type, sequence
     * id and sequence position are the declared extra keys.
     */
    override fun invoke() = EventMetricType<Onboarding.SkipAddSearchWidgetExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_add_search_widget",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}

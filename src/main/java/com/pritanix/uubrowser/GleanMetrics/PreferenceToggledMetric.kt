/*
 * Supplies the events.preference_toggled metric, typed by Events.PreferenceToggledExtra, through a
 * function object invoked with no arguments.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.preference_toggled` event metric.
 */
internal object PreferenceToggledMetric : () -> EventMetricType<Events.PreferenceToggledExtra> {
    /**
     * Each call builds a new enabled metric for the events ping, cleared once that ping is sent.
     * It declares two extra keys, enabled and preference_key.
     */
    override fun invoke(): EventMetricType<Events.PreferenceToggledExtra> = EventMetricType(
CommonMetricData(
        "events",
        "preference_toggled",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "enabled" , 
        "preference_key"
))
}

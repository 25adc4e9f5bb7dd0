/*
 * Describes the Glean event events.translations_action, which is enabled and sent in the "events"
 * ping with ping lifetime; its Events.TranslationsActionExtra extras accept one key, item.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object TranslationsActionMetric : () -> EventMetricType<Events.TranslationsActionExtra> {
    /**
     * A fresh EventMetricType is built per call, with extras restricted to the listed key name.
     */
    override fun invoke(): EventMetricType<Events.TranslationsActionExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "translations_action",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("item")
    )
}

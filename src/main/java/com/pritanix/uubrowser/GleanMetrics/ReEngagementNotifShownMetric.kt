/*
 * Describes the Glean event events.re_engagement_notif_shown, which is enabled and sent in the
 * "events" ping with ping lifetime; it carries no extras, so its extra-key list is empty.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object ReEngagementNotifShownMetric : () -> EventMetricType<NoExtras> {
    /**
     * The expression body runs the constructor on every call; each invoke yields a separate metric
     * object.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "re_engagement_notif_shown",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}

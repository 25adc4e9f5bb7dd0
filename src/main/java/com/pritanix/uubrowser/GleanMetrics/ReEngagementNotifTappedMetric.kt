/*
 * Describes the Glean event events.re_engagement_notif_tapped, which is recorded into the "events"
 * ping and cleared with that ping's lifetime; the type parameter NoExtras and the empty key list
 * mean no extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object ReEngagementNotifTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * A fresh EventMetricType is constructed on every call rather than cached by this object.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "re_engagement_notif_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}

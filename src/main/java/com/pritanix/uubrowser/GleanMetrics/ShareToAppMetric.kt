/*
 * Describes the Glean event events.share_to_app, which is enabled and sent in the "events" ping
 * with ping lifetime; its Events.ShareToAppExtra extras allow one key, app_package.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object ShareToAppMetric : () -> EventMetricType<Events.ShareToAppExtra> {
    /**
     * Each call constructs a fresh metric; the second argument restricts extras to the listed key.
     */
    override fun invoke(): EventMetricType<Events.ShareToAppExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "share_to_app",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("app_package")
    )
}

/*
 * Defines a Glean event metric recorded when a known error page is visited, with an optional error
 * type as its only extra. The metric is built lazily on first access and sent only in the "events"
 * ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object ErrorPage {
    data class VisitedErrorExtra(
        /**
         * 访问的错误页面的变体描述
         */
        val errorType: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // A null errorType leaves the map empty, so the event carries no extras. The
            // "error_type" key must match allowedExtraKeys below.
            errorType?.let { map["error_type"] = it }

            return map
        }
    }

    /**
     * 当用户访问已知错误页面之一时，记录的事件。
     */
    @get:JvmName("visitedError")
    val visitedError: EventMetricType<VisitedErrorExtra> by lazy {
        EventMetricType<VisitedErrorExtra>(
            CommonMetricData(
                category = "error_page",
                name = "visited_error",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf(
                "error_type"
            )
        )
    }
}

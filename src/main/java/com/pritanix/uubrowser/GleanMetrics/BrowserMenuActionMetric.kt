/*
 * Supplies the events.browser_menu_action metric, typed by Events.BrowserMenuActionExtra, through
 * a function object that callers invoke with no arguments.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.browser_menu_action` event metric.
 */
internal object BrowserMenuActionMetric : () -> EventMetricType<Events.BrowserMenuActionExtra> {
    /**
     * Every invocation constructs a new metric rather than returning a shared one. It records into
     * the events ping with ping lifetime, stays enabled and accepts only the item extra key.
     */
    override fun invoke(): EventMetricType<Events.BrowserMenuActionExtra> = EventMetricType(
CommonMetricData(
        "events",
        "browser_menu_action",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "item"
))
}

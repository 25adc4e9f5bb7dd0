/*
 * Declares four extra-less event metrics, one per contextual menu action: copy, search, select all
 * and share. Each is created lazily on first access and goes to the "events" ping with ping
 * lifetime. They differ only in their names, so a new action follows the same pattern with a new
 * name.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/** Contextual Menu. */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object ContextualMenu {
    /// Record the contextual menu copy tapped
    @get:JvmName("copyTapped")
    val copyTapped: EventMetricType<NoExtras> by lazy {
        // An empty key list means no extras are accepted; NoExtras is the matching type parameter.
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "copy_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /// Record the contextual menu search tapped
    @get:JvmName("searchTapped")
    val searchTapped: EventMetricType<NoExtras> by lazy {
        // The name search_tapped identifies this event within the contextual_menu category, so
        // names must stay unique across the four metrics.
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "search_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /// Record the contextual menu select all tapped
    @get:JvmName("selectAllTapped")
    val selectAllTapped: EventMetricType<NoExtras> by lazy {
        // The getter's JvmName lets Java callers use selectAllTapped() rather than
        // getSelectAllTapped(), as with the other three metrics.
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "select_all_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /// Record the contextual menu share tapped
    @get:JvmName("shareTapped")
    val shareTapped: EventMetricType<NoExtras> by lazy {
        // Like the other three, this metric is only constructed when shareTapped is first read.
        EventMetricType(
            CommonMetricData(
                category = "contextual_menu",
                name = "share_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
}

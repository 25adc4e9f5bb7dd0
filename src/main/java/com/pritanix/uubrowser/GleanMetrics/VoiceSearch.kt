/*
 * Declares the Glean event metric voice_search.tapped, which has no extras, is built on first
 * access and is sent in the events ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object VoiceSearch {
  /**
   * Java callers see a getter named tapped, not getTapped.
   */
  @get:JvmName("tapped")
  val tapped: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
        CommonMetricData(
            category = "voice_search",
            name = "tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
  }
}

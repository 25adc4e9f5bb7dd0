/*
 * Declares two lazily built Glean event metrics in the unified_search category, both sent in the
 * events ping with ping lifetime. engineSelected takes an optional engine extra that
 * EngineSelectedExtra turns into a string map, and searchMenuTapped takes none.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

object UnifiedSearch {
  data class EngineSelectedExtra(
    val engine: String? = null
  ) : EventExtras {
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()

      // A null engine yields an empty map, so the event carries no engine key at all rather than a
      // blank value.
      if (engine != null) {
        map["engine"] = engine
      }

      return map
    }
  }

  @get:JvmName("engineSelected")
  val engineSelected: EventMetricType<EngineSelectedExtra> by lazy {
    EventMetricType<EngineSelectedExtra>(
        CommonMetricData(
            category = "unified_search",
            name = "engine_selected",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("engine")
    )
  }

  @get:JvmName("searchMenuTapped")
  val searchMenuTapped: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
        CommonMetricData(
            category = "unified_search",
            name = "search_menu_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
  }
}

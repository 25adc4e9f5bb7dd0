/*
 * Declares one lazily built Glean event metric, category toolbar_settings, sent in the events ping
 * with ping lifetime, and its extras class, whose only key is position; the key list given to the
 * metric must match the key toExtraRecord writes.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

object ToolbarSettings {

    @get:JvmName("changedPosition")
    val changedPosition: EventMetricType<ChangedPositionExtra> by lazy {
            EventMetricType<ChangedPositionExtra>(
                CommonMetricData(
                    category = "toolbar_settings",
                    name = "changed_position",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf(
                    "position"))
    }

    data class ChangedPositionExtra(
        val position: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // A null position is left out, so the record may be empty.
            if (this.position != null) {
                map["position"] = this.position
            }
            return map
        }
    }
}

/*
 * Declares one event metric, recorded when a context menu item is tapped, whose single extra
 * carries the item name via ItemTappedExtra.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

/** Context Menu. */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object ContextMenu {
    /// Record a context menu item tapped, by name
    @get:JvmName("itemTapped")
    val itemTapped: EventMetricType<ItemTappedExtra> by lazy {
        // The allowed extra key "named" must match the key written in
        // ItemTappedExtra.toExtraRecord.
        EventMetricType(
            CommonMetricData(
                category = "context_menu",
                name = "item_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>( "named")
        )
    }

    /// Typed extras for [itemTapped].
    data class ItemTappedExtra(val named: String? = null) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Without a name the returned map is empty, so the event is still recorded but with no
            // extras.
            named?.let{ map["named"] = named }
            return map
        }
    }

}

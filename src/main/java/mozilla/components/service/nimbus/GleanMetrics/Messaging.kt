/*
 * Declares Glean event metrics for messaging: malformed, clicked, dismissed, expired and shown.
 * Each metric has its own extras data class. That class's toExtraRecord turns its non-null fields
 * into a string map, keyed by the same snake_case names the metric lists as its allowed extra
 * keys. Every metric belongs to the "messaging" category, is sent in the "events" ping with PING
 * lifetime and is not disabled.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

/**
 * Each metric property is built lazily by its delegate, so its EventMetricType is only constructed
 * the first time it is read.
 */
object Messaging {
    data class MalformedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * Null fields are left out rather than stored as empty strings, so MalformedExtra() gives
         * an empty map and MalformedExtra("k") gives {"message_key"="k"}.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                messageKey?.let { this["message_key"] = it }
            }
        }
    }

    /**
     * Generated from the `messaging.malformed` event.
     */
    @get:JvmName("malformed")
    val malformed: EventMetricType<MalformedExtra> by lazy {
        // CommonMetricData takes category, name, send-in pings, lifetime and a disabled flag, and
        // the second list names the allowed extra keys. These keys must match the ones written by
        // toExtraRecord.
        EventMetricType<MalformedExtra>(
            CommonMetricData("messaging", "malformed", listOf("events"), Lifetime.PING, false),
            listOf("message_key")
        )
    }

    data class MessageClickedExtra(
        val actionUuid: String? = null,
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // Each field is checked on its own, so MessageClickedExtra(actionUuid = "u") gives
                // only {"action_uuid"="u"}.
                actionUuid?.let { this["action_uuid"] = it }
                messageKey?.let { this["message_key"] = it }
            }
        }
    }

    /**
     * Generated from the `messaging.message_clicked` event.
     */
    @get:JvmName("messageClicked")
    val messageClicked: EventMetricType<MessageClickedExtra> by lazy {
        // Both keys written by MessageClickedExtra are allowed here.
        EventMetricType<MessageClickedExtra>(
            CommonMetricData("messaging", "message_clicked", listOf("events"), Lifetime.PING, false),
            listOf("action_uuid", "message_key")
        )
    }

    data class MessageDismissedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // Same single-key mapping as in MalformedExtra.
                messageKey?.let { this["message_key"] = it }
            }
        }
    }

    /**
     * Generated from the `messaging.message_dismissed` event.
     */
    @get:JvmName("messageDismissed")
    val messageDismissed: EventMetricType<MessageDismissedExtra> by lazy {
        EventMetricType<MessageDismissedExtra>(
            CommonMetricData("messaging", "message_dismissed", listOf("events"), Lifetime.PING, false),
            listOf("message_key")
        )
    }

    data class MessageExpiredExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                messageKey?.let { this["message_key"] = it }
            }
        }
    }

    /**
     * Generated from the `messaging.message_expired` event.
     */
    @get:JvmName("messageExpired")
    val messageExpired: EventMetricType<MessageExpiredExtra> by lazy {
        // The allowed key list holds only "message_key", which is the one key MessageExpiredExtra
        // writes.
        EventMetricType<MessageExpiredExtra>(
            CommonMetricData("messaging", "message_expired", listOf("events"), Lifetime.PING, false),
            listOf("message_key")
        )
    }

    data class MessageShownExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                messageKey?.let { this["message_key"] = it }
            }
        }
    }

    /**
     * Generated from the `messaging.message_shown` event.
     */
    @get:JvmName("messageShown")
    val messageShown: EventMetricType<MessageShownExtra> by lazy {
        // Shares its extra-key shape with the dismissed and expired events.
        EventMetricType<MessageShownExtra>(
            CommonMetricData("messaging", "message_shown", listOf("events"), Lifetime.PING, false),
            listOf("message_key")
        )
    }

}

/*
 * Groups the tracking protection events as lazily built Glean event metrics that share the
 * tracking_protection category, the events ping and ping lifetime, so recorded events are held
 * until that ping is sent and then cleared. Only etp_setting_changed carries data beyond the event
 * itself: its allowed key list names etp_setting, and EtpSettingChangedExtra turns a setting value
 * into that one-key record. Every other metric is typed with NoExtras and given an empty key list,
 * so it records only that the event happened. Each metric is created on first access of its
 * property, not when the object loads.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

object TrackingProtection {

    /**
     * The JvmName annotation keeps the Java getter named etpSettingChanged rather than
     * getEtpSettingChanged; the same holds for every metric here.
     */
    @get:JvmName("etpSettingChanged")
    val etpSettingChanged: EventMetricType<EtpSettingChangedExtra> by lazy {
            // The single allowed key, etp_setting, is the same string toExtraRecord writes, so the
            // two must change together.
            EventMetricType<EtpSettingChangedExtra>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "etp_setting_changed",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf(
                    "etp_setting"))
    }

    @get:JvmName("etpSettings")
    val etpSettings: EventMetricType<NoExtras> by lazy {
            // NoExtras in the type and the empty key list agree: these events take no extras.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "etp_settings",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    @get:JvmName("etpShield")
    val etpShield: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "etp_shield",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    @get:JvmName("etpTrackerList")
    val etpTrackerList: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "etp_tracker_list",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    @get:JvmName("exceptionAdded")
    val exceptionAdded: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "exception_added",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    @get:JvmName("panelSettings")
    val panelSettings: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "panel_settings",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    /**
     * tcpCfrShown, tcpCfrExplicitDismissal and tcpCfrImplicitDismissal are separate events, so
     * each case is recorded under its own name instead of one event with a distinguishing extra.
     */
    @get:JvmName("tcpCfrExplicitDismissal")
    val tcpCfrExplicitDismissal: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "tcp_cfr_explicit_dismissal",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    @get:JvmName("tcpCfrImplicitDismissal")
    val tcpCfrImplicitDismissal: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "tcp_cfr_implicit_dismissal",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    @get:JvmName("tcpCfrShown")
    val tcpCfrShown: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "tcp_cfr_shown",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads of this or any other
     * metric still build a single instance.
     */
    @get:JvmName("tcpSumoLinkClicked")
    val tcpSumoLinkClicked: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "tracking_protection",
                    name = "tcp_sumo_link_clicked",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf())
    }

    /**
     * Extras for etp_setting_changed; etpSetting defaults to null so the event can be recorded
     * without a value.
     */
    data class EtpSettingChangedExtra(
        val etpSetting: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // A null etpSetting is skipped, giving an empty map; EtpSettingChangedExtra(etpSetting
            // = "a") yields a map with etp_setting mapped to "a".
            if (this.etpSetting != null) {
                map["etp_setting"] = this.etpSetting
            }
            return map
        }
    }
}

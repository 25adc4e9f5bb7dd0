/*
 * Declares the Glean telemetry metrics for cookie banner handling. There are eight events, one URL
 * metric and an extras class for one of the events. Each property builds its metric only on first
 * access through lazy, so the metric object is created once and then reused. All events go to the
 * "events" ping with ping lifetime, while the URL metric goes to its own
 * "cookie-banner-report-site" ping. Callers record through the returned metric objects, passing
 * SettingChangedPmbExtra only to settingChangedPmb.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.UrlMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

object CookieBanners {
    /**
     * The getter annotation fixes the JVM getter name to cfrDismissal instead of getCfrDismissal,
     * so Java callers use the same name as Kotlin; every metric below does the same.
     */
    @get:JvmName("cfrDismissal")
    val cfrDismissal: EventMetricType<NoExtras> by lazy {
        // The empty list that follows the metric data declares that this event takes no extra
        // keys, which matches its NoExtras type.
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "cfr_dismissal",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    @get:JvmName("cfrShown")
    val cfrShown: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "cfr_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    @get:JvmName("exceptionAdded")
    val exceptionAdded: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "exception_added",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    @get:JvmName("exceptionRemoved")
    val exceptionRemoved: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "exception_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    @get:JvmName("reportDomainSiteButton")
    val reportDomainSiteButton: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "report_domain_site_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    @get:JvmName("reportSiteCancelButton")
    val reportSiteCancelButton: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "report_site_cancel_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    /**
     * Unlike the events, this metric holds a single URL value and is sent only in the
     * cookie-banner-report-site ping. Its PING lifetime means the value is kept only until that
     * ping is sent.
     */
    @get:JvmName("reportSiteDomain")
    val reportSiteDomain: UrlMetric by lazy {
        UrlMetric(
            CommonMetricData(
                category = "cookie_banners",
                name = "report_site_domain",
                sendInPings = listOf("cookie-banner-report-site"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("settingChangedPmb")
    val settingChangedPmb: EventMetricType<SettingChangedPmbExtra> by lazy {
        // The allowed-extras list names cookie_banner_setting, the same key that
        // SettingChangedPmbExtra writes in toExtraRecord. The two strings must stay identical.
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "setting_changed_pmb",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>("cookie_banner_setting")
        )
    }

    @get:JvmName("visitedPanel")
    val visitedPanel: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "visited_panel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }

    /**
     * Holds the one optional extra for settingChangedPmb. The null default lets a caller record
     * the event without giving a setting.
     */
    data class SettingChangedPmbExtra(
        val cookieBannerSetting: String? = null
    ) : EventExtras {
        /**
         * The key is added only when the setting is non-null. For example,
         * SettingChangedPmbExtra("x") yields {cookie_banner_setting=x}, while
         * SettingChangedPmbExtra() yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            cookieBannerSetting?.let { map["cookie_banner_setting"] = it }
            return map
        }
    }
}

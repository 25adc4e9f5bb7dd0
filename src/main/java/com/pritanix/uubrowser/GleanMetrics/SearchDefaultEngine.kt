/*
 * Holds three string-valued metrics for the default search engine: its code, its display name and
 * its results URL. Each one is created lazily the first time its property is read, and all share
 * the "search.default_engine" category. They use APPLICATION lifetime, so a value set once stays
 * reported until the app restarts instead of being cleared after each ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.UrlMetric

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION", "ClassName", "MemberVisibilityCanBePrivate", "Unused", "EXPERIMENTAL_IS_NOT_ENABLED")
object SearchDefaultEngine {
    /**
     * The search engine code.
     */
    @get:JvmName("code")
    val code: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "search.default_engine",
                name = "code",
                sendInPings = listOf("baseline", "metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
            )
        )
    }

    /**
     * The user-visible search engine name.
     */
    @get:JvmName("name")
    val name: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "search.default_engine",
                name = "name",
                sendInPings = listOf("baseline", "metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
            )
        )
    }

    /**
     * The URL for search results.
     */
    @get:JvmName("searchUrl")
    val searchUrl: UrlMetric by lazy {
        // Unlike code and name, the URL goes only into the "metrics" ping and not into "baseline",
        // and it uses the URL metric type instead of a plain string.
        UrlMetric(
            CommonMetricData(
                category = "search.default_engine",
                name = "search_url",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
            )
        )
    }
}

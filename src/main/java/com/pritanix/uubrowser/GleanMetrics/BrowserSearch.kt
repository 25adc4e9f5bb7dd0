/*
 * Defines three labeled counters for search result pages, each wrapping an internal CounterMetric
 * template as its sub-metric. The template and its labeled wrapper repeat the same category, name,
 * lifetime and pings, so a change to one must be mirrored in the other. Callers choose a label
 * when recording and increment the counter under that label. The values go into both the baseline
 * and metrics pings with ping lifetime.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/** Browser Search. */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object BrowserSearch {
    /**
     * Template counter used as the subMetric of adClicks; its category, name, lifetime and pings
     * repeat those given to the wrapper below.
     */
    internal val adClicksLabel = CounterMetric(
        CommonMetricData(
            category = "browser.search",
            name = "ad_clicks",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Sub-metric template for inContent, with the same category, name, lifetime and pings as its
     * wrapper.
     */
    internal val inContentLabel = CounterMetric(
        CommonMetricData(
            category = "browser.search",
            name = "in_content",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Sub-metric template for withAds, with the same category, name, lifetime and pings as its
     * wrapper.
     */
    internal val withAdsLabel = CounterMetric(
        CommonMetricData(
            category = "browser.search",
            name = "with_ads",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /// In Content Search Ad Clicks Telemetry.
    ///
    /// This metric is for tracking Search Ads Clicks on SERPs. It is a labeled
    /// counter (these allow one to have a set of counters for recording the same
    /// event while varying and recording some context with each event).
    ///
    /// Generated from `browser.search.ad_clicks`.
    val adClicks: LabeledMetricType<CounterMetric> by lazy {
        // labels = null declares no fixed label list, so the label is chosen by the caller at
        // record time rather than from a declared set.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "browser.search",
            lifetime = Lifetime.PING,
            name = "ad_clicks",
            labels = null,
            sendInPings = listOf("baseline", "metrics"),
            subMetric = adClicksLabel
        )
    }

    /// In Content Search Count Telemetry.
    ///
    /// This metric is for tracking Search Clicks on SERPs. It is a labeled
    /// counter (these allow one to have a set of counters for recording the same
    /// event while varying and recording some context with each event).
    ///
    /// Generated from `browser.search.in_content`.
    val inContent: LabeledMetricType<CounterMetric> by lazy {
        // Same shape as adClicks, differing only in name and sub-metric, so the two should be kept
        // aligned when either changes.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "browser.search",
            lifetime = Lifetime.PING,
            name = "in_content",
            labels = null,
            sendInPings = listOf("baseline", "metrics"),
            subMetric = inContentLabel
        )
    }

    /// In Content Search Ad Impressions Telemetry.
    ///
    /// This metric is for tracking SERPs with Search Ads. It is a labeled
    /// counter (these allow one to have a set of counters for recording the same
    /// event while varying and recording some context with each event).
    ///
    /// Generated from `browser.search.with_ads`.
    val withAds: LabeledMetricType<CounterMetric> by lazy {
        // This wrapper is created on first access by the lazy delegate, while its sub-metric
        // withAdsLabel is initialised eagerly when the object is first loaded.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "browser.search",
            lifetime = Lifetime.PING,
            name = "with_ads",
            labels = null,
            sendInPings = listOf("baseline", "metrics"),
            subMetric = withAdsLabel
        )
    }
}

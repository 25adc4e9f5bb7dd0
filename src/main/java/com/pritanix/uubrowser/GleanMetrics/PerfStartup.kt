/*
 * Declares the startup-time telemetry instruments as lazily built Glean metrics on one object, all
 * reported in the metrics ping. Four timing distributions record durations in milliseconds, and a
 * labeled counter tallies how often each kind of start happens. Nothing is built until a property
 * is first read, so there is no call order to keep beyond that. Every metric uses the ping
 * lifetime, so its recorded values are cleared once the ping carrying them is sent.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Metrics for measuring Perceived Performance startup times.
 *
 * Generated from `metrics.yaml`, identifier: `perf.startup`
 */
@Suppress("ClassNaming", "EnumEntryName", "LargeClass", "MaxLineLength", "ParameterListWrapping")
object PerfStartup {

    /**
     * The application_on_create time up to the state of application create
     *
     * Generated from `perf.startup.application_on_create`.
     */
    @get:JvmName("applicationOnCreate")
    val applicationOnCreate: TimingDistributionMetricType by lazy {
        // The lazy delegate builds the metric once, on first read, and hands every later caller
        // the same instance; category plus name form the identifier Glean reports, so the pair
        // must stay unique.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "perf.startup",
                name = "application_on_create",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Instrument for measuring the time between onApplicationInit to onFirstFrame
     *
     * Generated from `perf.startup.cold_main_app_to_first_frame`.
     */
    @get:JvmName("coldMainAppToFirstFrame")
    val coldMainAppToFirstFrame: TimingDistributionMetricType by lazy {
        // Samples are kept in milliseconds, so a 1.2 second span lands as 1200 ms, and each start
        // path has its own distribution so the paths never mix in one histogram.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "perf.startup",
                name = "cold_main_app_to_first_frame",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Instrument for measuring the time between onApplicationInit to onFirstFrame
     *
     * Generated from `perf.startup.cold_unknwn_app_to_first_frame`.
     */
    @get:JvmName("coldUnknwnAppToFirstFrame")
    val coldUnknwnAppToFirstFrame: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "perf.startup",
                name = "cold_unknwn_app_to_first_frame",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Instrument for measuring the time between onApplicationInit to onFirstFrame
     *
     * Generated from `perf.startup.cold_view_app_to_first_frame`.
     */
    @get:JvmName("coldViewAppToFirstFrame")
    val coldViewAppToFirstFrame: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "perf.startup",
                name = "cold_view_app_to_first_frame",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Unlike the metrics around it, this counter is a plain property built when the object is
     * first touched; only startupType uses it, as the template for each per-label counter.
     */
    private val startupTypeLabel = CounterMetric(
        CommonMetricData(
            category = "perf.startup",
            name = "startup_type",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * This can be used to determine the real frequency of which type
     * of start is being used.
     *
     * Generated from `perf.startup.startup_type`.
     */
    val startupType: LabeledMetricType<CounterMetric> by lazy {
        // Counts are split by the label passed in, each pairing a start temperature with a start
        // path, such as warm_view. A label outside this fixed set of twelve gets no counter of its
        // own and is collected under Glean's shared other label instead.
        LabeledMetricType(
            disabled = false,
            category = "perf.startup",
            lifetime = Lifetime.PING,
            name = "startup_type",
            sendInPings = listOf("metrics"),
            labels = setOf("cold_main", "cold_unknown", "cold_view", "hot_main", "hot_unknown", "hot_view", "unknown_main", "unknown_unknown", "unknown_view", "warm_main", "warm_unknown", "warm_view"),
            subMetric = startupTypeLabel
        )
    }
}

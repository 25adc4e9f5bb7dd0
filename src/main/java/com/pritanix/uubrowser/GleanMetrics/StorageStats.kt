/*
 * Declares four Glean distribution metrics in the storage.stats category. Each metric is built on
 * first access through its own lazy holder and then reused for the life of the process. Three of
 * them take sizes counted in bytes, and one takes durations at nanosecond resolution. All of them
 * are sent in the metrics ping, and because their lifetime is PING, collected samples are cleared
 * once that ping is sent. Callers record into the public properties, and the metrics share no
 * state with one another.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.MemoryDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object StorageStats {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads from several threads still
     * create a single metric instance.
     */
    private val appBytesLazy: Lazy<MemoryDistributionMetricType> = lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "app_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }
    /**
     * JvmName makes the Java getter appBytes() rather than getAppBytes(), so Java and Kotlin
     * callers use the same name; every property below follows this pattern.
     */
    @get:JvmName("appBytes")
    val appBytes: MemoryDistributionMetricType by appBytesLazy

    private val cacheBytesLazy: Lazy<MemoryDistributionMetricType> = lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "cache_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }
    @get:JvmName("cacheBytes")
    val cacheBytes: MemoryDistributionMetricType by cacheBytesLazy

    private val dataDirBytesLazy: Lazy<MemoryDistributionMetricType> = lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "data_dir_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }
    @get:JvmName("dataDirBytes")
    val dataDirBytes: MemoryDistributionMetricType by dataDirBytesLazy

    /**
     * Unlike the three size metrics above, this one collects durations instead of byte counts, and
     * stores them at nanosecond resolution.
     */
    private val queryStatsDurationLazy: Lazy<TimingDistributionMetricType> = lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "query_stats_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.NANOSECOND
        )
    }
    @get:JvmName("queryStatsDuration")
    val queryStatsDuration: TimingDistributionMetricType by queryStatsDurationLazy
}

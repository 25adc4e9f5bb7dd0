/*
 * Stand-in for the telemetry SDK's datetime, timing distribution, memory distribution and UUID
 * metrics: each keeps what a caller records (distributions keep every sample, in their unit) for
 * the pings it is sent in, and reads it back with testGetValue.
 */
package mozilla.telemetry.glean.private

import java.util.Date
import java.util.UUID
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.StoredMetric
import mozilla.telemetry.glean.internal.TimeUnit

class DatetimeMetricType(meta: CommonMetricData, timeUnit: TimeUnit) : StoredMetric<Date>(meta) {
    fun set(value: Date = Date()) = store { value }
}

class TimingDistributionMetricType(
    meta: CommonMetricData,
    private val timeUnit: TimeUnit,
) : StoredMetric<List<Long>>(meta) {
    /** The timer's id is its start time, which [stopAndAccumulate] measures from. */
    fun start(): Long = System.nanoTime()

    fun stopAndAccumulate(timerId: Long) {
        val sample = (System.nanoTime() - timerId) / timeUnit.nanos
        store { (it ?: emptyList()) + sample }
    }
}

class MemoryDistributionMetricType(
    meta: CommonMetricData,
    private val memoryUnit: MemoryUnit,
) : StoredMetric<List<Long>>(meta) {
    fun accumulate(sample: Long) = store { (it ?: emptyList()) + sample * memoryUnit.bytes }
}

class UuidMetricType(meta: CommonMetricData) : StoredMetric<UUID>(meta) {
    fun generateAndSet(): UUID = UUID.randomUUID().also { id -> store { id } }
}

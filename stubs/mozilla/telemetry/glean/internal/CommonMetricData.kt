/*
 * Stand-in for the telemetry SDK's metric description, lifetimes and units, and for its storage:
 * every metric keeps what it records in memory, once for each ping it is sent in, until a
 * submission of that ping takes it (values of PING lifetime are then cleared).
 */
package mozilla.telemetry.glean.internal

data class CommonMetricData(
    val category: String,
    val name: String,
    val sendInPings: List<String>,
    val lifetime: Lifetime,
    val disabled: Boolean,
    val dynamicLabel: String? = null,
) {
    internal val id get() = "$category.$name" + (dynamicLabel?.let { "/$it" } ?: "")
}

enum class Lifetime { PING, APPLICATION, USER }

enum class TimeUnit(val nanos: Long) { NANOSECOND(1), MILLISECOND(1_000_000) }

enum class MemoryUnit(val bytes: Long) { BYTE(1) }

/**
 * A metric's recording and read-back: values are kept per ping under the metric's id.
 */
abstract class StoredMetric<V : Any>(internal val meta: CommonMetricData) {
    @Suppress("UNCHECKED_CAST")
    fun testGetValue(pingName: String? = null): V? = MetricStore.get(meta, pingName) as V?

    protected fun store(update: (V?) -> V) = MetricStore.record(meta, update)
}

internal object MetricStore {
    private class Entry(val lifetime: Lifetime, val value: Any)

    private val pings = mutableMapOf<String, MutableMap<String, Entry>>()

    @Synchronized
    fun <V : Any> record(meta: CommonMetricData, update: (V?) -> V) {
        if (meta.disabled) return
        for (ping in meta.sendInPings) {
            val metrics = pings.getOrPut(ping) { mutableMapOf() }
            @Suppress("UNCHECKED_CAST")
            metrics[meta.id] = Entry(meta.lifetime, update(metrics[meta.id]?.value as V?))
        }
    }

    @Synchronized
    fun get(meta: CommonMetricData, pingName: String?): Any? =
        pings[pingName ?: meta.sendInPings.first()]?.get(meta.id)?.value

    /** Hands out everything recorded for [ping] and clears what lives only until it is sent. */
    @Synchronized
    fun take(ping: String): Map<String, Any> {
        val metrics = pings[ping] ?: return emptyMap()
        val payload = metrics.mapValues { it.value.value }
        metrics.values.removeAll { it.lifetime == Lifetime.PING }
        return payload
    }
}

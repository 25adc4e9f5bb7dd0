/*
 * Stand-in for the telemetry SDK's plain metric classes: each records the value a caller sets (a
 * counter adds to its total, a string metric is truncated as the SDK does) for the pings it is sent
 * in, and reads it back with testGetValue.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer
import java.nio.CharBuffer

class BooleanMetric(meta: CommonMetricData) : StoredMetric<Boolean>(meta) {
    fun set(value: Boolean) = store { value }
}

class CounterMetric(meta: CommonMetricData) : StoredMetric<Int>(meta) {
    fun add(amount: Int = 1) = store { (it ?: 0) + amount }
}

class QuantityMetric(meta: CommonMetricData) : StoredMetric<Long>(meta) {
    fun set(value: Long) = store { value }
}

class StringMetric(meta: CommonMetricData) : StoredMetric<String>(meta) {
    // The SDK keeps at most 255 bytes of UTF-8, cut at a character boundary
    fun set(value: String) = store {
        val kept = ByteBuffer.allocate(255)
        Charsets.UTF_8.newEncoder().encode(CharBuffer.wrap(value), kept, true)
        String(kept.array(), 0, kept.position(), Charsets.UTF_8)
    }
}

class StringListMetric(meta: CommonMetricData) : StoredMetric<List<String>>(meta) {
    fun set(value: List<String>) = store { value.toList() }
}

class TextMetric(meta: CommonMetricData) : StoredMetric<String>(meta) {
    fun set(value: String) = store { value }
}

class UrlMetric(meta: CommonMetricData) : StoredMetric<String>(meta) {
    fun set(value: String) = store { value }
}

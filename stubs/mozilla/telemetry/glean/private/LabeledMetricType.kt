/*
 * Stand-in for the telemetry SDK's labeled metric: it hands out, per label, a sub-metric of the
 * kind of its template that records under that label.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StoredMetric
import mozilla.telemetry.glean.internal.StringMetric

class LabeledMetricType<T : StoredMetric<*>>(
    private val disabled: Boolean,
    private val category: String,
    private val lifetime: Lifetime,
    private val name: String,
    private val labels: Set<String>? = null,
    private val sendInPings: List<String>,
    private val subMetric: T,
) {
    /**
     * With a fixed label set, a label outside it records under "__other__".
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(label: String): T {
        val shown = if (labels == null || label in labels) label else "__other__"
        val meta = CommonMetricData(category, name, sendInPings, lifetime, disabled, shown)
        return when (subMetric) {
            is CounterMetric -> CounterMetric(meta)
            is StringMetric -> StringMetric(meta)
            else -> error("no labeled ${subMetric::class.simpleName}")
        } as T
    }
}

/*
 * Stand-in for the telemetry SDK's event metric: each record keeps, in order, the extras a caller
 * gives it, less any key the metric does not allow.
 */
package mozilla.components.service.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.StoredMetric
import mozilla.telemetry.glean.private.EventExtras

class EventMetricType<ExtraObject : EventExtras>(
    meta: CommonMetricData,
    private val allowedExtraKeys: List<String>,
) : StoredMetric<List<Map<String, String>>>(meta) {
    fun record(extra: ExtraObject? = null) {
        val kept = extra?.toExtraRecord()?.filterKeys { it in allowedExtraKeys } ?: emptyMap()
        store { (it ?: emptyList()) + listOf(kept) }
    }
}

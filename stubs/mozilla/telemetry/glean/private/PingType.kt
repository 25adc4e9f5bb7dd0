/*
 * Stand-in for the telemetry SDK's custom pings: submitting a ping takes what the metrics sent in
 * it recorded, with the reason string its code selects from the ping's reason codes.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.MetricStore

interface ReasonCode {
    fun code(): Int
}

enum class NoReasonCodes : ReasonCode {
    ;

    override fun code(): Int = ordinal
}

class PingType<ReasonCodesEnum : ReasonCode>(
    val name: String,
    val includeClientId: Boolean,
    val sendIfEmpty: Boolean,
    val preciseTimestamps: Boolean,
    val includeInfoSections: Boolean,
    val reasonCodes: List<String>,
) {
    data class Payload(val reason: String?, val metrics: Map<String, Any>)

    /**
     * Returns the sent ping, metric ids to values, or null where nothing was recorded and the ping
     * is not sent empty.
     */
    fun submit(reason: ReasonCodesEnum? = null): Payload? {
        val metrics = MetricStore.take(name)
        if (metrics.isEmpty() && !sendIfEmpty) return null
        return Payload(reason?.let { reasonCodes[it.code()] }, metrics)
    }
}

/*
 * Stand-in for the telemetry SDK's event extras: an event's extra data turns itself into the map of
 * keys and values recorded with it, and NoExtras carries none.
 */
package mozilla.telemetry.glean.private

interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}

class NoExtras : EventExtras {
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}

/*
 * Models commands that arrive from another device; the only case carries a received tab and an
 * optional sender.
 */
package mozilla.appservices.fxaclient

// Command initiated by another device
sealed class IncomingDeviceCommand {
    data class TabReceived(
        val sender: Device?,
        val payload: SendTabPayload,
    ) : IncomingDeviceCommand() {
        companion object
    }

    companion object
}

/*
 * The account records that cross the native boundary: the config an account is made from, the user
 * data and profile of the signed-in user, access tokens, devices with their capabilities and push
 * subscriptions, clients attached to the account, what authorizing a code asks for, a sent tab, and
 * the events a push message stands for.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

// server is the account server's base URL, the one its flow and settings URLs start with
data class FxaConfig(var server: String, var clientId: String, var redirectUri: String) {
    companion object
}

data class UserData(var sessionToken: String, var uid: String, var email: String) {
    companion object
}

data class Profile(var uid: String, var email: String) {
    companion object
}

// expiresAt in seconds since the epoch
data class AccessTokenInfo(var scope: String, var token: String, var expiresAt: Long) {
    companion object
}

data class AuthorizationInfo(var active: Boolean) {
    companion object
}

data class AuthorizationParameters(var clientId: String, var scope: List<String>, var state: String) {
    companion object
}

enum class DeviceCapability {
    SEND_TAB;

    companion object
}

data class DevicePushSubscription(var endpoint: String, var publicKey: String, var authKey: String) {
    companion object
}

data class Device(
    var id: String,
    var displayName: String,
    var deviceType: DeviceType,
    var capabilities: List<DeviceCapability>,
    var pushSubscription: DevicePushSubscription?,
    var isCurrentDevice: Boolean,
) {
    companion object
}

data class LocalDevice(
    var id: String,
    var displayName: String,
    var deviceType: DeviceType,
    var capabilities: List<DeviceCapability>,
    var pushSubscription: DevicePushSubscription?,
) {
    companion object
}

data class AttachedClient(var clientId: String, var deviceId: String?, var name: String, var isCurrentSession: Boolean) {
    companion object
}

data class SendTabPayload(var title: String, var url: String) {
    companion object
}

sealed class AccountEvent {
    data class CommandReceived(val command: IncomingDeviceCommand) : AccountEvent()

    object ProfileUpdated : AccountEvent()

    data class DeviceConnected(val deviceName: String) : AccountEvent()

    data class DeviceDisconnected(val deviceId: String, val isLocalDevice: Boolean) : AccountEvent()

    object Unknown : AccountEvent()

    companion object
}

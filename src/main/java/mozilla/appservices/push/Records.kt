/*
 * The push records that cross the native boundary. PushConfiguration names the push server host.
 * SubscriptionResponse is a scope's subscription: its channel id, the endpoint senders post to, the
 * secret its messages are encrypted with (base64url) and the application server key it was made
 * for. PushSubscriptionChanged names a subscription the caller has to make again; DecryptResponse
 * is a decrypted message with the scope it is for.
 */
package mozilla.appservices.push

data class PushConfiguration(
    var serverHost: String,
) {
    companion object
}

data class SubscriptionResponse(
    var channelId: String,
    var endpoint: String,
    var auth: String,
    var appServerKey: String?,
) {
    companion object
}

data class PushSubscriptionChanged(
    var channelId: String,
    var scope: String,
) {
    companion object
}

data class DecryptResponse(
    var scope: String,
    var content: String,
) {
    companion object
}

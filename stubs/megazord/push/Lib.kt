/*
 * Stand-in for the push part of the native library megazord. The push server is not rebuilt: each
 * manager keeps its subscriptions in memory, one per scope, each made under the registration token
 * the manager had then. Subscribing makes a random channel id and auth secret and an endpoint on
 * the configured host; verifying drops and reports the subscriptions made under another token than
 * the current one. A message is a map of channel, encoding and body; the one encoding this
 * stand-in knows, aes128gcm, is its own plain scheme: the body is base64url of a 12-byte IV and the
 * AES-GCM ciphertext under the subscription's auth secret.
 */
package megazord.push

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import mozilla.appservices.push.DecryptResponse
import mozilla.appservices.push.FfiConverterBoolean
import mozilla.appservices.push.FfiConverterMapStringString
import mozilla.appservices.push.FfiConverterOptionalString
import mozilla.appservices.push.FfiConverterOptionalTypeSubscriptionResponse
import mozilla.appservices.push.FfiConverterSequenceTypePushSubscriptionChanged
import mozilla.appservices.push.FfiConverterString
import mozilla.appservices.push.FfiConverterTypeDecryptResponse
import mozilla.appservices.push.FfiConverterTypePushApiError
import mozilla.appservices.push.FfiConverterTypePushConfiguration
import mozilla.appservices.push.FfiConverterTypeSubscriptionResponse
import mozilla.appservices.push.PushApiException
import mozilla.appservices.push.PushSubscriptionChanged
import mozilla.appservices.push.RustBuffer
import mozilla.appservices.push.SubscriptionResponse
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object Lib : Namespace {
    private val random = SecureRandom()

    private class Subscription(val response: SubscriptionResponse, val token: String?)

    private class Manager(val serverHost: String) {
        val subscriptions = LinkedHashMap<String, Subscription>()
        var token: String? = null
    }

    override fun lowerError(e: Throwable) = (e as? PushApiException)?.let { FfiConverterTypePushApiError.lower(it) }

    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)

    private fun managerOf(ptr: Pointer) = Megazord.get<Manager>(ptr)

    private fun open(body: String, auth: String): ByteArray {
        try {
            val bytes = Base64.getUrlDecoder().decode(body)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getUrlDecoder().decode(auth), "AES"), GCMParameterSpec(128, bytes, 0, 12))
            return cipher.doFinal(bytes, 12, bytes.size - 12)
        } catch (e: GeneralSecurityException) {
            throw PushApiException.CryptoError("the message does not decrypt with its subscription's secret")
        } catch (e: IllegalArgumentException) {
            throw PushApiException.CryptoError("the message body is not base64url")
        }
    }

    fun constructor_pushmanager_new(config: RustBuffer.ByValue): Pointer =
        Megazord.newHandle(Manager(FfiConverterTypePushConfiguration.lift(config).serverHost))

    fun free_pushmanager(ptr: Pointer) = Megazord.free(ptr)

    // A scope already subscribed for the same application server key keeps its subscription
    fun method_pushmanager_subscribe(ptr: Pointer, scope: RustBuffer.ByValue, vapidKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val (manager, s, key) = Triple(managerOf(ptr), str(scope), FfiConverterOptionalString.lift(vapidKey))
        val kept = manager.subscriptions[s]?.takeIf { it.response.appServerKey == key }
        val subscription = kept ?: UUID.randomUUID().toString().replace("-", "").let { channelId ->
            val auth = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(16).also(random::nextBytes))
            Subscription(SubscriptionResponse(channelId, "https://${manager.serverHost}/push/$channelId", auth, key), manager.token)
        }
        manager.subscriptions[s] = subscription
        return FfiConverterTypeSubscriptionResponse.lower(subscription.response)
    }

    fun method_pushmanager_get_subscription(ptr: Pointer, scope: RustBuffer.ByValue): RustBuffer.ByValue =
        FfiConverterOptionalTypeSubscriptionResponse.lower(managerOf(ptr).subscriptions[str(scope)]?.response)

    fun method_pushmanager_unsubscribe(ptr: Pointer, scope: RustBuffer.ByValue): Byte =
        FfiConverterBoolean.lower(managerOf(ptr).subscriptions.remove(str(scope)) != null)

    fun method_pushmanager_unsubscribe_all(ptr: Pointer) = managerOf(ptr).subscriptions.clear()

    fun method_pushmanager_update(ptr: Pointer, registrationToken: RustBuffer.ByValue) {
        managerOf(ptr).token = str(registrationToken)
    }

    // Checked in memory every time, so force changes nothing
    fun method_pushmanager_verify_connection(ptr: Pointer, force: Byte): RustBuffer.ByValue {
        val manager = managerOf(ptr)
        val stale = manager.subscriptions.filterValues { it.token != manager.token }
        stale.keys.forEach(manager.subscriptions::remove)
        return FfiConverterSequenceTypePushSubscriptionChanged.lower(stale.map { (scope, s) -> PushSubscriptionChanged(s.response.channelId, scope) })
    }

    fun method_pushmanager_decrypt(ptr: Pointer, payload: RustBuffer.ByValue): RustBuffer.ByValue {
        val message = FfiConverterMapStringString.lift(payload)
        val (scope, subscription) = managerOf(ptr).subscriptions.entries.firstOrNull { it.value.response.channelId == message["channel"] }
            ?: throw PushApiException.UnknownChannel("no subscription has channel ${message["channel"]}")
        if (message["encoding"] != "aes128gcm") throw PushApiException.CryptoError("unknown encoding ${message["encoding"]}")
        val content = open(message["body"] ?: "", subscription.response.auth)
        return FfiConverterTypeDecryptResponse.lower(DecryptResponse(scope, content.toString(Charsets.UTF_8)))
    }
}

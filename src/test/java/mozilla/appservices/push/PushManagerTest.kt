/*
 * Push through the native stand-in library: a manager subscribes scopes (again for another server
 * key), looks one up and drops it while the other remains, then all; decrypts a message for a
 * subscription, refuses a message for an unknown channel, and reports the subscriptions made under
 * an old registration token.
 */
package mozilla.appservices.push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class PushManagerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own manager and no
     * subscriptions from another test.
     */
    private val manager = PushManager(PushConfiguration("push.example.com"))

    /**
     * Builds a message for a subscription. Its auth value, base64url-decoded, is used directly as
     * an AES-GCM key, so it must decode to a valid AES key length. The body is base64url of the
     * 12-byte IV, then the ciphertext with its 128-bit tag.
     */
    private fun message(sub: SubscriptionResponse, text: String): Map<String, String> {
        // Each message gets a fresh random 12-byte IV.
        val iv = ByteArray(12).also(SecureRandom()::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getUrlDecoder().decode(sub.auth), "AES"), GCMParameterSpec(128, iv))
        val body = Base64.getUrlEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
        // The channel names the subscription the message is for, and the encoding names the scheme
        // the body was built with.
        return mapOf("channel" to sub.channelId, "encoding" to "aes128gcm", "body" to body)
    }

    @Test
    fun subscribesLooksUpAndUnsubscribes() {
        val news = manager.subscribe("https://news.example", null)
        val mail = manager.subscribe("https://mail.example", "server-key")
        assertTrue(news.endpoint.startsWith("https://push.example.com/"))
        assertEquals(news, manager.getSubscription("https://news.example"))
        // Subscribing the same scope again with the same key returns the same subscription.
        assertEquals(news, manager.subscribe("https://news.example", null))
        // Subscribing mail again with another server key gives a new channel, and getSubscription
        // then reports that new key.
        assertNotEquals(mail.channelId, manager.subscribe("https://mail.example", "other-key").channelId)

        assertTrue(manager.unsubscribe("https://news.example"))
        // A second unsubscribe of the same scope returns false.
        assertFalse(manager.unsubscribe("https://news.example"))
        assertNull(manager.getSubscription("https://news.example"))
        assertEquals("other-key", manager.getSubscription("https://mail.example")?.appServerKey)
        manager.unsubscribeAll()
        assertNull(manager.getSubscription("https://mail.example"))
    }

    @Test
    fun decryptsAMessageForItsSubscription() {
        manager.subscribe("https://news.example", null)
        val mail = manager.subscribe("https://mail.example", null)
        // With two subscriptions present, decrypt has to pick mail by the message's channel to
        // report mail's scope and the plaintext.
        assertEquals(DecryptResponse("https://mail.example", "hello"), manager.decrypt(message(mail, "hello")))
    }

    @Test
    fun refusesAMessageForAnUnknownChannel() {
        val news = manager.subscribe("https://news.example", null)
        manager.unsubscribe("https://news.example")
        // The message is built for news's channel after news was dropped, so decrypt throws
        // UnknownChannel.
        assertThrows(PushApiException.UnknownChannel::class.java) { manager.decrypt(message(news, "hello")) }
    }

    @Test
    fun verifyingReportsSubscriptionsOfAnOldToken() {
        // update sets the registration token: news is made under token-1 and mail under token-2.
        manager.update("token-1")
        val news = manager.subscribe("https://news.example", null)
        manager.update("token-2")
        val mail = manager.subscribe("https://mail.example", null)
        // verifyConnection reports only news, made under the old token, and drops it, while mail
        // remains.
        assertEquals(listOf(PushSubscriptionChanged(news.channelId, "https://news.example")), manager.verifyConnection(false))
        assertNull(manager.getSubscription("https://news.example"))
        assertEquals(mail, manager.getSubscription("https://mail.example"))
    }
}

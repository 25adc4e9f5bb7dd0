/*
 * What a push manager offers: subscribing a scope, looking up and dropping subscriptions, keeping
 * the registration token, verifying the subscriptions and decrypting an incoming message.
 */
package mozilla.appservices.push

interface PushManagerInterface {
    fun decrypt(payload: Map<String, String>): DecryptResponse

    fun getSubscription(scope: String): SubscriptionResponse?

    fun subscribe(scope: String, appServerKey: String?): SubscriptionResponse

    fun unsubscribe(scope: String): Boolean

    fun unsubscribeAll()

    fun update(registrationToken: String)

    fun verifyConnection(force: Boolean): List<PushSubscriptionChanged>
}

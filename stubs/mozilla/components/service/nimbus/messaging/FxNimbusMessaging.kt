/*
 * Stand-in for the messaging library's feature registry, which no package registry serves: its one
 * messaging feature, read through the app's SDK callback, with nothing configured until the app
 * sets its initializer.
 */
package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder

object FxNimbusMessaging {
    class Features {
        val messaging = FeatureHolder({ null }, "messaging") { variables, preferences ->
            Messaging(
                variables, preferences, "", emptyList(), emptyMap(), null, emptyMap(),
                NotificationConfig(refreshInterval = 0), ControlMessageBehavior.SHOW_NEXT_MESSAGE,
                emptyMap(), emptyMap(),
            )
        }
    }

    val features = Features()

    fun initialize(getSdk: () -> FeaturesInterface?) {
        features.messaging.withSdk(getSdk)
    }

    fun invalidateCachedValues() {
        features.messaging.withCachedValue()
    }
}

/*
 * Stand-in for the messaging library's feature configuration, which no package registry serves:
 * the surfaces, actions, messages, styles and triggers it is built with.
 */
package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

class Messaging(
    val variables: Variables,
    val preferences: SharedPreferences?,
    val messageUnderExperiment: String,
    val surfaces: List<String>,
    val actions: Map<String, String>,
    val actionParams: Map<String, String>?,
    val messages: Map<String, MessageData>,
    val notificationConfig: NotificationConfig,
    val onControl: ControlMessageBehavior,
    val styles: Map<String, StyleData>,
    val triggers: Map<String, String>,
)

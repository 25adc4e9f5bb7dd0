/*
 * Stand-in for the messaging library's control-message behaviour, which no package registry
 * serves: what is shown when the message chosen is a control message.
 */
package mozilla.components.service.nimbus.messaging

enum class ControlMessageBehavior {
    SHOW_NEXT_MESSAGE,
}

/*
 * Stand-in for the messaging library's notification settings, which no package registry serves:
 * how often notification messages are checked.
 */
package mozilla.components.service.nimbus.messaging

class NotificationConfig(val refreshInterval: Int)

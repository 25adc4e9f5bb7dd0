/*
 * Stand-in for the messaging library's message style, which no package registry serves: how often
 * a message of this style may show and how it ranks against others.
 */
package mozilla.components.service.nimbus.messaging

class StyleData(val maxDisplayCount: Int, val priority: Int)

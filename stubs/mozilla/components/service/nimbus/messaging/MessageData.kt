/*
 * Stand-in for the messaging library's message, which no package registry serves: where it shows,
 * what it says and does, and the triggers, exceptions and style that govern it.
 */
package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.StringHolder

class MessageData(
    val surface: String,
    val action: String,
    val text: StringHolder,
    val title: StringHolder,
    val trigger: List<String>,
    val style: String,
    val exceptIfAny: List<String>,
    val buttonLabel: StringHolder? = null,
)

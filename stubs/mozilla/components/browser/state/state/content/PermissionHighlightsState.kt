/*
 * Stand-in for the browser state's permission highlights, which no package registry serves:
 * whether the current tab's site permissions need the user's attention, Serializable so that it
 * can be a navigation argument.
 */
package mozilla.components.browser.state.state.content

import java.io.Serializable

data class PermissionHighlightsState(
    val isAutoPlayBlocking: Boolean = false,
) : Serializable

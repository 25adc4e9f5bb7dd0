/*
 * Stand-in for the components library's button that opens the browser menu, which no package
 * registry serves: a plain FrameLayout under its name.
 */
package mozilla.components.browser.menu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MenuButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

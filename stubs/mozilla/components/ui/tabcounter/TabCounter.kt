/*
 * Stand-in for the components library's toolbar button that shows the number of open tabs, which no
 * package registry serves: a plain FrameLayout under its name.
 */
package mozilla.components.ui.tabcounter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TabCounter(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

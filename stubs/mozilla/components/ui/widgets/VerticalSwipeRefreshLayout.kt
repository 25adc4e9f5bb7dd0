/*
 * Stand-in for the components library's pull-to-refresh layout that reacts to vertical swipes,
 * which no package registry serves: a plain SwipeRefreshLayout under its name.
 */
package mozilla.components.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs)

/*
 * Stand-in for the components library's find-in-page bar, which no package registry serves: a plain
 * ConstraintLayout under its name.
 */
package mozilla.components.feature.findinpage.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FindInPageBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

/*
 * Stand-in for the components library's reader view's appearance controls, which no package
 * registry serves: a plain ConstraintLayout under its name.
 */
package mozilla.components.feature.readerview.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ReaderViewControlsBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

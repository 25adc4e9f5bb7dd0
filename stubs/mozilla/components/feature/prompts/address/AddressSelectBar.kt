/*
 * Stand-in for the components library's bar that offers saved addresses to fill in, which no
 * package registry serves: a plain ConstraintLayout under its name.
 */
package mozilla.components.feature.prompts.address

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class AddressSelectBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

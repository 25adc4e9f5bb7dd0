/*
 * Stand-in for the components library's bar that offers saved credit cards to fill in, which no
 * package registry serves: a plain ConstraintLayout under its name.
 */
package mozilla.components.feature.prompts.creditcard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CreditCardSelectBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

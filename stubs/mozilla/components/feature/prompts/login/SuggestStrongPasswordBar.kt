/*
 * Stand-in for the components library's bar that suggests a strong generated password, which no
 * package registry serves: a plain ConstraintLayout under its name.
 */
package mozilla.components.feature.prompts.login

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SuggestStrongPasswordBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

/*
 * One site row of the library lists (recently closed tabs, downloads): a plain ConstraintLayout
 * under its own name.
 */
package com.pritanix.uubrowser.library

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class LibrarySiteItemView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

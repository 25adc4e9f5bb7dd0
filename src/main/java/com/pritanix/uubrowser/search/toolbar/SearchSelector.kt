/*
 * The home toolbar's control that picks the search engine: a plain ConstraintLayout under its own
 * name.
 */
package com.pritanix.uubrowser.search.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SearchSelector(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

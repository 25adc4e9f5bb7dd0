/*
 * The home screen's root container: a plain LinearLayout under its own name.
 */
package com.pritanix.uubrowser.perf

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class HomeActivityRootLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

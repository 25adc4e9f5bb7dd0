/*
 * The panel shown in place of a tab whose content crashed: a plain FrameLayout under its own name.
 */
package com.pritanix.uubrowser.crashes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CrashContentView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

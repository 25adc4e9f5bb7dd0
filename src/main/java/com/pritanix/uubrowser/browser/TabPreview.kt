/*
 * The preview of the neighbouring tab shown during a swipe between tabs: a plain FrameLayout under
 * its own name.
 */
package com.pritanix.uubrowser.browser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TabPreview(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/*
 * The browser screen's root, which hosts the tab-switching swipe gesture: a plain FrameLayout under
 * its own name.
 */
package com.pritanix.uubrowser.browser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeGestureLayout(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

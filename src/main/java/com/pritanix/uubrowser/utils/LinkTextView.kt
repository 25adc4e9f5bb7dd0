/*
 * A text view that reads as a link, as in "learn more": a plain AppCompatTextView under its own
 * name.
 */
package com.pritanix.uubrowser.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LinkTextView(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/*
 * A text field the user can clear, as in the bookmark editor: a plain AppCompatEditText under its
 * own name.
 */
package com.pritanix.uubrowser.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ClearableEditText(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)

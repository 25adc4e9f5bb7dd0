/*
 * One kind of browsing data (tabs, history, cookies, ...) on the delete-browsing-data screen: a
 * plain ConstraintLayout under its own name.
 */
package com.pritanix.uubrowser.settings.deletebrowsingdata

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class DeleteBrowsingDataItem(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

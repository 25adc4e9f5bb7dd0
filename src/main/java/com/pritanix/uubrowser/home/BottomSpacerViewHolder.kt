/*
 * Wraps any supplied view as a RecyclerView holder, adding no binding or state.
 */
package com.pritanix.uubrowser.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

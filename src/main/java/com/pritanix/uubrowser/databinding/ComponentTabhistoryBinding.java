/*
 * Wraps a tab history view: a ConstraintLayout root and one RecyclerView, tabHistoryRecyclerView,
 * that carries the entries. getRoot returns the root for attaching.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentTabhistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView tabHistoryRecyclerView;

    public ComponentTabhistoryBinding(ConstraintLayout rootView, RecyclerView tabHistoryRecyclerView) {
        this.rootView = rootView;
        this.tabHistoryRecyclerView = tabHistoryRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

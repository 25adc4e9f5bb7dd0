/*
 * Holds the recently closed tabs screen: its list and an empty-state text under a ConstraintLayout
 * root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritanix.uubrowser.library.LibrarySiteItemView;

public final class ComponentRecentlyClosedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView recentlyClosedEmptyView;
    public final RecyclerView recentlyClosedList;

    /**
     * Only stores references. No view is checked for null, so a missing view shows up later as a
     * NullPointerException at first use.
     */
    public ComponentRecentlyClosedBinding(ConstraintLayout rootView, TextView recentlyClosedEmptyView, RecyclerView recentlyClosedList, LibrarySiteItemView siteItemView) {
        this.rootView = rootView;
        this.recentlyClosedEmptyView = recentlyClosedEmptyView;
        this.recentlyClosedList = recentlyClosedList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

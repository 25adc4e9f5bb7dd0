/*
 * Collects the history screen's views under a ConstraintLayout root: the list, an empty-state
 * text, a progress bar, a swipe-refresh layout, a top spacer, and a nested binding for a
 * recently-closed entry.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ComponentHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView historyEmptyView;
    public final RecyclerView historyList;
    public final ProgressBar progressBar;
    /**
     * A nested binding, not a view. Use its getRoot to show or hide the whole recently-closed
     * entry at once.
     */
    public final RecentlyClosedNavItemBinding recentlyClosedNavEmpty;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Typed as a plain View, so only generic calls such as setVisibility or layout parameter
     * changes apply to it.
     */
    public final View topSpacer;

    public ComponentHistoryBinding(ConstraintLayout rootView, TextView historyEmptyView, RecyclerView historyList, ProgressBar progressBar, RecentlyClosedNavItemBinding recentlyClosedNavEmpty, SwipeRefreshLayout swipeRefresh, View topSpacer) {
        this.rootView = rootView;
        this.historyEmptyView = historyEmptyView;
        this.historyList = historyList;
        this.progressBar = progressBar;
        this.recentlyClosedNavEmpty = recentlyClosedNavEmpty;
        this.swipeRefresh = swipeRefresh;
        this.topSpacer = topSpacer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

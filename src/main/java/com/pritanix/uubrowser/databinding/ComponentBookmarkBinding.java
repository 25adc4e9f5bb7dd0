/*
 * Wraps the bookmarks screen around a SwipeRefreshLayout root and keeps its progress bar and
 * refresh layout as fields for showing loading state.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ComponentBookmarkBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final ProgressBar bookmarksProgressBar;
    /**
     * Passed separately from rootView. When both receive the same SwipeRefreshLayout, refreshing
     * can be driven through either field.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public ComponentBookmarkBinding(SwipeRefreshLayout rootView, RecyclerView bookmarksList, TextView bookmarksEmptyView, ProgressBar bookmarksProgressBar, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.bookmarksProgressBar = bookmarksProgressBar;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

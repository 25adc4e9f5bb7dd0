/*
 * Holds the downloads screen's views under a ConstraintLayout root: the download list, an
 * empty-state text, a progress bar and a swipe-refresh layout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ComponentDownloadsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The empty-state text and downloadList are separate views. This class switches neither one,
     * so the caller decides which of them is visible at any time.
     */
    public final TextView downloadEmptyView;
    public final RecyclerView downloadList;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;

    public ComponentDownloadsBinding(ConstraintLayout rootView, TextView downloadEmptyView, RecyclerView downloadList, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.downloadEmptyView = downloadEmptyView;
        this.downloadList = downloadList;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds the saved logins screen under a FrameLayout root: a progress bar, the logins RecyclerView,
 * and an empty-state ConstraintLayout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentSavedLoginsBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Loading indicator. Nothing here links it to savedLoginsList, so the caller must hide it once
     * the list is ready.
     */
    public final ProgressBar progressBar;
    public final RecyclerView savedLoginsList;
    /**
     * Stored as a whole ConstraintLayout, so showing or hiding it switches every view inside it at
     * once.
     */
    public final ConstraintLayout savedPasswordsEmptyView;

    public ComponentSavedLoginsBinding(FrameLayout rootView, LayoutAddLoginBinding binding, ProgressBar progressBar, RecyclerView savedLoginsList, TextView savedLoginsEmptyMessage, ConstraintLayout savedPasswordsEmptyView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.savedLoginsList = savedLoginsList;
        this.savedPasswordsEmptyView = savedPasswordsEmptyView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

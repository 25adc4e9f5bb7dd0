/*
 * Holds the history screen's recently-closed entry; its ConstraintLayout root, from getRoot, shows
 * or hides the whole entry.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RecentlyClosedNavItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RecentlyClosedNavItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of an about-list row so callers reach the title text without a view lookup.
 * getRoot hands the ConstraintLayout root to whoever attaches the row.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView aboutItemTitle;

    public AboutListItemBinding(ConstraintLayout rootView, TextView aboutItemTitle) {
        this.rootView = rootView;
        this.aboutItemTitle = aboutItemTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

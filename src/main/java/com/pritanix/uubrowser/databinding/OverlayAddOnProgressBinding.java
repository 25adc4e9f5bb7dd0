/*
 * Holds the add-ons screen's progress overlay; its FrameLayout root, from getRoot, shows or hides
 * the whole overlay.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OverlayAddOnProgressBinding implements ViewBinding {
    public final FrameLayout rootView;

    public OverlayAddOnProgressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

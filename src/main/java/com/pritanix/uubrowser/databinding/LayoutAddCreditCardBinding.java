/*
 * Holds the credit card screen's add-card button; its ConstraintLayout root, from getRoot, takes
 * the button's visibility and click listener.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutAddCreditCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutAddCreditCardBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

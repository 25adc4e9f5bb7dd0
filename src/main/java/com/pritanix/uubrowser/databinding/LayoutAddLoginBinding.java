/*
 * Holds the saved logins screen's add-login entry under a ConstraintLayout root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutAddLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutAddLoginBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

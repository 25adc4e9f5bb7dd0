/*
 * Holds an extended floating action button as both rootView and newTabButton. When both are given
 * the same instance, either field reaches the same button.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ComponentTabstrayFabBinding implements ViewBinding {
    public final ExtendedFloatingActionButton rootView;
    public final ExtendedFloatingActionButton newTabButton;

    public ComponentTabstrayFabBinding(ExtendedFloatingActionButton rootView, ExtendedFloatingActionButton newTabButton) {
        this.rootView = rootView;
        this.newTabButton = newTabButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

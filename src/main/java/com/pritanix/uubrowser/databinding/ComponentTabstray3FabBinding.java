/*
 * Wraps one ComposeView as the root of a floating action button area. Its content comes from
 * Compose through setContent, so there are no child view fields.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComponentTabstray3FabBinding implements ViewBinding {
    public final ComposeView rootView;

    public ComponentTabstray3FabBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

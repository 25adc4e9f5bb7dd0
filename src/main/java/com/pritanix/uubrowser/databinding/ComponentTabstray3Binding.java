/*
 * Wraps a single ComposeView that is both the root and all of the content. The tray UI is supplied
 * on it through setContent, not through child view fields.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComponentTabstray3Binding implements ViewBinding {
    public final ComposeView rootView;

    public ComponentTabstray3Binding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

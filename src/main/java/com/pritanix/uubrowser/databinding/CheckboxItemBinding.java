/*
 * Builds a binding for a checkbox item from an already inflated view: bind checks that the
 * checkmark child is present, then wraps the root FrameLayout as both root and selected mask.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritanix.uubrowser.R;

public final class CheckboxItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout selectedMask;

    public CheckboxItemBinding(FrameLayout rootView, FrameLayout selectedMask) {
        this.rootView = rootView;
        this.selectedMask = selectedMask;
    }

    /**
     * The view passed in must itself be a FrameLayout, or the cast below throws
     * ClassCastException.
     */
    public static CheckboxItemBinding bind(View view) {
        // The checkmark is only checked for, not kept as a field. A layout without it fails at
        // once, with its resource name in the message.
        if (ViewBindings.findChildViewById(view, R.id.checkmark) == null) {
            String resourceName = view.getResources().getResourceName(R.id.checkmark);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout frameLayout = (FrameLayout) view;
        // Root and mask are the same FrameLayout, so any change made through selectedMask acts on
        // the whole item.
        return new CheckboxItemBinding(frameLayout, frameLayout);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

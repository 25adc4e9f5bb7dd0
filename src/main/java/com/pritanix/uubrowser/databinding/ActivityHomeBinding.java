/*
 * Groups the home screen's root FrameLayout with a debug ComposeView, the navigation toolbar
 * ViewStub and a HomeActivityRootLinearLayout container. All of them are passed in ready-made
 * through the constructor and, being final, never change afterwards.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.pritanix.uubrowser.perf.HomeActivityRootLinearLayout;

public final class ActivityHomeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView debugOverlay;
    /**
     * A ViewStub stays empty until inflated, and this field keeps pointing at the stub itself, not
     * at the view that later replaces it in the hierarchy.
     */
    public final ViewStub navigationToolbarStub;
    public final HomeActivityRootLinearLayout rootContainer;

    public ActivityHomeBinding(FrameLayout rootView, ComposeView debugOverlay, ViewStub navigationToolbarStub, HomeActivityRootLinearLayout rootContainer) {
        this.rootView = rootView;
        this.debugOverlay = debugOverlay;
        this.navigationToolbarStub = navigationToolbarStub;
        this.rootContainer = rootContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

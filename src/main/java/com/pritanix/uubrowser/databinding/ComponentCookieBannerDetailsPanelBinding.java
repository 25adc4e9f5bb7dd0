/*
 * Exposes the views of a cookie banner details panel inside a ConstraintLayout root: a title,
 * details text, an on/off switch, a back arrow, and cancel and request-support buttons. Everything
 * is assigned once in the constructor; the panel code updates their content and listeners.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComponentCookieBannerDetailsPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton cancelButton;
    /**
     * SwitchCompat that serves as the panel's on/off control. Calling setChecked from code also
     * fires any attached OnCheckedChangeListener, as CompoundButton does, so update it with care
     * when restoring state.
     */
    public final SwitchCompat cookieBannerSwitch;
    public final TextView details;
    public final ImageView navigateBack;
    public final AppCompatButton requestSupport;
    public final TextView title;

    public ComponentCookieBannerDetailsPanelBinding(ConstraintLayout rootView, AppCompatButton cancelButton, SwitchCompat cookieBannerSwitch, TextView details, ImageView navigateBack, AppCompatButton requestSupport, TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cookieBannerSwitch = cookieBannerSwitch;
        this.details = details;
        this.navigateBack = navigateBack;
        this.requestSupport = requestSupport;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

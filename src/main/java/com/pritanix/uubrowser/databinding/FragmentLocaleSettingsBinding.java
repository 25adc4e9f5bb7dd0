/*
 * Holds only the root constraint layout of a locale settings screen. The binding exposes no child
 * views, so callers must find any children themselves through getRoot.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocaleSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentLocaleSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds a downloads screen's root frame and the inner frame used for its content, both given by
 * the caller; getRoot returns the root for attaching to a host view.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout downloadsLayout;

  public FragmentDownloadsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout downloadsLayout) {
    this.rootView = rootView;
    this.downloadsLayout = downloadsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

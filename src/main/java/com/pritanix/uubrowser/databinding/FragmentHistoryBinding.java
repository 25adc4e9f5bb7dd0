/*
 * Holds a history screen's root frame and the inner frame used for its content, both given by the
 * caller; getRoot returns the root for attaching to a host.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout historyLayout;

  public FragmentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout historyLayout) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Wraps a scrim dialog layout whose FrameLayout root is the only view exposed; getRoot returns it.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogScrimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogScrimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout scrim) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

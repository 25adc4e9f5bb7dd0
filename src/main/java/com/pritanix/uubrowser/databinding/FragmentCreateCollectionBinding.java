/*
 * Keeps references to a create-collection screen's root frame and the wrapper frame inside it,
 * both supplied by the caller; getRoot returns the root so a host can attach it.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateCollectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout createCollectionWrapper;

  public FragmentCreateCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout createCollectionWrapper) {
    this.rootView = rootView;
    this.createCollectionWrapper = createCollectionWrapper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

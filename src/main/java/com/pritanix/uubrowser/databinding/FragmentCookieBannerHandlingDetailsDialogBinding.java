/*
 * Holds the views of a cookie-banner details dialog: a scrolling root and the frame layout inside
 * it that shows the details. The instance only stores the references passed to its constructor,
 * and getRoot hands back the scroll view.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCookieBannerHandlingDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout cookieBannerDetailsInfoLayout;

  public FragmentCookieBannerHandlingDetailsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout cookieBannerDetailsInfoLayout) {
    this.rootView = rootView;
    this.cookieBannerDetailsInfoLayout = cookieBannerDetailsInfoLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

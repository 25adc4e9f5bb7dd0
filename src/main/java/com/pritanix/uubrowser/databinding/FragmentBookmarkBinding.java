/*
 * Binds a bookmark screen whose CoordinatorLayout root holds a LinearLayout container, both
 * exposed as fields.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The content container under the root; getRoot returns the CoordinatorLayout, not this layout.
   */
  @NonNull
  public final LinearLayout bookmarkLayout;

  public FragmentBookmarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bookmarkLayout) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

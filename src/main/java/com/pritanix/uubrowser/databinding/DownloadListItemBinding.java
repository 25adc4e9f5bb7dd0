/*
 * Binds one downloads list row: a FrameLayout root wrapping a single LibrarySiteItemView, which is
 * where all of the row's content lives.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritanix.uubrowser.library.LibrarySiteItemView;

public final class DownloadListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * All per-item data is set on this child view; the root holds no other views.
   */
  @NonNull
  public final LibrarySiteItemView downloadLayout;

  public DownloadListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LibrarySiteItemView downloadLayout) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

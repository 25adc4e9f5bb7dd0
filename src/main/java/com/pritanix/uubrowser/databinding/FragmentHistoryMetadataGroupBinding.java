/*
 * Keeps a history-metadata group screen's root LinearLayout and the inner LinearLayout that holds
 * the group content, both passed in by the caller; getRoot returns the root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryMetadataGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyMetadataGroupLayout;

  public FragmentHistoryMetadataGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyMetadataGroupLayout) {
    this.rootView = rootView;
    this.historyMetadataGroupLayout = historyMetadataGroupLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of an add-ons management screen: a list, an empty-state message, a progress bar,
 * and a nested binding for a progress overlay, all under a CoordinatorLayout root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOnsManagementBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The list, the empty message and the progress bar are independent views; the caller must switch
   * their visibility so only the right one shows.
   */
  @NonNull
  public final TextView addOnsEmptyMessage;

  @NonNull
  public final RecyclerView addOnsList;

  @NonNull
  public final ProgressBar addOnsProgressBar;

  /**
   * A nested binding rather than a view; the overlay's own root and views are reached through this
   * object.
   */
  @NonNull
  public final OverlayAddOnProgressBinding addonProgressOverlay;

  public FragmentAddOnsManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addOnsEmptyMessage, @NonNull RecyclerView addOnsList,
      @NonNull ProgressBar addOnsProgressBar,
      @NonNull OverlayAddOnProgressBinding addonProgressOverlay) {
    this.rootView = rootView;
    this.addOnsEmptyMessage = addOnsEmptyMessage;
    this.addOnsList = addOnsList;
    this.addOnsProgressBar = addOnsProgressBar;
    this.addonProgressOverlay = addonProgressOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

/*
 * Gives typed access to the views of a download dialog: title, filename, icon, a MaterialButton
 * for the action, and an ImageButton for closing. FragmentBrowserBinding holds an instance of this
 * class as a nested binding, so these views are also reached through that object.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton rather than a plain Button, so material button properties are
   * available on it without a cast.
   */
  @NonNull
  public final MaterialButton downloadDialogActionButton;

  @NonNull
  public final ImageButton downloadDialogCloseButton;

  @NonNull
  public final TextView downloadDialogFilename;

  @NonNull
  public final ImageView downloadDialogIcon;

  @NonNull
  public final TextView downloadDialogTitle;

  /**
   * Two TextView parameters come last, so filename and title can be swapped without a compile
   * error; keep the declared order.
   */
  public DownloadDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton downloadDialogActionButton,
      @NonNull ImageButton downloadDialogCloseButton, @NonNull TextView downloadDialogFilename,
      @NonNull ImageView downloadDialogIcon, @NonNull TextView downloadDialogTitle) {
    this.rootView = rootView;
    this.downloadDialogActionButton = downloadDialogActionButton;
    this.downloadDialogCloseButton = downloadDialogCloseButton;
    this.downloadDialogFilename = downloadDialogFilename;
    this.downloadDialogIcon = downloadDialogIcon;
    this.downloadDialogTitle = downloadDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root, which is also the view a parent layout places when it
    // includes this dialog.
    return rootView;
  }

}

/*
 * Bundles the views of a create-shortcut form under a root frame: add and cancel buttons, a
 * favicon image and an editable shortcut name. The constructor only stores what it is given and
 * finds or inflates nothing.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateShortcutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView faviconImage;

  @NonNull
  public final EditText shortcutText;

  /**
   * Arguments are matched by position, so callers must pass the views in this exact order; the two
   * Button parameters sit side by side and would swap silently if reversed.
   */
  public FragmentCreateShortcutBinding(@NonNull FrameLayout rootView, @NonNull Button addButton,
      @NonNull Button cancelButton, @NonNull ImageView faviconImage,
      @NonNull EditText shortcutText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.faviconImage = faviconImage;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

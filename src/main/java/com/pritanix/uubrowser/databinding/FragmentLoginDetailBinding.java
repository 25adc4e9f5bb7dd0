/*
 * Groups the views of a login detail screen under a constraint-layout root: text views for the web
 * address, username and password, and image buttons that open the address, copy the username or
 * password, and reveal the password. The constructor sets each reference once, and getRoot returns
 * the root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton copyPassword;

  @NonNull
  public final ImageButton copyUsername;

  @NonNull
  public final ImageButton openWebAddress;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final ImageButton revealPasswordButton;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView webAddressText;

  /**
   * The four ImageButtons and three TextViews are matched by position, so a call site that mixes
   * them up still compiles; keep this declared order.
   */
  public FragmentLoginDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton copyPassword, @NonNull ImageButton copyUsername,
      @NonNull ImageButton openWebAddress, @NonNull TextView passwordText,
      @NonNull ImageButton revealPasswordButton, @NonNull TextView usernameText,
      @NonNull TextView webAddressText) {
    this.rootView = rootView;
    this.copyPassword = copyPassword;
    this.copyUsername = copyUsername;
    this.openWebAddress = openWebAddress;
    this.passwordText = passwordText;
    this.revealPasswordButton = revealPasswordButton;
    this.usernameText = usernameText;
    this.webAddressText = webAddressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

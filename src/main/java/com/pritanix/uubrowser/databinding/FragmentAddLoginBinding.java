/*
 * Gives typed access to an add-login form: three Material text input layouts, each wrapping an
 * edit text for hostname, username or password, and each paired with an ImageButton for clearing.
 * The constructor stores them all, and getRoot returns the outer ConstraintLayout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested inside rootView, kept as its own field.
   */
  @NonNull
  public final ConstraintLayout addLoginLayout;

  @NonNull
  public final ImageButton clearHostnameTextButton;

  @NonNull
  public final ImageButton clearPasswordTextButton;

  @NonNull
  public final ImageButton clearUsernameTextButton;

  /**
   * Each input layout wraps one of these edit texts, so error text goes on the layout and typed
   * content is read from the edit text.
   */
  @NonNull
  public final TextInputEditText hostnameText;

  @NonNull
  public final TextInputLayout inputLayoutHostname;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputEditText usernameText;

  /**
   * Parameter order differs from field order: the three clear buttons come first and the root
   * fourth. A caller that assumes the root comes first would pass an ImageButton where a
   * ConstraintLayout is expected, which fails to compile, so the order must be followed exactly.
   */
  public FragmentAddLoginBinding(@NonNull ImageButton clearHostnameTextButton,
      @NonNull ImageButton clearPasswordTextButton, @NonNull ImageButton clearUsernameTextButton,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addLoginLayout,
      @NonNull TextInputEditText hostnameText, @NonNull TextInputEditText passwordText,
      @NonNull TextInputEditText usernameText, @NonNull TextInputLayout inputLayoutHostname,
      @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutUsername) {
    this.rootView = rootView;
    this.addLoginLayout = addLoginLayout;
    this.clearHostnameTextButton = clearHostnameTextButton;
    this.clearPasswordTextButton = clearPasswordTextButton;
    this.clearUsernameTextButton = clearUsernameTextButton;
    this.hostnameText = hostnameText;
    this.inputLayoutHostname = inputLayoutHostname;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.passwordText = passwordText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

/*
 * Groups the views of an edit-login form under a constraint-layout root: hostname, username and
 * password text fields, the text-input layouts around the username and password, an inner
 * constraint layout, and buttons that clear the username, clear the password and reveal the
 * password. References are stored once in final fields, and getRoot returns the root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearPasswordTextButton;

  @NonNull
  public final ImageButton clearUsernameTextButton;

  @NonNull
  public final ConstraintLayout editLoginLayout;

  @NonNull
  public final TextInputEditText hostnameText;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final ImageButton revealPasswordButton;

  @NonNull
  public final TextInputEditText usernameText;

  /**
   * Parameter order differs from field order: the three ImageButtons come first, then the root and
   * the inner ConstraintLayout, then the three text fields, then the two input layouts. Arguments
   * of one type can be swapped without a compile error; passing the inner layout first, for
   * example, would make it the view that getRoot returns.
   */
  public FragmentEditLoginBinding(@NonNull ImageButton clearPasswordTextButton,
      @NonNull ImageButton clearUsernameTextButton, @NonNull ImageButton revealPasswordButton,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout editLoginLayout,
      @NonNull TextInputEditText hostnameText, @NonNull TextInputEditText passwordText,
      @NonNull TextInputEditText usernameText, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutUsername) {
    this.rootView = rootView;
    this.clearPasswordTextButton = clearPasswordTextButton;
    this.clearUsernameTextButton = clearUsernameTextButton;
    this.editLoginLayout = editLoginLayout;
    this.hostnameText = hostnameText;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.passwordText = passwordText;
    this.revealPasswordButton = revealPasswordButton;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * References the views of a custom snackbar: a FrameLayout root holding a ConstraintLayout with a
 * text and a button. getRoot returns the outer frame, not the inner layout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FenixSnackbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button snackbarBtn;

  /**
   * The inner container, distinct from rootView; anything that sizes or styles the visible bar
   * should target this view.
   */
  @NonNull
  public final ConstraintLayout snackbarLayout;

  @NonNull
  public final TextView snackbarText;

  public FenixSnackbarBinding(@NonNull FrameLayout rootView, @NonNull Button snackbarBtn,
      @NonNull ConstraintLayout snackbarLayout, @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarBtn = snackbarBtn;
    this.snackbarLayout = snackbarLayout;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

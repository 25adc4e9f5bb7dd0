/*
 * Inflates the exceptions layout and wraps it in a binding whose root and exceptionsLayout fields
 * refer to the same LinearLayout. Callers get the view to attach from getRoot.
 */
package com.pritanix.uubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritanix.uubrowser.R;

public final class FragmentExceptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout exceptionsLayout;

  public FragmentExceptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exceptionsLayout) {
    this.rootView = rootView;
    this.exceptionsLayout = exceptionsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExceptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and may be null; the caller
    // must attach the returned root itself.
    View root = inflater.inflate(R.layout.fragment_exceptions, parent, false);
    // The null check guards the cast below. A non-null root of any type other than LinearLayout
    // fails with a ClassCastException instead.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout doubles as the exceptions layout.
    LinearLayout exceptionsLayout = (LinearLayout) root;

    // Because one object is passed twice, changes made through either field act on the same view.
    return new FragmentExceptionsBinding(exceptionsLayout, exceptionsLayout);
  }
}

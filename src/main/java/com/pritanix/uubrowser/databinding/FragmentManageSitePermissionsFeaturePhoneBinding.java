/*
 * Holds a scroll-view root and three radio buttons for a site-permission choice screen. The
 * constructor copies the block, third and fourth radio buttons into final fields, and getRoot
 * returns the scroll view.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentManageSitePermissionsFeaturePhoneBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioButton blockRadio;

  @NonNull
  public final RadioButton fourthRadio;

  @NonNull
  public final RadioButton thirdRadio;

  /**
   * Every parameter after rootView is a RadioButton, so call sites must follow this order exactly;
   * a reordered call still compiles and binds the wrong button to each field.
   */
  public FragmentManageSitePermissionsFeaturePhoneBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton button, @NonNull RadioButton blockRadio,
      @NonNull RadioButton fourthRadio, @NonNull RadioButton thirdRadio) {
    this.rootView = rootView;
    this.blockRadio = blockRadio;
    this.fourthRadio = fourthRadio;
    this.thirdRadio = thirdRadio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Wraps an add-on permissions layout whose ScrollView root is the only view kept as a field.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOnPermissionsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * A RecyclerView and a TextView are passed in, but only the root is stored.
   */
  public FragmentAddOnPermissionsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView permissionList, @NonNull TextView permissionText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

/*
 * Binds an add-on settings screen that holds a single engine view inside a CoordinatorLayout.
 * Unlike the other bindings, it has a static bind method: bind looks the engine view up by id
 * under a given root, and either builds the binding or throws naming the missing id.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritanix.uubrowser.R;

import mozilla.components.concept.engine.EngineView;

public final class FragmentAddOnInternalSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EngineView addonSettingsEngineView;

  public FragmentAddOnInternalSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EngineView addonSettingsEngineView) {
    this.rootView = rootView;
    this.addonSettingsEngineView = addonSettingsEngineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout that contains a child with the engine view
   * id. Otherwise this method fails with a cast error or a NullPointerException.
   */
  @NonNull
  public static FragmentAddOnInternalSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for the failure case: a break jumps past the return
    // and straight to the exception code.
    missingId: {
      id = R.id.addonSettingsEngineView;
      // The lookup searches the subtree under rootView; a null result means no view with this id
      // exists there.
      EngineView addonSettingsEngineView = ViewBindings.findChildViewById(rootView, id);
      if (addonSettingsEngineView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is unchecked; a root of any other type throws
      // ClassCastException here.
      return new FragmentAddOnInternalSettingsBinding((CoordinatorLayout) rootView,
          addonSettingsEngineView);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing. The local String reuses the label's name, which is legal because labels and
    // variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

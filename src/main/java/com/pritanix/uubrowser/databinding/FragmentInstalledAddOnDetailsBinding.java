/*
 * Gathers the views of an installed add-on details screen under a frame root: a progress bar, a
 * relative-layout container, switches that enable the add-on and allow it in private browsing,
 * text views for details, permissions and settings, and buttons that remove or report it. Every
 * reference is fixed at construction, and getRoot returns the frame.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentInstalledAddOnDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar addOnProgressBar;

  @NonNull
  public final RelativeLayout addonContainer;

  @NonNull
  public final SwitchMaterial allowInPrivateBrowsingSwitch;

  @NonNull
  public final TextView details;

  @NonNull
  public final SwitchMaterial enableSwitch;

  @NonNull
  public final TextView permissions;

  @NonNull
  public final MaterialButton removeAddOn;

  @NonNull
  public final MaterialButton reportAddOn;

  @NonNull
  public final TextView settings;

  /**
   * Same-typed arguments (two switches, three text views and two buttons) are assigned by
   * position, so a swap compiles but wires the wrong field; the enable-switch field could end up
   * holding the private-browsing switch, for example.
   */
  public FragmentInstalledAddOnDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar addOnProgressBar, @NonNull RelativeLayout addonContainer,
      @NonNull SwitchMaterial allowInPrivateBrowsingSwitch, @NonNull TextView details,
      @NonNull SwitchMaterial enableSwitch, @NonNull TextView permissions,
      @NonNull MaterialButton removeAddOn, @NonNull MaterialButton reportAddOn,
      @NonNull TextView settings) {
    this.rootView = rootView;
    this.addOnProgressBar = addOnProgressBar;
    this.addonContainer = addonContainer;
    this.allowInPrivateBrowsingSwitch = allowInPrivateBrowsingSwitch;
    this.details = details;
    this.enableSwitch = enableSwitch;
    this.permissions = permissions;
    this.removeAddOn = removeAddOn;
    this.reportAddOn = reportAddOn;
    this.settings = settings;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

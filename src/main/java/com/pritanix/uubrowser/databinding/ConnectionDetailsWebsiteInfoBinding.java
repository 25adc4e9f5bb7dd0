/*
 * Keeps typed references to the views of a site connection details screen: title row, security and
 * certificate text, favicon, and back icon. The constructor stores them and getRoot returns the
 * vertical LinearLayout root.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConnectionDetailsWebsiteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView certificateInfo;

  @NonNull
  public final ImageView detailsBack;

  @NonNull
  public final ImageView faviconImage;

  @NonNull
  public final TextView securityInfo;

  @NonNull
  public final ImageView securityInfoIcon;

  @NonNull
  public final TextView title;

  /**
   * A nested LinearLayout inside the root, kept apart from it so callers can reach the title row
   * on its own.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView url;

  /**
   * Argument order must match the declaration; three ImageView parameters sit close together and
   * are easy to swap by mistake.
   */
  public ConnectionDetailsWebsiteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificateInfo, @NonNull ImageView detailsBack,
      @NonNull ImageView faviconImage, @NonNull TextView securityInfo,
      @NonNull ImageView securityInfoIcon, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull TextView url) {
    this.rootView = rootView;
    this.certificateInfo = certificateInfo;
    this.detailsBack = detailsBack;
    this.faviconImage = faviconImage;
    this.securityInfo = securityInfo;
    this.securityInfoIcon = securityInfoIcon;
    this.title = title;
    this.titleContainer = titleContainer;
    this.url = url;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

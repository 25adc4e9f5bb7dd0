/*
 * Holds the views of an add-on details page in a ScrollView: paired label and value TextViews for
 * author, version and last update, a rating bar with a review count, link texts, and plain View
 * dividers. The constructor stores every view and getRoot returns the scroll view.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOnDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Divider fields are typed as View, so only generic View operations such as visibility apply to
   * them without a cast.
   */
  @NonNull
  public final View authorDivider;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView detailUrl;

  @NonNull
  public final View detailUrlDivider;

  @NonNull
  public final TextView details;

  @NonNull
  public final View homePageDivider;

  @NonNull
  public final TextView homePageLabel;

  @NonNull
  public final View lastUpdatedDivider;

  @NonNull
  public final TextView lastUpdatedLabel;

  @NonNull
  public final TextView lastUpdatedText;

  @NonNull
  public final TextView ratingLabel;

  /**
   * RatingBar, whose value is set by the caller; reviewCount is a separate TextView and does not
   * update with it.
   */
  @NonNull
  public final RatingBar ratingView;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionText;

  /**
   * Labels, texts and dividers alternate in the parameter list, and many share a type. Swapping
   * two TextViews or two divider Views compiles but wires the wrong view, so keep the declared
   * order.
   */
  public FragmentAddOnDetailsBinding(@NonNull ScrollView rootView, @NonNull View authorDivider,
      @NonNull TextView authorLabel, @NonNull TextView authorText, @NonNull TextView detailUrl,
      @NonNull View detailUrlDivider, @NonNull TextView details, @NonNull View homePageDivider,
      @NonNull TextView homePageLabel, @NonNull View lastUpdatedDivider,
      @NonNull TextView lastUpdatedLabel, @NonNull TextView lastUpdatedText,
      @NonNull TextView ratingLabel, @NonNull RatingBar ratingView, @NonNull TextView reviewCount,
      @NonNull TextView versionLabel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.authorDivider = authorDivider;
    this.authorLabel = authorLabel;
    this.authorText = authorText;
    this.detailUrl = detailUrl;
    this.detailUrlDivider = detailUrlDivider;
    this.details = details;
    this.homePageDivider = homePageDivider;
    this.homePageLabel = homePageLabel;
    this.lastUpdatedDivider = lastUpdatedDivider;
    this.lastUpdatedLabel = lastUpdatedLabel;
    this.lastUpdatedText = lastUpdatedText;
    this.ratingLabel = ratingLabel;
    this.ratingView = ratingView;
    this.reviewCount = reviewCount;
    this.versionLabel = versionLabel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

/*
 * Holds direct references to the views of a tracking-protection panel layout, so callers can read
 * and update them without repeated lookups. The constructor receives every view already created
 * and stores the ones that have fields, and getRoot hands back the top ConstraintLayout through
 * the ViewBinding contract. Nothing here changes or hides views; the caller decides which of the
 * two mode containers is shown and what text goes into each label.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritanix.uubrowser.utils.LinkTextView;

/**
 * Final, with only public final fields, so the set of referenced views is fixed once the
 * constructor returns.
 */
public final class ComponentTrackingProtectionPanelBinding implements ViewBinding {
  /**
   * Top-level container; getRoot returns this same object, typed as View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView blockingHeader;

  @NonNull
  public final TextView blockingTextList;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Each tracker category has a pair of TextViews, one plain and one with the Loaded suffix. They
   * are distinct objects, so the caller must set each of them on its own.
   */
  @NonNull
  public final TextView crossSiteTracking;

  @NonNull
  public final TextView crossSiteTrackingLoaded;

  @NonNull
  public final TextView cryptominers;

  @NonNull
  public final TextView cryptominersLoaded;

  @NonNull
  public final ImageView detailsBack;

  @NonNull
  public final TextView detailsBlockingHeader;

  /**
   * One of two separate ConstraintLayout containers, the other being normalMode; both stay
   * referenced at all times, whichever one is on screen.
   */
  @NonNull
  public final ConstraintLayout detailsMode;

  @NonNull
  public final TextView fingerprinters;

  @NonNull
  public final TextView fingerprintersLoaded;

  @NonNull
  public final ConstraintLayout normalMode;

  @NonNull
  public final TextView notBlockingHeader;

  @NonNull
  public final TextView protectionSettings;

  @NonNull
  public final TextView redirectTrackers;

  @NonNull
  public final TextView redirectTrackersLoaded;

  @NonNull
  public final TextView smartblockDescription;

  /**
   * The only field of an app-specific view type; everything else is a stock TextView, ImageView or
   * ConstraintLayout.
   */
  @NonNull
  public final LinkTextView smartblockLearnMore;

  @NonNull
  public final TextView socialMediaTrackers;

  @NonNull
  public final TextView socialMediaTrackersLoaded;

  @NonNull
  public final TextView trackingContent;

  @NonNull
  public final TextView trackingContentLoaded;

  /**
   * Most parameters share the TextView type, so the compiler cannot catch two arguments passed in
   * the wrong order. Such a swap would silently wire a label to the wrong field, so callers must
   * follow this exact order.
   */
  public ComponentTrackingProtectionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockingHeader, @NonNull TextView blockingTextList,
      @NonNull TextView categoryDescription, @NonNull TextView categoryTitle,
      @NonNull TextView crossSiteTracking, @NonNull TextView crossSiteTrackingLoaded,
      @NonNull TextView cryptominers, @NonNull TextView cryptominersLoaded,
      @NonNull ImageView detailsBack, @NonNull TextView detailsBlockingHeader,
      @NonNull ConstraintLayout detailsMode, @NonNull TextView fingerprinters,
      @NonNull TextView fingerprintersLoaded, @NonNull ImageView imageView,
      @NonNull ConstraintLayout normalMode, @NonNull TextView notBlockingHeader,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView protectionSettings,
      @NonNull TextView redirectTrackers, @NonNull TextView redirectTrackersLoaded,
      @NonNull TextView smartblockDescription, @NonNull LinkTextView smartblockLearnMore,
      @NonNull TextView socialMediaTrackers, @NonNull TextView socialMediaTrackersLoaded,
      @NonNull TextView trackingContent, @NonNull TextView trackingContentLoaded) {
    this.rootView = rootView;
    this.blockingHeader = blockingHeader;
    this.blockingTextList = blockingTextList;
    this.categoryDescription = categoryDescription;
    this.categoryTitle = categoryTitle;
    this.crossSiteTracking = crossSiteTracking;
    this.crossSiteTrackingLoaded = crossSiteTrackingLoaded;
    this.cryptominers = cryptominers;
    this.cryptominersLoaded = cryptominersLoaded;
    this.detailsBack = detailsBack;
    this.detailsBlockingHeader = detailsBlockingHeader;
    this.detailsMode = detailsMode;
    this.fingerprinters = fingerprinters;
    this.fingerprintersLoaded = fingerprintersLoaded;
    this.normalMode = normalMode;
    this.notBlockingHeader = notBlockingHeader;
    this.protectionSettings = protectionSettings;
    this.redirectTrackers = redirectTrackers;
    this.redirectTrackersLoaded = redirectTrackersLoaded;
    this.smartblockDescription = smartblockDescription;
    this.smartblockLearnMore = smartblockLearnMore;
    this.socialMediaTrackers = socialMediaTrackers;
    this.socialMediaTrackersLoaded = socialMediaTrackersLoaded;
    this.trackingContent = trackingContent;
    this.trackingContentLoaded = trackingContentLoaded;
  }

  /**
   * Returns rootView, which was set once in the constructor, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

/*
 * Collects the views of a delete-browsing-data screen under a constraint-layout root: six
 * DeleteBrowsingDataItem rows for open tabs, history, cookies and site data, cached files, site
 * permissions and downloads, the scroll view that wraps them, the delete button and a progress
 * bar. The constructor stores every reference once in final fields, and getRoot exposes the
 * constraint layout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pritanix.uubrowser.settings.deletebrowsingdata.DeleteBrowsingDataItem;

public final class FragmentDeleteBrowsingDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DeleteBrowsingDataItem browsingHistoryItem;

  @NonNull
  public final DeleteBrowsingDataItem cachedFilesItem;

  @NonNull
  public final DeleteBrowsingDataItem cookiesAndSiteDataItem;

  @NonNull
  public final ScrollView deleteBrowsingDataWrapper;

  @NonNull
  public final MaterialButton deleteData;

  @NonNull
  public final DeleteBrowsingDataItem downloadsItem;

  @NonNull
  public final DeleteBrowsingDataItem openTabsItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DeleteBrowsingDataItem sitePermissionsItem;

  /**
   * After the root, parameters are sorted alphabetically by name. Six of them share the
   * DeleteBrowsingDataItem type, so a swapped argument still compiles and would wire one row's
   * field to another row's view.
   */
  public FragmentDeleteBrowsingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeleteBrowsingDataItem browsingHistoryItem,
      @NonNull DeleteBrowsingDataItem cachedFilesItem,
      @NonNull DeleteBrowsingDataItem cookiesAndSiteDataItem,
      @NonNull ScrollView deleteBrowsingDataWrapper, @NonNull MaterialButton deleteData,
      @NonNull DeleteBrowsingDataItem downloadsItem, @NonNull DeleteBrowsingDataItem openTabsItem,
      @NonNull ProgressBar progressBar, @NonNull DeleteBrowsingDataItem sitePermissionsItem) {
    this.rootView = rootView;
    this.browsingHistoryItem = browsingHistoryItem;
    this.cachedFilesItem = cachedFilesItem;
    this.cookiesAndSiteDataItem = cookiesAndSiteDataItem;
    this.deleteBrowsingDataWrapper = deleteBrowsingDataWrapper;
    this.deleteData = deleteData;
    this.downloadsItem = downloadsItem;
    this.openTabsItem = openTabsItem;
    this.progressBar = progressBar;
    this.sitePermissionsItem = sitePermissionsItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

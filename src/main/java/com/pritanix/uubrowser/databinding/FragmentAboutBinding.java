/*
 * Holds the views of an about screen inside a NestedScrollView root: a wordmark image, several
 * text fields, and a RecyclerView list.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView aboutContent;

  /**
   * A RecyclerView inside a NestedScrollView; its adapter and layout manager must be supplied by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView aboutList;

  @NonNull
  public final TextView aboutText;

  /**
   * Plain TextView; the caller formats and sets whatever it displays.
   */
  @NonNull
  public final TextView buildDate;

  @NonNull
  public final ImageView wordmark;

  public FragmentAboutBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutContent,
      @NonNull RecyclerView aboutList, @NonNull TextView aboutText, @NonNull TextView buildDate,
      @NonNull ImageView wordmark) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.aboutList = aboutList;
    this.aboutText = aboutText;
    this.buildDate = buildDate;
    this.wordmark = wordmark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

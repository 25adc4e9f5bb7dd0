/*
 * Binds an edit-bookmark layout. bind searches an already-inflated root for each required child by
 * id and, once all are found, builds an instance holding the name and URL editors, the
 * parent-folder selector, the URL label and input layout, and a progress bar. The first missing
 * child stops the search and raises an exception that names its id. getRoot returns the root
 * LinearLayout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pritanix.uubrowser.R;
import com.pritanix.uubrowser.utils.ClearableEditText;

public final class FragmentEditBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearableEditText bookmarkNameEdit;

  @NonNull
  public final TextView bookmarkParentFolderSelector;

  @NonNull
  public final ClearableEditText bookmarkUrlEdit;

  @NonNull
  public final TextView bookmarkUrlLabel;

  @NonNull
  public final TextInputLayout inputLayoutBookmarkUrl;

  @NonNull
  public final ProgressBar progressBarBookmark;

  public FragmentEditBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText bookmarkNameEdit,
      @NonNull TextView bookmarkParentFolderSelector,
      @NonNull ClearableEditText bookmarkUrlEdit, @NonNull TextView bookmarkUrlLabel,
      @NonNull TextInputLayout inputLayoutBookmarkUrl, @NonNull ProgressBar progressBarBookmark) {
    this.rootView = rootView;
    this.bookmarkNameEdit = bookmarkNameEdit;
    this.bookmarkParentFolderSelector = bookmarkParentFolderSelector;
    this.bookmarkUrlEdit = bookmarkUrlEdit;
    this.bookmarkUrlLabel = bookmarkUrlLabel;
    this.inputLayoutBookmarkUrl = inputLayoutBookmarkUrl;
    this.progressBarBookmark = progressBarBookmark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain the inflated children, because nothing is inflated here. Lookups
   * follow the fixed order below, so when two ids are absent only the first one checked is
   * reported; if both the folder label and the URL edit are missing, only the folder label is
   * named.
   */
  @NonNull
  public static FragmentEditBookmarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path while id still
    // holds the id that failed. Control can never simply fall out of the block, because its last
    // statement returns.
    missingId: {
      id = R.id.bookmark_folder_label;
      TextView bookmarkFolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkFolderLabel == null) {
        break missingId;
      }

      id = R.id.bookmarkNameEdit;
      ClearableEditText bookmarkNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkNameEdit == null) {
        break missingId;
      }

      id = R.id.bookmark_name_label;
      TextView bookmarkNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkNameLabel == null) {
        break missingId;
      }

      id = R.id.bookmarkParentFolderSelector;
      TextView bookmarkParentFolderSelector = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkParentFolderSelector == null) {
        break missingId;
      }

      id = R.id.bookmarkUrlEdit;
      ClearableEditText bookmarkUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkUrlEdit == null) {
        break missingId;
      }

      id = R.id.bookmarkUrlLabel;
      TextView bookmarkUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkUrlLabel == null) {
        break missingId;
      }

      id = R.id.inputLayoutBookmarkUrl;
      TextInputLayout inputLayoutBookmarkUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBookmarkUrl == null) {
        break missingId;
      }

      id = R.id.progress_bar_bookmark;
      ProgressBar progressBarBookmark = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookmark == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentEditBookmarkBinding((LinearLayout) rootView, bookmarkNameEdit,
          bookmarkParentFolderSelector, bookmarkUrlEdit, bookmarkUrlLabel, inputLayoutBookmarkUrl,
          progressBarBookmark);
    }
    // getResourceName turns the numeric id back into its resource name so the message identifies
    // the view. This line is reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

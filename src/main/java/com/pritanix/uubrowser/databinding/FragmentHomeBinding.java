/*
 * Groups the home screen's views under a coordinator-layout root: an app bar and an inner
 * coordinator layout; the toolbar area with its wrapper, constraint layout and text toolbar; the
 * search selector, menu, private-browsing and tab-counter buttons; a Compose tab strip; a
 * session-control RecyclerView; a wallpaper image; and a bottom bar with its shadow. The
 * constructor stores each reference once in final fields, and getRoot returns the outer
 * coordinator layout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pritanix.uubrowser.search.toolbar.SearchSelector;

import mozilla.components.browser.menu.view.MenuButton;
import mozilla.components.ui.tabcounter.TabCounter;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CoordinatorLayout homeLayout;

  @NonNull
  public final MenuButton menuButton;

  @NonNull
  public final ImageButton privateBrowsingButton;

  @NonNull
  public final SearchSelector searchSelectorButton;

  @NonNull
  public final RecyclerView sessionControlRecyclerView;

  @NonNull
  public final TabCounter tabButton;

  @NonNull
  public final ComposeView tabStripView;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayout toolbarWrapper;

  @NonNull
  public final AppCompatImageView wallpaperImageView;

  /**
   * All fifteen arguments are copied straight into fields by position, so the two
   * CoordinatorLayout parameters must not be swapped: rootView is what getRoot returns, while
   * homeLayout is the inner layout. bottomBar and bottomBarShadow are typed only as View, so a
   * view of any type is accepted for them.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View bottomBar,
      @NonNull View bottomBarShadow, @NonNull AppBarLayout homeAppBar,
      @NonNull CoordinatorLayout homeLayout, @NonNull MenuButton menuButton,
      @NonNull ImageButton privateBrowsingButton, @NonNull SearchSelector searchSelectorButton,
      @NonNull RecyclerView sessionControlRecyclerView, @NonNull TabCounter tabButton,
      @NonNull ComposeView tabStripView, @NonNull TextView toolbar,
      @NonNull ConstraintLayout toolbarLayout, @NonNull LinearLayout toolbarWrapper,
      @NonNull AppCompatImageView wallpaperImageView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarShadow = bottomBarShadow;
    this.homeAppBar = homeAppBar;
    this.homeLayout = homeLayout;
    this.menuButton = menuButton;
    this.privateBrowsingButton = privateBrowsingButton;
    this.searchSelectorButton = searchSelectorButton;
    this.sessionControlRecyclerView = sessionControlRecyclerView;
    this.tabButton = tabButton;
    this.tabStripView = tabStripView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarWrapper = toolbarWrapper;
    this.wallpaperImageView = wallpaperImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

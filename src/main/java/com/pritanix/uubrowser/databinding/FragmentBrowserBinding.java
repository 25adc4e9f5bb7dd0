/*
 * Holds typed references to the browser screen's views: the engine view that shows pages, a
 * swipe-refresh wrapper, find-in-page and reader-view bars, login, password, address and
 * credit-card prompt bars, a crash view, a tab preview, a Compose tab strip, and containers for
 * snackbars and download dialogs. The constructor stores every reference, including a nested
 * DownloadDialogLayoutBinding, and getRoot returns the SwipeGestureLayout root. Callers reach each
 * part directly through these final fields.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pritanix.uubrowser.browser.SwipeGestureLayout;
import com.pritanix.uubrowser.browser.TabPreview;
import com.pritanix.uubrowser.crashes.CrashContentView;

import mozilla.components.concept.engine.EngineView;
import mozilla.components.feature.findinpage.view.FindInPageBar;
import mozilla.components.feature.prompts.address.AddressSelectBar;
import mozilla.components.feature.prompts.creditcard.CreditCardSelectBar;
import mozilla.components.feature.prompts.login.LoginSelectBar;
import mozilla.components.feature.prompts.login.SuggestStrongPasswordBar;
import mozilla.components.feature.readerview.view.ReaderViewControlsBar;
import mozilla.components.ui.widgets.VerticalSwipeRefreshLayout;

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * The root is a SwipeGestureLayout, the same type as gestureLayout; they are separate fields,
   * and which one to use depends on what the caller is given.
   */
  @NonNull
  public final SwipeGestureLayout rootView;

  /**
   * The prompt bars come from the Mozilla components prompts feature; each is a distinct view the
   * caller shows or hides as needed.
   */
  @NonNull
  public final AddressSelectBar addressSelectBar;

  @NonNull
  public final CoordinatorLayout browserLayout;

  @NonNull
  public final CrashContentView crashReporterView;

  @NonNull
  public final CreditCardSelectBar creditCardSelectBar;

  /**
   * Two FrameLayout containers, this one and startDownloadDialogContainer, are kept apart so
   * snackbars and download dialogs each have their own parent.
   */
  @NonNull
  public final FrameLayout dynamicSnackbarContainer;

  /**
   * Typed as the EngineView interface from Mozilla components rather than a concrete View class.
   */
  @NonNull
  public final EngineView engineView;

  @NonNull
  public final FindInPageBar findInPageView;

  @NonNull
  public final SwipeGestureLayout gestureLayout;

  @NonNull
  public final LoginSelectBar loginSelectBar;

  @NonNull
  public final ReaderViewControlsBar readerViewControlsBar;

  @NonNull
  public final FrameLayout startDownloadDialogContainer;

  @NonNull
  public final SuggestStrongPasswordBar suggestStrongPasswordBar;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabPreview tabPreview;

  /**
   * A ComposeView, so the tab strip's content is supplied as Compose UI by the caller rather than
   * inflated views.
   */
  @NonNull
  public final ComposeView tabStripView;

  /**
   * A nested binding; its own views, such as the action and close buttons, are reached through it,
   * and its getRoot gives the dialog's ConstraintLayout.
   */
  @NonNull
  public final DownloadDialogLayoutBinding viewDynamicDownloadDialog;

  /**
   * Several parameters share a type: two SwipeGestureLayouts and two FrameLayouts. Passing either
   * pair in the wrong order compiles but swaps the containers, so the declared order must be kept.
   */
  public FragmentBrowserBinding(@NonNull SwipeGestureLayout rootView,
      @NonNull AddressSelectBar addressSelectBar, @NonNull CoordinatorLayout browserLayout,
      @NonNull CrashContentView crashReporterView, @NonNull CreditCardSelectBar creditCardSelectBar,
      @NonNull FrameLayout dynamicSnackbarContainer, @NonNull EngineView engineView,
      @NonNull FindInPageBar findInPageView, @NonNull SwipeGestureLayout gestureLayout,
      @NonNull LoginSelectBar loginSelectBar, @NonNull ReaderViewControlsBar readerViewControlsBar,
      @NonNull FrameLayout startDownloadDialogContainer,
      @NonNull SuggestStrongPasswordBar suggestStrongPasswordBar,
      @NonNull VerticalSwipeRefreshLayout swipeRefresh, @NonNull TabPreview tabPreview,
      @NonNull ComposeView tabStripView, @NonNull DownloadDialogLayoutBinding viewDynamicDownloadDialog) {
    this.rootView = rootView;
    this.addressSelectBar = addressSelectBar;
    this.browserLayout = browserLayout;
    this.crashReporterView = crashReporterView;
    this.creditCardSelectBar = creditCardSelectBar;
    this.dynamicSnackbarContainer = dynamicSnackbarContainer;
    this.engineView = engineView;
    this.findInPageView = findInPageView;
    this.gestureLayout = gestureLayout;
    this.loginSelectBar = loginSelectBar;
    this.readerViewControlsBar = readerViewControlsBar;
    this.startDownloadDialogContainer = startDownloadDialogContainer;
    this.suggestStrongPasswordBar = suggestStrongPasswordBar;
    this.swipeRefresh = swipeRefresh;
    this.tabPreview = tabPreview;
    this.tabStripView = tabStripView;
    this.viewDynamicDownloadDialog = viewDynamicDownloadDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

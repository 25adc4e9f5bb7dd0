/*
 * Groups the views of a credit-card editor form inside a root scroll view: card-number and
 * name-on-card inputs with their text-input layouts and titles, month and year spinners for the
 * expiry date, and save, delete and cancel buttons. All references are set once by the constructor
 * and are final, so a binding reflects one layout for its whole life. getRoot returns the scroll
 * view for attaching to a host.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditCardEditorBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatSpinner expiryMonthDropDown;

  @NonNull
  public final AppCompatSpinner expiryYearDropDown;

  @NonNull
  public final TextInputEditText nameOnCardInput;

  @NonNull
  public final TextInputLayout nameOnCardLayout;

  @NonNull
  public final TextView nameOnCardTitle;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Several parameters share a type (three MaterialButtons, two spinners, two TextInputEditTexts,
   * two TextInputLayouts and two TextViews), so the compiler cannot catch an argument passed in
   * the wrong slot; a swap would wire, for example, the save field to the delete button. Keep call
   * sites in this declared order.
   */
  public FragmentCreditCardEditorBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextInputEditText cardNumberInput,
      @NonNull TextInputLayout cardNumberLayout, @NonNull TextView cardNumberTitle,
      @NonNull MaterialButton deleteButton, @NonNull AppCompatSpinner expiryMonthDropDown,
      @NonNull AppCompatSpinner expiryYearDropDown, @NonNull TextInputEditText nameOnCardInput,
      @NonNull TextInputLayout nameOnCardLayout, @NonNull TextView nameOnCardTitle,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberTitle = cardNumberTitle;
    this.deleteButton = deleteButton;
    this.expiryMonthDropDown = expiryMonthDropDown;
    this.expiryYearDropDown = expiryYearDropDown;
    this.nameOnCardInput = nameOnCardInput;
    this.nameOnCardLayout = nameOnCardLayout;
    this.nameOnCardTitle = nameOnCardTitle;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Gives typed access to an address editor form inside a NestedScrollView: text inputs for name,
 * street, city, zip, phone and email, plus country and subregion spinners with a subregion title.
 * The constructor also receives three MaterialButtons but keeps fields only for the inputs, the
 * spinners and the title.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddressEditorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText cityInput;

  /**
   * Country and subregion spinners are separate AppCompatSpinner fields; any link between their
   * choices is up to the caller.
   */
  @NonNull
  public final AppCompatSpinner countryDropDown;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText streetAddressInput;

  @NonNull
  public final AppCompatSpinner subregionDropDown;

  /**
   * A TextView kept next to subregionDropDown, so its label can be updated apart from the spinner.
   */
  @NonNull
  public final TextView subregionTitle;

  @NonNull
  public final TextInputEditText zipInput;

  /**
   * The MaterialButton arguments are interleaved with the inputs, and six parameters share the
   * TextInputEditText type. A swap among those six compiles but binds the wrong field, so follow
   * the exact order.
   */
  public FragmentAddressEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addressCancelButton, @NonNull TextInputEditText cityInput,
      @NonNull AppCompatSpinner countryDropDown, @NonNull MaterialButton addressSaveButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText phoneInput, @NonNull MaterialButton savedAddressDeleteButton,
      @NonNull TextInputEditText streetAddressInput, @NonNull AppCompatSpinner subregionDropDown,
      @NonNull TextView subregionTitle, @NonNull TextInputEditText zipInput) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.countryDropDown = countryDropDown;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.streetAddressInput = streetAddressInput;
    this.subregionDropDown = subregionDropDown;
    this.subregionTitle = subregionTitle;
    this.zipInput = zipInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

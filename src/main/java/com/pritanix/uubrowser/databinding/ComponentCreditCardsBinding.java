/*
 * Holds the credit card screen: a RecyclerView of cards, a progress bar, and an add button that is
 * itself a binding rather than a view.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentCreditCardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is a nested binding. Reach its view through addCreditCardButton.getRoot() to change its
     * visibility or attach a click listener.
     */
    public final LayoutAddCreditCardBinding addCreditCardButton;
    public final RecyclerView creditCardsList;
    public final ProgressBar progressBar;

    public ComponentCreditCardsBinding(ConstraintLayout rootView, LayoutAddCreditCardBinding addCreditCardButton, RecyclerView creditCardsList, ProgressBar progressBar) {
        this.rootView = rootView;
        this.addCreditCardButton = addCreditCardButton;
        this.creditCardsList = creditCardsList;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

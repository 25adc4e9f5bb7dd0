/*
 * Carries a dialog's LinearLayout root and two EditText inputs, one for a collection and one for a
 * user, so the dialog code can read both entries straight from these fields.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AmoCollectionOverrideDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText customAmoCollection;
    public final EditText customAmoUser;

    public AmoCollectionOverrideDialogBinding(LinearLayout rootView, EditText customAmoCollection, EditText customAmoUser) {
        this.rootView = rootView;
        this.customAmoCollection = customAmoCollection;
        this.customAmoUser = customAmoUser;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

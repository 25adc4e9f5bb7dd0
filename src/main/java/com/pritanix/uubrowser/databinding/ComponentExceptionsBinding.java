/*
 * Holds an exceptions list screen under a FrameLayout root: a RecyclerView, an empty-state
 * ConstraintLayout and a message TextView.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentExceptionsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView exceptionsEmptyMessage;
    /**
     * This class only stores references and runs no logic. Showing this empty view or
     * exceptionsList is therefore left entirely to the caller.
     */
    public final ConstraintLayout exceptionsEmptyView;
    public final RecyclerView exceptionsList;

    public ComponentExceptionsBinding(FrameLayout rootView, TextView exceptionsEmptyMessage, ConstraintLayout exceptionsEmptyView, RecyclerView exceptionsList, FrameLayout exceptionsContainer) {
        this.rootView = rootView;
        this.exceptionsEmptyMessage = exceptionsEmptyMessage;
        this.exceptionsEmptyView = exceptionsEmptyView;
        this.exceptionsList = exceptionsList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds a history group screen: a RecyclerView of entries and an empty-state text under a
 * ConstraintLayout root. All three are set once in the constructor and are reachable through final
 * fields.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentHistoryMetadataGroupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The empty-state text and the list are separate views. This class toggles neither, so
     * whatever loads the group decides which one is shown.
     */
    public final TextView historyMetadataGroupEmptyView;
    public final RecyclerView historyMetadataGroupList;

    public ComponentHistoryMetadataGroupBinding(ConstraintLayout rootView, TextView historyMetadataGroupEmptyView, RecyclerView historyMetadataGroupList) {
        this.rootView = rootView;
        this.historyMetadataGroupEmptyView = historyMetadataGroupEmptyView;
        this.historyMetadataGroupList = historyMetadataGroupList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

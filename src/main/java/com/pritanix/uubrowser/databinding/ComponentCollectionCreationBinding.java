/*
 * Holds the views of the collection creation screen inside a ConstraintLayout root: a back button,
 * the collection name input, a select-all button, the tab list and an inner layout. Every field is
 * final and set once, so callers change the contents of these views, never which view a field
 * points to.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ComponentCollectionCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button backButton;
    public final ConstraintLayout collectionConstraintLayout;
    /**
     * EditText for the collection name. Its text is the caller's to read, since this class never
     * validates or trims it.
     */
    public final EditText nameCollectionEdittext;
    public final Button selectAllButton;
    /**
     * RecyclerView of tabs to choose from. It is stored apart from selectAllButton and nothing
     * here connects the two, so any select-all behaviour lives in the caller.
     */
    public final RecyclerView tabList;

    public ComponentCollectionCreationBinding(ConstraintLayout rootView, Button backButton, ImageButton closeButton, TextView titleView, ConstraintLayout footerLayout, ConstraintLayout collectionConstraintLayout, RecyclerView recentTabList, EditText nameCollectionEdittext, MaterialButton saveButton, Button selectAllButton, RecyclerView tabList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.collectionConstraintLayout = collectionConstraintLayout;
        this.nameCollectionEdittext = nameCollectionEdittext;
        this.selectAllButton = selectAllButton;
        this.tabList = tabList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

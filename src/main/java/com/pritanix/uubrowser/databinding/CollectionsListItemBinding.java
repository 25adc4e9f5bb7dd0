/*
 * Holds one collection list entry: its CardView root, an icon, a name text and a description text.
 * The constructor only stores the references, and getRoot returns the card for attaching to a
 * list.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CollectionsListItemBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView collectionDescription;
    public final ImageView collectionIcon;
    public final TextView collectionItem;

    public CollectionsListItemBinding(CardView rootView, TextView collectionDescription, ImageView collectionIcon, TextView collectionItem) {
        this.rootView = rootView;
        this.collectionDescription = collectionDescription;
        this.collectionIcon = collectionIcon;
        this.collectionItem = collectionItem;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

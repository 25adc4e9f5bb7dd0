/*
 * Exposes the views of one tab row in a collection list: the card, favicon, hostname, title and
 * selection checkbox. A list adapter can fill in and toggle a row through these fields without
 * searching the view tree.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CollectionTabListRowBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * Kept as a field of its own next to rootView. The constructor accepts any CardView here,
     * including the root itself.
     */
    public final CardView collectionItemTab;
    public final ImageView faviconImage;
    public final TextView hostname;
    public final CheckBox tabSelectedCheckbox;
    public final TextView tabTitle;

    public CollectionTabListRowBinding(CardView rootView, CardView collectionItemTab, ImageView faviconImage, TextView hostname, CheckBox tabSelectedCheckbox, TextView tabTitle) {
        this.rootView = rootView;
        this.collectionItemTab = collectionItemTab;
        this.faviconImage = faviconImage;
        this.hostname = hostname;
        this.tabSelectedCheckbox = tabSelectedCheckbox;
        this.tabTitle = tabTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

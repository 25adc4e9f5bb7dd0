/*
 * Holds a top sites section: a LinearLayout root and the RecyclerView that lists the sites. Both
 * are final and set once in the constructor.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentTopSitesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView topSitesList;

    public ComponentTopSitesBinding(LinearLayout rootView, RecyclerView topSitesList) {
        this.rootView = rootView;
        this.topSitesList = topSitesList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

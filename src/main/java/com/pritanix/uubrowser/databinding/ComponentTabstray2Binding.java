/*
 * Holds the views of the tabs tray: a TabLayout and a ViewPager2 of pages, a top bar with a drag
 * handle, an info banner, a multi-select exit button and title, an overflow button and a tab
 * wrapper layout.
 */
package com.pritanix.uubrowser.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ComponentTabstray2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * exitMultiSelect and multiselectTitle belong to multi-select mode. This class does not manage
     * their visibility.
     */
    public final ImageButton exitMultiSelect;
    public final View handle;
    public final ConstraintLayout infoBanner;
    public final TextView multiselectTitle;
    public final TabLayout tabLayout;
    public final ImageButton tabTrayOverflow;
    public final ConstraintLayout tabWrapper;
    /**
     * The pager and tabLayout are stored separately, and this class does not link them. Their
     * selected positions stay in step only if the caller connects the two.
     */
    public final ViewPager2 tabsTray;
    public final View topBar;

    public ComponentTabstray2Binding(ConstraintLayout rootView, ImageButton exitMultiSelect, View handle, ConstraintLayout infoBanner, TextView multiselectTitle, TabLayout tabLayout, ImageButton tabTrayOverflow, ConstraintLayout tabWrapper, ViewPager2 tabsTray, View topBar) {
        this.rootView = rootView;
        this.exitMultiSelect = exitMultiSelect;
        this.handle = handle;
        this.infoBanner = infoBanner;
        this.multiselectTitle = multiselectTitle;
        this.tabLayout = tabLayout;
        this.tabTrayOverflow = tabTrayOverflow;
        this.tabWrapper = tabWrapper;
        this.tabsTray = tabsTray;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

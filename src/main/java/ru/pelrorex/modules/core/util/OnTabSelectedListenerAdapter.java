/*
 * All three callbacks are empty, so a subclass that overrides none of them reacts to no tab
 * change; the class is left open so it can be extended.
 */
package ru.pelrorex.modules.core.util;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener whose methods do nothing, so a caller overrides only those it needs.
 */
public class OnTabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

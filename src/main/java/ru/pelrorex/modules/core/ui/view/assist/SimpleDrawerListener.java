/*
 * Gives empty bodies to the opened, closed and slide callbacks of the material drawer library's
 * Drawer.OnDrawerListener, so a subclass overrides only the ones it uses.
 */
package ru.pelrorex.modules.core.ui.view.assist;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;

/**
 * A drawer listener whose methods do nothing, so a subclass overrides only what it needs.
 */
public class SimpleDrawerListener implements Drawer.OnDrawerListener {

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
}

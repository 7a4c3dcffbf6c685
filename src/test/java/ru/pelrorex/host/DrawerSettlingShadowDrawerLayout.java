/*
 * Each shadowed method calls the real DrawerLayout code through the reflector, passing animate as
 * false whatever the caller asked. closeDrawers with peekingOnly false is rebuilt as one
 * closeDrawer per drawer child. With peekingOnly true it goes to the real method unchanged.
 */
package ru.pelrorex.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A DrawerLayout that a drawer settles in at once. On a device the drawer slides open or shut over the
 * frames that the window draws (DrawerLayout.computeScroll), then tells its listeners that it is open or
 * closed; Robolectric draws no frame, so a drawer once opened never reports closing, and the sections that
 * wait for the sidebar to close (BaseFragment.sidebarCloseObservable) never load. Here each open or close
 * ends where its slide would, with the same callbacks; named in robolectric.properties.
 */
@Implements(DrawerLayout.class)
public class DrawerSettlingShadowDrawerLayout extends ShadowViewGroup {

    /**
     * Robolectric fills this with the layout the shadow stands for.
     */
    @RealObject private DrawerLayout layout;

    @Implementation
    protected void openDrawer(View drawerView, boolean animate) {
        // @Direct runs the real method rather than this shadow; without it the call would come
        // back here and recurse.
        reflector(DrawerLayoutReflector.class, layout).openDrawer(drawerView, false);
    }

    @Implementation
    protected void closeDrawer(View drawerView, boolean animate) {
        reflector(DrawerLayoutReflector.class, layout).closeDrawer(drawerView, false);
    }

    @Implementation
    protected void closeDrawers(boolean peekingOnly) {
        DrawerLayoutReflector real = reflector(DrawerLayoutReflector.class, layout);
        if (peekingOnly) {
            real.closeDrawers(true);
            return;
        }
        // Every drawer child is closed at once in turn, whether it was open or not.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (real.isDrawerView(layout.getChildAt(i))) real.closeDrawer(layout.getChildAt(i), false);
        }
    }

    @ForType(DrawerLayout.class)
    interface DrawerLayoutReflector {
        @Direct
        void openDrawer(View drawerView, boolean animate);

        @Direct
        void closeDrawer(View drawerView, boolean animate);

        @Direct
        void closeDrawers(boolean peekingOnly);

        boolean isDrawerView(View child);
    }
}

package ru.pelrorex.modules.core.ui.sidebar;

import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;

/**
 * An item of the sidebar: icon, name and an optional badge, in the primary items' layout.
 */
public class DrawerItem extends AbstractBadgeableDrawerItem<DrawerItem> {
}

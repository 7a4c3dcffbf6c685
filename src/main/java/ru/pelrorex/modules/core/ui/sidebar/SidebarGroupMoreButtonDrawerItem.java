package ru.pelrorex.modules.core.ui.sidebar;

import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;

/**
 * The last item of a sidebar group ("more"), which opens the group's full list.
 */
public class SidebarGroupMoreButtonDrawerItem extends AbstractBadgeableDrawerItem<SidebarGroupMoreButtonDrawerItem> {
}

/*
 * A statistics row that carries its own child rows and an expanded flag. The screen can show or
 * hide the children under it by reading this state. Name and flag ids are fixed at construction;
 * children and expansion change through setters.
 */
package ru.pelrorex.modules.match.legacy.ui.items.statistics;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * A row of the statistics screen: a tournament (with an id, it opens the tournament) or a country
 * whose tournaments unfold under it.
 */
public class GroupItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_stats_group;

    private final String name;
    private final int[] flagIds;
    /**
     * Starts as an empty array so getChildCount() is 0 before setChildren runs. setChildren
     * expects an array, possibly empty, because getChildCount reads its length.
     */
    private ChildItem[] children = new ChildItem[0];
    private boolean expanded;

    public GroupItem(long id, String name, int[] flagIds) {
        super(id);
        this.name = name;
        this.flagIds = flagIds;
    }

    public String getName() {
        return name;
    }

    public int[] getFlagIds() {
        return flagIds;
    }

    public ChildItem[] getChildren() {
        return children;
    }

    public void setChildren(ChildItem[] children) {
        this.children = children;
    }

    public int getChildCount() {
        return children.length;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

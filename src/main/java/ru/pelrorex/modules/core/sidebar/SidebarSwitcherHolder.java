/*
 * A mutable slot: init stores the switcher and release clears it. get returns null before init and
 * after release, and isInit tells which state the holder is in; a second init replaces the first.
 */
package ru.pelrorex.modules.core.sidebar;

import javax.inject.Inject;

/**
 * Holds the main screen's sidebar while that screen exists, so other screens can switch its
 * section.
 */
public class SidebarSwitcherHolder {

    private ISidebarSwitcher switcher;

    @Inject
    public SidebarSwitcherHolder() {
    }

    public void init(ISidebarSwitcher switcher) {
        this.switcher = switcher;
    }

    public void release() {
        switcher = null;
    }

    public boolean isInit() {
        return switcher != null;
    }

    public ISidebarSwitcher get() {
        return switcher;
    }
}

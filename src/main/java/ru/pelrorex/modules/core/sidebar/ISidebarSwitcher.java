/*
 * One-method contract that SidebarSwitcherHolder stores and hands out.
 */
package ru.pelrorex.modules.core.sidebar;

/**
 * Selects a sidebar section by its name in the sidebar config.
 */
public interface ISidebarSwitcher {
    void switchByName(String name);
}

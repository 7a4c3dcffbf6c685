/*
 * Hands the graph a factory for SidebarSwitcherHolder; create() always returns one shared factory,
 * but each get() builds a new holder.
 */
package ru.pelrorex.modules.core.sidebar;

import dagger.internal.Factory;

/**
 * Builds SidebarSwitcherHolder, which takes no dependencies; each get() makes a new instance.
 */
public final class SidebarSwitcherHolder_Factory implements Factory<SidebarSwitcherHolder> {
  @Override
  public SidebarSwitcherHolder get() {
    // A new holder starts with no switcher, so sharing one holder across screens depends on the
    // graph's scoping.
    return newInstance();
  }

  public static SidebarSwitcherHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SidebarSwitcherHolder newInstance() {
    return new SidebarSwitcherHolder();
  }

  private static final class InstanceHolder {
    private static final SidebarSwitcherHolder_Factory INSTANCE = new SidebarSwitcherHolder_Factory();
  }
}

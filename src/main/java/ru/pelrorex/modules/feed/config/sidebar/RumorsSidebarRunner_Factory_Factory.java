/*
 * Dagger factory for RumorsSidebarRunner.Factory, handed out as one shared instance through a
 * holder class.
 */
package ru.pelrorex.modules.feed.config.sidebar;

import dagger.internal.Factory;

/**
 * Builds RumorsSidebarRunner.Factory, which takes no dependencies.
 */
public final class RumorsSidebarRunner_Factory_Factory implements Factory<RumorsSidebarRunner.Factory> {
  @Override
  public RumorsSidebarRunner.Factory get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when the holder class loads, on the first create() call; get() still
   * builds a new RumorsSidebarRunner.Factory each time.
   */
  public static RumorsSidebarRunner_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RumorsSidebarRunner.Factory newInstance() {
    return new RumorsSidebarRunner.Factory();
  }

  private static final class InstanceHolder {
    private static final RumorsSidebarRunner_Factory_Factory INSTANCE = new RumorsSidebarRunner_Factory_Factory();
  }
}

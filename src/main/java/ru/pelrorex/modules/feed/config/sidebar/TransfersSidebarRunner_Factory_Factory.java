/*
 * Dagger factory for TransfersSidebarRunner.Factory, handed out as one shared instance from a
 * holder class.
 */
package ru.pelrorex.modules.feed.config.sidebar;

import dagger.internal.Factory;

/**
 * Builds TransfersSidebarRunner.Factory, which takes no dependencies.
 */
public final class TransfersSidebarRunner_Factory_Factory implements Factory<TransfersSidebarRunner.Factory> {
  @Override
  public TransfersSidebarRunner.Factory get() {
    return newInstance();
  }

  public static TransfersSidebarRunner_Factory_Factory create() {
    // INSTANCE is created when the holder class first loads, on the first create() call; get()
    // still returns a new factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static TransfersSidebarRunner.Factory newInstance() {
    return new TransfersSidebarRunner.Factory();
  }

  private static final class InstanceHolder {
    private static final TransfersSidebarRunner_Factory_Factory INSTANCE = new TransfersSidebarRunner_Factory_Factory();
  }
}

/*
 * Lets Dagger build FactManager, which needs no dependencies: get, create and newInstance all end
 * in FactManager's no-argument constructor.
 */
package ru.pelrorex.modules.match.legacy.db;

import dagger.internal.Factory;

/**
 * Dagger factory for FactManager: each get() builds a new one from its providers.
 */
public final class FactManager_Factory implements Factory<FactManager> {
  public FactManager_Factory() {
  }

  @Override
  public FactManager get() {
    return newInstance();
  }

  public static FactManager_Factory create() {
    return new FactManager_Factory();
  }

  public static FactManager newInstance() {
    return new FactManager();
  }
}

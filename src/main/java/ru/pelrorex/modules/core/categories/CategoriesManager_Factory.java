/*
 * Dagger factory that hands out one shared factory instance, while each get call builds a new
 * CategoriesManager.
 */
package ru.pelrorex.modules.core.categories;

import dagger.internal.Factory;

public final class CategoriesManager_Factory implements Factory<CategoriesManager> {
  @Override
  public CategoriesManager get() {
    return newInstance();
  }

  public static CategoriesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesManager newInstance() {
    return new CategoriesManager();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final CategoriesManager_Factory INSTANCE = new CategoriesManager_Factory();
  }
}

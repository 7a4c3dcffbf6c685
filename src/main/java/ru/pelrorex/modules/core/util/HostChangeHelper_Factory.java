/*
 * Hands out HostChangeHelper objects: get() delegates to newInstance(), which calls the
 * no-argument constructor, and create() always returns the same shared factory.
 */
package ru.pelrorex.modules.core.util;

import dagger.internal.Factory;

/**
 * Builds HostChangeHelper, which takes no dependencies; each get() makes a new instance.
 */
public final class HostChangeHelper_Factory implements Factory<HostChangeHelper> {
  @Override
  public HostChangeHelper get() {
    return newInstance();
  }

  public static HostChangeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostChangeHelper newInstance() {
    return new HostChangeHelper();
  }

  /**
   * The nested holder makes the JVM build the shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HostChangeHelper_Factory INSTANCE = new HostChangeHelper_Factory();
  }
}

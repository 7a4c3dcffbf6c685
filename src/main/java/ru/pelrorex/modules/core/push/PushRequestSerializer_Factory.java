/*
 * Hands the graph a factory for PushRequestSerializer; because nothing is injected, a single
 * shared factory object serves every create() call.
 */
package ru.pelrorex.modules.core.push;

import dagger.internal.Factory;

/**
 * Builds PushRequestSerializer, which takes no dependencies; each get() makes a new instance.
 */
public final class PushRequestSerializer_Factory implements Factory<PushRequestSerializer> {
  @Override
  public PushRequestSerializer get() {
    return newInstance();
  }

  public static PushRequestSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushRequestSerializer newInstance() {
    return new PushRequestSerializer();
  }

  /**
   * The holder is initialised on first use of create(), so the shared factory is built once, and
   * the JVM's class initialisation handles concurrent callers.
   */
  private static final class InstanceHolder {
    private static final PushRequestSerializer_Factory INSTANCE = new PushRequestSerializer_Factory();
  }
}

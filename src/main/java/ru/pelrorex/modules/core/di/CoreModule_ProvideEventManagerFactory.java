/*
 * Exposes the EventManager returned by the stored CoreModule's provideEventManager. get delegates
 * to the static method, which invokes the module on every call and keeps no instance of its own.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.events.EventManager;

public final class CoreModule_ProvideEventManagerFactory implements Factory<EventManager> {
  private final CoreModule module;

  public CoreModule_ProvideEventManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public EventManager get() {
    return provideEventManager(module);
  }

  public static CoreModule_ProvideEventManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideEventManagerFactory(module);
  }

  public static EventManager provideEventManager(CoreModule instance) {
    // A null EventManager is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManager());
  }
}

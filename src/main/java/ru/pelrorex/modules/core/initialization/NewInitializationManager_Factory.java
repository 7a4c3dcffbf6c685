/*
 * Builds NewInitializationManager from the set of initialization tasks the graph collects;
 * create() wraps a provider for later use, while newInstance() takes a set that is already built.
 */
package ru.pelrorex.modules.core.initialization;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds NewInitializationManager from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class NewInitializationManager_Factory implements Factory<NewInitializationManager> {
  private final Provider<Set<InitializationTask<?>>> tasksProvider;

  public NewInitializationManager_Factory(Provider<Set<InitializationTask<?>>> tasksProvider) {
    this.tasksProvider = tasksProvider;
  }

  @Override
  public NewInitializationManager get() {
    // The task set is fetched from the provider on each get(), so every manager receives whatever
    // set the provider hands out at that moment.
    return newInstance(tasksProvider.get());
  }

  public static NewInitializationManager_Factory create(Provider<Set<InitializationTask<?>>> tasksProvider) {
    return new NewInitializationManager_Factory(tasksProvider);
  }

  public static NewInitializationManager newInstance(Set<InitializationTask<?>> tasks) {
    return new NewInitializationManager(tasks);
  }
}

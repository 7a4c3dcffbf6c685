/*
 * Assembles TaskExecutor for injection from an executor service and a supplier of runners.
 */
package ru.pelrorex.modules.core.tasks;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Builds TaskExecutor; the runners provider itself is handed over, so the executor takes a fresh
 * TaskRunner for each task.
 */
public final class TaskExecutor_Factory implements Factory<TaskExecutor> {
  private final Provider<ExecutorService> executorProvider;

  private final Provider<TaskRunner> runnersProvider;

  public TaskExecutor_Factory(Provider<ExecutorService> executorProvider,
      Provider<TaskRunner> runnersProvider) {
    this.executorProvider = executorProvider;
    this.runnersProvider = runnersProvider;
  }

  @Override
  public TaskExecutor get() {
    // The executor service is resolved once here, when the executor is built. The runner provider
    // is passed on unresolved, so no TaskRunner exists until the executor asks for one.
    return newInstance(executorProvider.get(), runnersProvider);
  }

  public static TaskExecutor_Factory create(Provider<ExecutorService> executorProvider,
      Provider<TaskRunner> runnersProvider) {
    return new TaskExecutor_Factory(executorProvider, runnersProvider);
  }

  /**
   * Lets callers that already hold an executor service build a TaskExecutor without going through
   * providers.
   */
  public static TaskExecutor newInstance(ExecutorService executor, Provider<TaskRunner> runners) {
    return new TaskExecutor(executor, runners);
  }
}

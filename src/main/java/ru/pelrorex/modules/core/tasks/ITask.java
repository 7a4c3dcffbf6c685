/*
 * Contract for background work: run computes a value or throws, and one of the two callbacks then
 * receives that outcome.
 */
package ru.pelrorex.modules.core.tasks;

/**
 * A unit of background work run by {@link TaskExecutor}: {@link #run} on a worker thread, then
 * {@link #onSuccess} with its result or {@link #onFailure} with what it threw.
 */
public interface ITask<T> {

    T run(TaskContext context) throws Exception;

    void onSuccess(TaskContext context, T result);

    void onFailure(TaskContext context, Throwable throwable);
}

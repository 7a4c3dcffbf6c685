/*
 * Submits tasks to an executor, wrapping each one in a TaskRunner that carries a token the caller
 * can use to match the work to its call.
 */
package ru.pelrorex.modules.core.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Provider;

public class TaskExecutor {

    private final AtomicInteger tokenProvider = new AtomicInteger(1);
    private final ExecutorService executor;
    private final Provider<TaskRunner> runners;

    @Inject
    public TaskExecutor(ExecutorService executor, Provider<TaskRunner> runners) {
        this.executor = executor;
        this.runners = runners;
    }

    /**
     * All tasks of one call share one token. Tokens start at 1 and rise atomically, so two calls
     * get 1 and 2 even when they run concurrently. A call with no tasks still uses up a token.
     */
    public int execute(ITask... tasks) {
        int token = tokenProvider.getAndIncrement();
        for (ITask task : tasks) {
            TaskRunner runner = runners.get();
            runner.withParams(token, task);
            this.executor.execute(runner);
        }
        return token;
    }
}

/*
 * Wraps a task as a Runnable. withParams fixes the token and the task; run then builds a
 * TaskContext, calls the task, and routes its result or error to the matching callback.
 */
package ru.pelrorex.modules.core.tasks;

import javax.inject.Inject;

import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.events.EventManager;

import timber.log.Timber;

/**
 * Runs one task on the executor's thread: its result goes to onSuccess, anything it throws to
 * onFailure. Each runner serves a single task.
 */
public class TaskRunner implements Runnable {

    private final ApplicationConfig config;
    private final EventManager eventManager;
    private final CrashlyticsAdapter crashlytics;

    private int token;
    private ITask task;

    @Inject
    public TaskRunner(ApplicationConfig config, EventManager eventManager, CrashlyticsAdapter crashlytics) {
        this.config = config;
        this.eventManager = eventManager;
        this.crashlytics = crashlytics;
    }

    /**
     * Must be called before run; the runner keeps only the last token and task set.
     */
    public TaskRunner withParams(int token, ITask task) {
        this.token = token;
        this.task = task;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        TaskContext context = new TaskContext(token, eventManager);
        // Declared outside the try so that onSuccess runs after the try has ended. An exception
        // thrown by onSuccess is therefore not mistaken for a task failure; it leaves run and
        // reaches the executor instead.
        Object result;
        try {
            result = task.run(context);
        } catch (Throwable t) {
            Timber.e(t, "Task %s failed", task.getClass().getSimpleName());
            crashlytics.logException(t);
            task.onFailure(context, t);
            return;
        }
        task.onSuccess(context, result);
    }
}

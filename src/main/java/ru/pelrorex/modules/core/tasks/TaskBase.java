/*
 * Turns a task's two callbacks into one event type. Each callback asks the subclass for a fresh
 * event and fills either the value or the error. It then posts the event through the context,
 * which adds the batch token.
 */
package ru.pelrorex.modules.core.tasks;

import ru.pelrorex.modules.core.events.BaseEvent;

/**
 * A task whose outcome is posted as an event: the value on success, the error on failure.
 */
public abstract class TaskBase<T> implements ITask<T> {

    protected abstract BaseEvent<T> buildEvent();

    @Override
    public void onSuccess(TaskContext context, T result) {
        BaseEvent<T> event = buildEvent();
        event.setValue(result);
        context.post(event);
    }

    @Override
    public void onFailure(TaskContext context, Throwable throwable) {
        BaseEvent<T> event = buildEvent();
        event.setThrowable(throwable);
        context.post(event);
    }
}

/*
 * Mutable carrier filled by setters; success and error are judged only from throwable.
 */
package ru.pelrorex.modules.core.events;

/**
 * Result of a task: either a value or the error it failed with, and the token of the
 * {@code TaskExecutor.execute} call that started it.
 */
public class BaseEvent<T> {

    /**
     * Stays 0 until setToken is called.
     */
    private int token;
    private T value;
    private Throwable throwable;

    public int getToken() {
        return token;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean isError() {
        return throwable != null;
    }

    /**
     * A success may still carry a null value, as in UpdateCategoriesEvent, which extends
     * BaseEvent<Void>.
     */
    public boolean isSuccess() {
        return throwable == null;
    }
}

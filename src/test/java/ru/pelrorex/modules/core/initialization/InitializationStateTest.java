/*
 * Calls isFinished on each of the five states and expects only Success and Skipped to count as
 * finished. Error carries an exception, so it is built fresh; the other states are single objects
 * reached through INSTANCE.
 */
package ru.pelrorex.modules.core.initialization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Only a task that succeeded or was skipped lets the tasks that depend on it start. */
public class InitializationStateTest {

    @Test
    public void finishedStates() {
        assertTrue(InitializationStateKt.isFinished(InitializationState.Success.INSTANCE));
        assertTrue(InitializationStateKt.isFinished(InitializationState.Skipped.INSTANCE));
        assertFalse(InitializationStateKt.isFinished(InitializationState.InProgress.INSTANCE));
        assertFalse(InitializationStateKt.isFinished(InitializationState.NotStarted.INSTANCE));
        assertFalse(InitializationStateKt.isFinished(new InitializationState.Error(new RuntimeException())));
    }
}

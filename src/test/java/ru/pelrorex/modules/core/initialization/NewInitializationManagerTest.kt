/*
 * Checks that NewInitializationManager orders tasks by their declared dependencies. Inner task
 * classes append their names to the test's order list when they run. Warning waits on Fetch,
 * records the state it was given, and returns null. Failing throws. The tests run the manager in
 * runBlocking, then compare the run order, each task's stored state and the manager's overall
 * state.
 */
package ru.pelrorex.modules.core.initialization

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Splash initialisation: a task starts once the tasks it depends on have finished. */
class NewInitializationManagerTest {

    /**
     * Shared by the inner task classes. JUnit makes a new test instance for each test, so the list
     * starts empty each time.
     */
    private val order = mutableListOf<String>()

    /**
     * Has no dependencies, so it can start at once, and it always returns Unit.
     */
    private inner class Fetch : InitializationTask<Unit>() {
        override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? {
            order += "fetch"
            return Unit
        }

        override fun getDependencies(): List<Class<out InitializationTask<*>>> = emptyList()
    }

    /** Skips itself (null result) and records the state of the task it waited for. */
    private inner class Warning : InitializationTask<Unit>() {
        /**
         * Stays null if execute never runs.
         */
        var seen: InitializationState? = null

        override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? {
            order += "warning"
            // The states map is keyed by the dependency's class, matching what getDependencies
            // declares.
            seen = dependenciesStates[Fetch::class.java]
            // A null result is stored as Skipped, as dependentTaskRunsAfterItsDependency checks.
            return null
        }

        /**
         * Declared by class, so the manager must match it to the Fetch instance in its set.
         */
        override fun getDependencies(): List<Class<out InitializationTask<*>>> = listOf(Fetch::class.java)
    }

    private inner class Geo : InitializationTask<Unit>() {
        override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? {
            order += "geo"
            return Unit
        }

        override fun getDependencies(): List<Class<out InitializationTask<*>>> = emptyList()
    }

    /**
     * The thrown exception is expected to end up as this task's Error state and as the manager's
     * overall Error.
     */
    private inner class Failing : InitializationTask<Unit>() {
        override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? =
            throw IllegalStateException("no network")

        override fun getDependencies(): List<Class<out InitializationTask<*>>> = emptyList()
    }

    @Test
    fun dependentTaskRunsAfterItsDependency() = runBlocking {
        val warning = Warning()
        // The dependent task comes first in the set, and still runs second.
        val manager = NewInitializationManager(linkedSetOf(warning, Fetch()))

        manager.run()

        assertEquals(listOf("fetch", "warning"), order)
        // Fetch's Success state must already be stored when Warning starts.
        assertSame(InitializationState.Success, warning.seen)
        assertSame(InitializationState.Skipped, manager.taskStates[Warning::class.java])
        // One Skipped task still leaves the whole run in Success.
        assertSame(InitializationState.Success, manager.state.value)
    }

    @Test
    fun eachTaskRunsOnceWhenTasksFinishBeforeTheOnesTheyStartHaveRun() = runBlocking {
        // Geo is independent and Warning waits on Fetch. A list of exactly three names shows that
        // no task started twice when earlier ones finished.
        NewInitializationManager(linkedSetOf(Fetch(), Geo(), Warning())).run()

        assertEquals(listOf("fetch", "geo", "warning"), order)
    }

    @Test
    fun failingTaskEndsTheRunInError() = runBlocking {
        // Fetch can still succeed here. Only Failing's state and the overall state are checked.
        val manager = NewInitializationManager(linkedSetOf(Failing(), Fetch()))

        manager.run()

        assertTrue(manager.state.value is InitializationState.Error)
        assertTrue(manager.taskStates[Failing::class.java] is InitializationState.Error)
    }
}

/*
 * Runs the injected initialization tasks as a dependency graph inside one coroutine scope,
 * tracking each task's state and an overall state. run resets the states and launches every task
 * whose dependencies are finished, and each completed task rescans for tasks that have become
 * ready. Per-task states live in taskStates, and every change is announced by task class on
 * tasksStateUpdates.
 */
package ru.pelrorex.modules.core.initialization

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class NewInitializationManager
@Inject constructor(
    private val tasks: Set<@JvmSuppressWildcards InitializationTask<*>>,
) {

    // Keyed by runtime class, so two tasks of the same class share one entry.
    val taskStates = mutableMapOf<Class<out InitializationTask<*>>, InitializationState>()
    // The unbounded extra buffer lets tryEmit in setTaskState succeed without suspending.
    private val _tasksStateUpdates = MutableSharedFlow<Class<out InitializationTask<*>>>(
        extraBufferCapacity = Int.MAX_VALUE,
    )
    val tasksStateUpdates: SharedFlow<Class<out InitializationTask<*>>>
        get() = _tasksStateUpdates.asSharedFlow()
    private val _state = MutableStateFlow<InitializationState>(InitializationState.NotStarted)
    val state: StateFlow<InitializationState>
        get() = _state

    // Gives every task an entry, which the !! in getTaskState relies on.
    init {
        resetState()
    }

    suspend fun run() {
        if (state.value == InitializationState.InProgress) throw IllegalStateException("Already started")
        try {
            // Returns only after every launched task finishes; a task's exception cancels the
            // others and is rethrown here, ending in Error below.
            coroutineScope {
                if (state.value != InitializationState.NotStarted) resetState()
                _state.value = InitializationState.InProgress
                startReadyTasks(this)
            }
            // Tasks whose dependencies never finish, as in a cycle where A needs B and B needs A,
            // are never launched and stay NotStarted, so this check fails and the state becomes
            // Error.
            check(taskStates.isEmpty() || taskStates.values.all { it.isFinished() }) {
                "Not all tasks finished. Check tasks' dependencies"
            }
            _state.value = InitializationState.Success
        } catch (e: CancellationException) {
            _state.value = InitializationState.Skipped
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = InitializationState.Error(e)
        }
    }

    private fun resetState() {
        tasks.forEach { setTaskState(it, InitializationState.NotStarted) }
        _state.value = InitializationState.NotStarted
    }

    fun isFinished() = state.value.isFinished()

    private fun startReadyTasks(scope: CoroutineScope) {
        for (task in tasks) {
            // Only tasks that are NotStarted or whose last run ended in Error qualify; InProgress
            // ones are already launched.
            if (getTaskState(task) != InitializationState.NotStarted && getTaskState(task) !is InitializationState.Error) continue
            val dependenciesReady = areAllDependenciesFinished(task)
            if (dependenciesReady) startTask(scope, task)
        }
    }

    // Throws if a dependency class has no state entry, meaning it is not among the injected tasks.
    private fun areAllDependenciesFinished(task: InitializationTask<*>): Boolean {
        for (dependency in task.getDependencies()) {
            val dependencyState = taskStates[dependency]
            val isFinished = dependencyState?.isFinished()
            checkNotNull(isFinished) { "Couldn't find $dependency task" }
            if (!isFinished) return false
        }
        return true
    }

    private fun startTask(scope: CoroutineScope, task: InitializationTask<*>) {
        // Marked before the launch, so a rescan that runs before this coroutine starts does not
        // launch the task again.
        setTaskState(task, InitializationState.InProgress)
        scope.launch {
            try {
                val dependenciesStates = getDependenciesStates(task)
                val result = task.execute(dependenciesStates)
                // A null result means the task chose not to run
                val taskState = result?.let { InitializationState.Success } ?: InitializationState.Skipped
                setTaskState(task, taskState)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                setTaskState(task, InitializationState.Error(e))
                throw e
            }
            // With A and B where B depends on A, the first scan starts only A; once A's new state
            // counts as finished, this rescan starts B.
            if (isActive) startReadyTasks(scope)
        }
    }

    private fun getDependenciesStates(task: InitializationTask<*>): Map<Class<out InitializationTask<*>>, InitializationState> {
        if (task.getDependencies().isEmpty()) return emptyMap()
        val dependenciesStates = mutableMapOf<Class<out InitializationTask<*>>, InitializationState>()
        for (dependencyClass in task.getDependencies()) {
            // Safe to assert because areAllDependenciesFinished found every dependency before
            // launch.
            val dependencyState = taskStates[dependencyClass]!!
            dependenciesStates[dependencyClass] = dependencyState
        }
        return dependenciesStates
    }

    private fun setTaskState(task: InitializationTask<*>, state: InitializationState) {
        taskStates[task.javaClass] = state
        _tasksStateUpdates.tryEmit(task.javaClass)
    }

    private fun getTaskState(task: InitializationTask<*>) = taskStates[task.javaClass]!!

    // The flow has no replay, so only changes after collection starts are delivered, each read
    // from the map when collected.
    fun observeTaskState(task: Class<out InitializationTask<*>>) = tasksStateUpdates
        .filter { it == task }
        .map { taskStates[it]!! }
}

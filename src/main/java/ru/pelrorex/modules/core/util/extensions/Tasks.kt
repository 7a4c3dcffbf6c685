/*
 * A task that has not completed suspends the coroutine until its completion listener fires, which
 * resumes it with the task itself. A failed or cancelled task also resumes normally, so nothing is
 * thrown here.
 */
package ru.pelrorex.modules.core.util.extensions

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits until the task completes, successfully or not, and gives the task back, so the caller
 * reads its outcome.
 */
suspend fun <T> Task<T>.await(): Task<T> {
    if (isComplete) return this
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { continuation.resume(it) }
    }
}

/*
 * Provides one shared CoroutineExceptionHandler whose only action is to log each exception it
 * receives through Timber; every call to loggingExceptionHandler returns that same instance.
 */
package ru.pelrorex.modules.utils.extensions

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Keyed by CoroutineExceptionHandler so it fills that slot when added to a coroutine context.
 */
private val logExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

fun loggingExceptionHandler(): CoroutineExceptionHandler = logExceptionHandler
